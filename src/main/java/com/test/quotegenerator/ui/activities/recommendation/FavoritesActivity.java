/*
 * Builds the favorites grid once in onCreate. It gets the screen binding, turns the loading state
 * off at once because the favorites come straight from GhostAnalytics, and fills the recycler with
 * a copy of that list.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.os.Bundle;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.keyboard.ImagesKeyboardAdapter;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;

import java.util.ArrayList;

/**
 * The pictures shared from the app, most shared first, in a grid; a tap opens the send dialog for
 * the picture.
 */
public class FavoritesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showGridScreen hands back the binding whose view model and recycler the next two steps
        // use.
        ActivityRecyclerViewBinding binding = showGridScreen(getString(R.string.menu_favorites));
        // No request follows, so the loading flag is cleared straight away.
        binding.getViewModel().isDataLoading.set(false);
        // The adapter gets its own ArrayList, so later changes to the analytics' favorites don't
        // reach this grid; the tap's text argument is ignored.
        binding.recyclerMenuItems.setAdapter(new ImagesKeyboardAdapter(
                new ArrayList<>(GhostAnalytics.instance().getFavoriteImages()),
                (imageUrl, text) -> SendChooserDialog.show(this, imageUrl, null, false)));
    }
}
