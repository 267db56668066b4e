package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.test.quotegenerator.ui.activities.BaseActivity;

/**
 * The stickers of one theme or intention, titled with its label. Extras: title, image_path and,
 * for an intention, intention_id.
 */
public class StickersImagesActivity extends BaseActivity {

    public static void show(Activity activity, String imagePath, String intentionId, String title) {
        Intent intent = new Intent(activity, StickersImagesActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("image_path", imagePath);
        if (intentionId != null) {
            intent.putExtra("intention_id", intentionId);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleScreen();
        setTitle(getIntent().getStringExtra("title"));
    }
}
