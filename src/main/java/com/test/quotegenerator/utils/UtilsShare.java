package com.test.quotegenerator.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.Telephony;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.texts.Quote;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Sends images, texts and links to other apps. Images (URL, file or content URI) are first written
 * to the share file by PostCardRenderer and then sent as a content URI.
 */
public class UtilsShare {

    public static void shareByEmail(Activity activity, String imageUri, Quote quote) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        shareImage(activity, intent, imageUri, quote, false);
    }

    public static void shareBySMS(Activity activity, String imageUri, Quote quote) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(Telephony.Sms.getDefaultSmsPackage(activity));
        if (quote != null)
            intent.putExtra("sms_body", quote.getContent());
        shareImage(activity, intent, imageUri, quote, false);
    }

    /**
     * A postcard is the image alone; otherwise the quote's text goes with it. includeText adds the
     * text to a postcard too.
     */
    public static void shareByPackageName(Activity activity, String packageName, String imageUri, Quote quote, boolean isPostcard, boolean includeText) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(packageName);
        shareImage(activity, intent, imageUri, !isPostcard || includeText ? quote : null, false);
    }

    /**
     * Same as shareByPackageName, but the user picks the app. The renderer reads every source
     * (server URL, camera or gallery file) alike.
     */
    public static void shareViaIntent(Activity activity, String imageUri, Quote quote, boolean isPostcard, PictureSource source, boolean includeText) {
        shareImage(activity, new Intent(Intent.ACTION_SEND), imageUri, !isPostcard || includeText ? quote : null, true);
    }

    /**
     * Sends the GIF already prepared by PostCardRenderer.requestPrepareSharingGif to one app.
     */
    public static void shareGifByPackageName(Activity activity, String packageName) {
        Intent intent = gifIntent();
        if (intent != null)
            start(activity, intent.setPackage(packageName));
    }

    public static void shareGifImage(Activity activity) {
        Intent intent = gifIntent();
        if (intent != null)
            start(activity, Intent.createChooser(intent, activity.getString(R.string.share_more)));
    }

    public static void shareLinkOnFacebook(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        if (Utils.isPackageInstalled(activity, "com.facebook.katana"))
            start(activity, intent.setPackage("com.facebook.katana"));
        else
            start(activity, Intent.createChooser(intent, activity.getString(R.string.share_dialog_facebook)));
    }

    /**
     * Saves the image into the public Pictures folder through the system's download manager. Only
     * HTTP(S) addresses can be downloaded; others throw IllegalArgumentException.
     */
    public static void downloadFile(Context context, String uri) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, Utils.getFilenameFromUri(uri));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /**
     * Emits true on the main thread once the image is the wallpaper, false when loading or setting
     * it failed.
     */
    public static Observable<Boolean> requestSetImageAsWallpaper(Activity activity, String imageUri) {
        Context context = activity.getApplicationContext();
        return Observable.fromCallable(() -> {
            try {
                Bitmap bitmap = Glide.with(context).asBitmap().load(imageUri).submit().get();
                WallpaperManager.getInstance(context).setBitmap(bitmap);
                return true;
            } catch (Exception e) {
                Logger.e("Wallpaper not set: " + e);
                return false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static void shareImage(Activity activity, Intent intent, String imageUri, Quote textQuote, boolean chooser) {
        PostCardRenderer.requestPrepareSharingImage(activity, imageUri, null, false).subscribe(prepared -> {
            if (!prepared) {
                UtilsUI.showErrorInSnackBar(activity, activity.getString(R.string.network_error));
                return;
            }
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, PostCardRenderer.getShareFileUri());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (textQuote != null)
                intent.putExtra(Intent.EXTRA_TEXT, textQuote.getContent());
            start(activity, chooser ? Intent.createChooser(intent, activity.getString(R.string.share_more)) : intent);
        });
    }

    private static Intent gifIntent() {
        Uri uri = PostCardRenderer.getShareGifUri();
        if (uri == null)
            return null;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/gif");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e(e.toString());
        }
    }
}
