package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;


import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.keyboard.ImagesKeyboardAdapter;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The stickers of one theme or intention, titled with its label, in a grid; a tap opens the send
 * dialog for the picture. Extras: title, image_path and, for an intention, intention_id, whose
 * first text is sent with the picture.
 */
public class StickersImagesActivity extends BaseActivity {
    private ActivityRecyclerViewBinding binding;
    private Quote quote;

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
        binding = showGridScreen(getIntent().getStringExtra("title"));

        // The intention's text is known before the pictures are offered.
        String intentionId = getIntent().getStringExtra("intention_id");
        if (intentionId != null) {
            DataManager.requestPopularTextsForIntention(intentionId).subscribe(
                    quotes -> quote = quotes.isEmpty() ? null : quotes.get(0),
                    error -> loadPictures(),
                    this::loadPictures);
        } else {
            loadPictures();
        }
    }

    /**
     * Bundled pictures are asset URIs, the server's are paths on the image server. A path without
     * pictures leaves the grid empty.
     */
    private void loadPictures() {
        DataManager.getPictures(getIntent().getStringExtra("image_path"))
                .subscribe(this::showPictures, error -> showPictures(new ArrayList<>()));
    }

    private void showPictures(List<String> pictures) {
        binding.getViewModel().isDataLoading.set(false);
        ArrayList<String> links = new ArrayList<>();
        for (String picture : pictures) {
            links.add(Utils.getPictureUrl(picture));
        }
        binding.recyclerMenuItems.setAdapter(new ImagesKeyboardAdapter(links,
                (imageUrl, text) -> SendChooserDialog.show(this, imageUrl, quote, quote != null)));
    }
}
