/*
 * Small UI helpers: a short error toast, a blocking progress dialog that the caller must dismiss,
 * and Glide loads into an ImageView with different caching or shaping.
 */
package com.test.quotegenerator.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class UtilsUI {
    /**
     * A radius in raw pixels, not dp, so the corners look smaller on denser screens.
     */
    private static final int CORNER_RADIUS = 16;

    /**
     * Shows the message at the bottom of the screen for a short time.
     */
    public static void showErrorInSnackBar(Activity activity, String message) {
        // A null activity shows nothing.
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static ProgressDialog showProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        // Back presses and outside touches do not close it; it stays until the returned dialog is
        // dismissed.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Loads the image and keeps the original file in the disk cache.
     */
    public static void loadImageCacheSource(ImageView imageView, String url) {
        // DATA caches the downloaded bytes, not the resized result, so later loads of the same URL
        // at any size skip the network.
        Glide.with(imageView).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
    }

    public static void loadImageRoundedCorners(ImageView imageView, String url) {
        Glide.with(imageView).load(url).transform(new RoundedCorners(CORNER_RADIUS)).into(imageView);
    }

    public static void loadImageCenterCrop(ImageView imageView, String url) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }
}
