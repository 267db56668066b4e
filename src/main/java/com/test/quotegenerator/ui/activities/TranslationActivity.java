package com.test.quotegenerator.ui.activities;

import android.os.Bundle;

/**
 * The share preview screen; opened with the extras "quote" and "image_url".
 */
public class TranslationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleScreen();
    }
}
