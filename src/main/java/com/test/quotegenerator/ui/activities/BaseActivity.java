package com.test.quotegenerator.ui.activities;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.test.quotegenerator.R;

/**
 * Base of the app's screens: the toolbar's Up button closes the screen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The plain form of a screen: a toolbar with its title (the manifest label) and Up.
     */
    protected void showTitleScreen() {
        setContentView(R.layout.activity_title);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
