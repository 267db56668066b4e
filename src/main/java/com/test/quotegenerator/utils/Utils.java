package com.test.quotegenerator.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.bumptech.glide.Glide;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.ui.activities.ActivateKeyboardActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

    /**
     * HTTP date, e.g. "Wed, 16 Dec 2026 23:45:57 GMT".
     */
    public static final DateFormat UTC_DATE_FORMAT = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);

    static {
        UTC_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * The label in the app's language (LocaleManager); English when that one is missing. Null for
     * no label.
     */
    public static String getLocalizedLabel(BotSequence.Label label) {
        if (label == null)
            return null;
        int language = LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance());
        String text = language == 1 ? label.getFr() : language == 2 ? label.getEs() : label.getEn();
        return text != null ? text : label.getEn();
    }

    /**
     * Downloads the image into Glide's cache; emits true when it is there, false on failure.
     */
    public static Observable<Boolean> requestCacheImage(Context context, String url) {
        Context appContext = context.getApplicationContext();
        return Observable.<Boolean>create(emitter -> {
            try {
                Glide.with(appContext).downloadOnly().load(url).submit().get();
                emitter.onNext(true);
            } catch (Exception e) {
                Logger.e(e.toString());
                emitter.onNext(false);
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The last path segment, e.g. "cat.jpg" for "http://host/images/cat.jpg?x=1".
     */
    public static String getFilenameFromUri(String uri) {
        if (uri == null)
            return null;
        String path = uri;
        int query = path.indexOf('?');
        if (query >= 0)
            path = path.substring(0, query);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the app's store page: the store app when present, else the web page.
     */
    public static void rateManually(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static String getFacebookProfilePictureUrl(String facebookId) {
        return AppConfiguration.resolveUrl("https://graph.facebook.com/") + facebookId + "/picture?type=large";
    }

    /**
     * Profile images are stored as paths relative to the picture server.
     */
    public static String getImagePrefix() {
        return AppConfiguration.getPictureBaseUrl();
    }

    /**
     * A picture's address: a bundled one is already a URI, a server one is a path on the picture
     * server.
     */
    public static String getPictureUrl(String picture) {
        return picture.contains("://") ? picture : getImagePrefix() + picture;
    }

    public static void setupKeyboard(Activity activity) {
        activity.startActivity(new Intent(activity, ActivateKeyboardActivity.class));
    }

    /**
     * Shares a link to the app through the apps the user picks.
     */
    public static void inviteUsers(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + AppConfiguration.getWebsiteUrl());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }
}
