package com.test.quotegenerator.ui.activities;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: the toolbar's Up button closes the screen.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
