/*
 * Forwards the list a popular-images network request delivers to StickersUnlockChooseActivity. The
 * constructor passes the context and loading flag to the base Callback, and onDataLoaded hands the
 * data to the static entry point together with the stored activity.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.PopularImages;

import java.util.List;

class PopularImagesCallback extends Callback<List<PopularImages>> {
    /**
     * Activity whose handlePopularImages receives the data; held in a field because the entry
     * point is static.
     */
    final StickersUnlockChooseActivity activity;

    PopularImagesCallback(StickersUnlockChooseActivity activity, Activity context, ObservableBoolean isDataLoading) {
        super(context, isDataLoading);
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(List<PopularImages> data) {
        StickersUnlockChooseActivity.onPopularImagesLoaded(activity, data);
    }
}
