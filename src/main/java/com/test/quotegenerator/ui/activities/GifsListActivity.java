/*
 * start opens the screen with a title and a GIF folder path, and onCreate reads both back.
 * onCreate builds the loading grid, requests that folder's GIF URLs, and clears the loading flag
 * when the request ends, whether it succeeds or fails. The loaded list feeds an adapter whose tap
 * callback prepares the chosen GIF. Then it either opens the send dialog or shows a network error.
 */
package com.test.quotegenerator.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;


import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.keyboard.ImagesKeyboardAdapter;
import com.test.quotegenerator.ui.dialog.SendGifDialog;
import com.test.quotegenerator.utils.PostCardRenderer;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

/**
 * The GIFs of one category, titled with the category's label, in a grid. A tap prepares the GIF
 * for sharing and opens the GIF send dialog.
 */
public class GifsListActivity extends BaseActivity {
    /**
     * Intent extra keys shared by start and onCreate.
     */
    private static final String TITLE_EXTRA = "title";
    private static final String IMAGE_PATH_EXTRA = "image_path";

    private ActivityRecyclerViewBinding binding;

    public static void start(Activity activity, String title, String imagePath) {
        Intent intent = new Intent(activity, GifsListActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(IMAGE_PATH_EXTRA, imagePath);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before the request starts, since both the finally action and
        // showGifs read it.
        binding = showGridScreen(getIntent().getStringExtra(TITLE_EXTRA));

        // A failed load emits nothing; the grid stays empty.
        DataManager.requestGifsByPath(getIntent().getStringExtra(IMAGE_PATH_EXTRA))
                .doFinally(() -> binding.getViewModel().isDataLoading.set(false))
                .subscribe(this::showGifs);
    }

    private void showGifs(List<String> gifs) {
        // The URLs are copied into a new ArrayList for the adapter; the text handed to the tap
        // callback is ignored.
        binding.recyclerMenuItems.setAdapter(new ImagesKeyboardAdapter(new ArrayList<>(gifs),
                (gifUrl, text) -> shareGif(gifUrl)));
    }

    private void shareGif(String gifUrl) {
        PostCardRenderer.requestPrepareSharingGif(this, gifUrl).subscribe(prepared -> {
            if (prepared) {
                SendGifDialog.show(this);
            } else {
                UtilsUI.showErrorInSnackBar(this, getString(R.string.network_error));
            }
        });
    }
}
