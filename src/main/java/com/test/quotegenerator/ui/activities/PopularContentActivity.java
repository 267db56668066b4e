/*
 * Shows the base toolbar screen, then retitles it from the text_mode extra.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;

import com.test.quotegenerator.R;

/**
 * Popular images, or popular texts with the extra text_mode.
 */
public class PopularContentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleScreen();
        // Set after showTitleScreen so it overrides the label; a missing extra reads false, which
        // gives popular images.
        setTitle(getIntent().getBooleanExtra("text_mode", false) ? R.string.menu_popular_texts : R.string.menu_popular_images);
    }
}
