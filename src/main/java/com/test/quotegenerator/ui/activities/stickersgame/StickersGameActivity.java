/*
 * Calls showTitleScreen after the base setup and adds no content or behavior of its own.
 */
package com.test.quotegenerator.ui.activities.stickersgame;

import android.os.Bundle;

import com.test.quotegenerator.ui.activities.BaseActivity;

public class StickersGameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleScreen();
    }
}
