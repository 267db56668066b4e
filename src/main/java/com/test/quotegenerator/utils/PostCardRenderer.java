package com.test.quotegenerator.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Prepares the image to share: the picture is written as a PNG to the shared file that the
 * manifest's FileProvider serves (res/xml/file_paths.xml). A GIF keeps its own bytes in a file of
 * its own.
 */
public class PostCardRenderer {
    private static final String SHARE_FILE = "shared/postcard.png";
    private static final String SHARE_GIF_FILE = "shared/share.gif";
    private static volatile Uri shareFileUri;
    private static volatile Uri shareGifUri;

    /**
     * Renders the image at imagePath (URL, file or content URI) into the share file. Emits true
     * when the file is ready (then getShareFileUri() points at it), false when it failed.
     * The caption and flag arguments are left null/false by every caller and change nothing.
     */
    public static Observable<Boolean> requestPrepareSharingImage(Context context, String imagePath, String caption, boolean flag) {
        Context appContext = context.getApplicationContext();
        return Observable.<Boolean>create(emitter -> {
            try {
                Bitmap bitmap = Glide.with(appContext).asBitmap().load(imagePath).submit().get();
                File file = new File(appContext.getCacheDir(), SHARE_FILE);
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                shareFileUri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".fileprovider", file);
                emitter.onNext(true);
            } catch (Exception e) {
                Logger.e("Share image failed: " + imagePath + " " + e);
                emitter.onNext(false);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies the GIF at gifUrl, as it was downloaded, into the GIF share file. Emits true when the
     * file is ready (then getShareGifUri() points at it), false when it failed.
     */
    public static Observable<Boolean> requestPrepareSharingGif(Context context, String gifUrl) {
        Context appContext = context.getApplicationContext();
        return Observable.<Boolean>create(emitter -> {
            try {
                File gif = Glide.with(appContext).asFile().load(gifUrl).submit().get();
                File file = new File(appContext.getCacheDir(), SHARE_GIF_FILE);
                file.getParentFile().mkdirs();
                Files.copy(gif.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                shareGifUri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".fileprovider", file);
                emitter.onNext(true);
            } catch (Exception e) {
                Logger.e("Share GIF failed: " + gifUrl + " " + e);
                emitter.onNext(false);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Uri getShareFileUri() {
        return shareFileUri;
    }

    public static Uri getShareGifUri() {
        return shareGifUri;
    }
}
