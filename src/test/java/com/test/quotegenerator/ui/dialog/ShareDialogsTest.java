package com.test.quotegenerator.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.TranslationActivity;
import com.test.quotegenerator.utils.PostCardRenderer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareDialogsTest.ShadowWallpaper.class)
public class ShareDialogsTest {
    /** Robolectric's own WallpaperManager shadow cannot load at sdk 35; this one records the bitmap set. */
    @Implements(WallpaperManager.class)
    public static class ShadowWallpaper {
        static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
            wallpaper = bitmap;
            return 1;
        }
    }

    private AppCompatActivity activity;
    private String image;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the first test's cache folder as its root; each test has its own folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File file = new File(activity.getCacheDir(), "cat.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        image = file.getPath();
        for (String pkg : Arrays.asList("com.whatsapp", "com.twitter.android", "com.snapchat.android")) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
    }

    private static Quote quote(String content) {
        Quote quote = new Quote();
        quote.setTextId("t1");
        quote.setContent(content);
        return quote;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private ViewGroup shown(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        BaseDialog dialog = (BaseDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null ? null : dialog.requireView().findViewById(R.id.container);
    }

    private List<String> titles(ViewGroup items) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++)
            titles.add(((TextView) items.getChildAt(i).findViewById(R.id.promotion_title)).getText().toString());
        return titles;
    }

    private void tap(ViewGroup items, int title) {
        items.getChildAt(titles(items).indexOf(activity.getString(title))).performClick();
    }

    private List<String> strings(int... ids) {
        List<String> result = new ArrayList<>();
        for (int id : ids)
            result.add(activity.getString(id));
        return result;
    }

    @Test
    public void sendChooserListsOnlyTheTargetsThatApply() {
        // A quote over 140 characters hides Twitter; a quote hides Snapchat and wallpaper; no test mode, no send to self.
        SendChooserDialog.show(activity, image, quote(new String(new char[141]).replace('\0', 'a')), false);
        assertEquals(strings(R.string.share_dialog_whatsapp, R.string.share_dialog_whatsapp_postcard, R.string.share_dialog_as_postcard,
                R.string.share_dialog_separate, R.string.share_dialog_email, R.string.share_dialog_text_message, R.string.share_later),
                titles(shown("SendChooserDialog")));

        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SendChooserDialog.show(other, image, null, false);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup items = ((BaseDialog) other.getSupportFragmentManager().findFragmentByTag("SendChooserDialog")).requireView().findViewById(R.id.container);
        assertEquals(strings(R.string.share_dialog_whatsapp, R.string.share_dialog_whatsapp_postcard, R.string.share_dialog_as_postcard,
                R.string.share_dialog_email, R.string.share_dialog_snapchat, R.string.share_dialog_twitter, R.string.share_dialog_wallpaper,
                R.string.share_later, R.string.action_save_image), titles(items));
    }

    @Test
    public void sendChooserSharesThroughTheChosenApp() throws Exception {
        SendChooserDialog.show(activity, image, quote("Hello"), false);
        tap(shown("SendChooserDialog"), R.string.share_dialog_whatsapp);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals("Hello", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(intent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(shown("SendChooserDialog"));

        // The postcard carries the text in the image only.
        SendChooserDialog.show(activity, image, quote("Hello"), false);
        tap(shown("SendChooserDialog"), R.string.share_dialog_whatsapp_postcard);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertNull(shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendChooserSavesTheImage() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SendChooserDialog.show(activity, "http://127.0.0.1:9/images/cat.png", null, false);
        tap(shown("SendChooserDialog"), R.string.action_save_image);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertNull(shown("SendChooserDialog"));
    }

    @Test
    public void sendChooserConfirmsAndSetsTheWallpaper() throws Exception {
        SendChooserDialog.show(activity, image, null, false);
        tap(shown("SendChooserDialog"), R.string.share_dialog_wallpaper);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.set_as_wallpaper_question),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        await(() -> shown("SendChooserDialog") == null);
        assertEquals(8, ShadowWallpaper.wallpaper.getWidth());
    }

    @Test
    public void sendChooserSetsAReminder() {
        SendChooserDialog.show(activity, image, "cat.png", quote("Hello"), false);
        tap(shown("SendChooserDialog"), R.string.share_later);
        assertNotNull(shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        assertNull(shown("SendChooserDialog"));
    }

    @Test
    public void sendGifDialogListsInstalledTargetsAndShares() throws Exception {
        PostCardRenderer.requestPrepareSharingImage(activity, image, null, false).subscribe();
        await(() -> PostCardRenderer.getShareFileUri() != null);
        SendGifDialog.show(activity);
        ViewGroup items = shown("SendGifDialog");
        assertEquals(strings(R.string.share_dialog_whatsapp, R.string.share_dialog_snapchat, R.string.share_dialog_twitter,
                R.string.share_more), titles(items));
        tap(items, R.string.share_dialog_twitter);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.twitter.android", intent.getPackage());
        assertEquals(PostCardRenderer.getShareFileUri(), intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private void shareSettings(Quote quote, int button) {
        ShareSettingsDialog.show(activity, image, quote);
        shadowOf(Looper.getMainLooper()).idle();
        ShareSettingsDialog dialog = (ShareSettingsDialog) activity.getSupportFragmentManager().findFragmentByTag("ShareSettingsDialog");
        dialog.requireView().findViewById(button).performClick();
    }

    private int shareMode() {
        return activity.getSharedPreferences("QuoteGeneratorPrefs", Context.MODE_PRIVATE).getInt("ShareMode", 0);
    }

    @Test
    public void shareSettingsStoresTheModeAndShares() throws Exception {
        shareSettings(quote("Hello"), R.id.btn_use_messenger);
        assertEquals(1, shareMode());
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.facebook.orca", shadowOf(activity).getNextStartedActivity().getPackage());

        // With a quote the preview opens; without one the chooser does.
        shareSettings(quote("Hello"), R.id.btn_use_other_apps);
        assertEquals(2, shareMode());
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslationActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("Hello", ((Quote) preview.getSerializableExtra("quote")).getContent());
        assertEquals(image, preview.getStringExtra("image_url"));

        shareSettings(null, R.id.btn_use_other_apps);
        assertNotNull(shown("SendChooserDialog"));
    }

    @Test
    public void thankYouRateUsOpensRatingOnOk() {
        ThankYouRateUsDialog.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("ThankYouRateUsDialog").requireView();
        ArrayList<View> buttons = new ArrayList<>();
        root.findViewsWithText(buttons, activity.getString(R.string.ok), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().endsWith(activity.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ThankYouRateUsDialog"));
    }
}
