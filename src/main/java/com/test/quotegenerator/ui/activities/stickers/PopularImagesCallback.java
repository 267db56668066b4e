package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.io.Callback;

import java.util.List;

/**
 * Forwards the id-based popular-images result to the activity. No loading flag is passed, so none
 * is toggled.
 */
class PopularImagesCallback extends Callback<List> {
    final StickersUnlockChooseActivity activity;

    PopularImagesCallback(StickersUnlockChooseActivity activity, Activity context, ObservableBoolean isDataLoading) {
        super(context, isDataLoading);
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(List data) {
        // Same handler as the theme-based callback.
        StickersUnlockChooseActivity.onPopularImagesLoaded(activity, data);
    }
}
