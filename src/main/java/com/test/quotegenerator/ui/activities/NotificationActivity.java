/*
 * Shows only the base toolbar screen, with the manifest label as title and an Up button.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;

public class NotificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleScreen();
    }
}
