package com.test.quotegenerator.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The GIFs of one category, titled with the category's label.
 */
public class GifsListActivity extends BaseActivity {
    private static final String TITLE_EXTRA = "title";
    private static final String IMAGE_PATH_EXTRA = "image_path";

    public static void start(Activity activity, String title, String imagePath) {
        Intent intent = new Intent(activity, GifsListActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(IMAGE_PATH_EXTRA, imagePath);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleScreen();
        setTitle(getIntent().getStringExtra(TITLE_EXTRA));
    }
}
