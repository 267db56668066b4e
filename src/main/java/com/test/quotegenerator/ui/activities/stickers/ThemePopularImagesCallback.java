/*
 * Forwards the list from the theme-based popular-images request to StickersUnlockChooseActivity.
 * The constructor passes the context and loading flag to the base Callback, and onDataLoaded
 * delivers the data to the same static entry point the id-based callback uses.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.PopularImages;

import java.util.List;

class ThemePopularImagesCallback extends Callback<List<PopularImages>> {
    /**
     * Target activity for the static onPopularImagesLoaded call.
     */
    final StickersUnlockChooseActivity activity;

    ThemePopularImagesCallback(StickersUnlockChooseActivity activity, Activity context, ObservableBoolean isDataLoading) {
        super(context, isDataLoading);
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(List<PopularImages> data) {
        StickersUnlockChooseActivity.onPopularImagesLoaded(activity, data);
    }
}
