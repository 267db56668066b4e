/*
 * Exercises the sharing dialogs and the screens that open them: SendChooserDialog, SendGifDialog,
 * ShareSettingsDialog, the TranslationActivity preview and ThankYouRateUsDialog. setUp writes an
 * 8-by-8 PNG into the cache folder and installs three messaging-app packages, so the app-specific
 * chooser entries have targets. Dialogs are then found by fragment tag, their item titles are read
 * from the container view, and started() waits for the intent a choice launches. ShadowWallpaper
 * catches the wallpaper bitmap, and the test-mode send is checked against the backend server the
 * test application exposes.
 */
package com.test.quotegenerator.ui.dialog;

import static com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivityTest.waitUntil;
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
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.TestQuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.activities.TranslationActivity;
import com.test.quotegenerator.ui.activities.recommendation.FavoritesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareDialogsTest.ShadowWallpaper.class)
public class ShareDialogsTest {
    /** Robolectric's WallpaperManager shadow fails to load at sdk 35; this one keeps the bitmap set. */
    @Implements(WallpaperManager.class)
    public static class ShadowWallpaper {
        /**
         * Static, so the test can read the last bitmap set without reaching the shadow instance.
         */
        static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
            wallpaper = bitmap;
            // Returns 1 as the wallpaper id, a nonzero value.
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
        // A blank 8-by-8 RGB image; its width is checked again after the wallpaper is set.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        image = file.getPath();
        // Installing these packages gives the chooser's per-app entries installed targets.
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

    /**
     * Idles first so that a pending show or dismiss is committed. Returns the dialog's item
     * container, or null once the fragment is gone, which is how the tests check that a dialog
     * closed.
     */
    private ViewGroup shown(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        BaseDialog dialog = (BaseDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null ? null : dialog.requireView().findViewById(R.id.container);
    }

    private static List<String> titles(ViewGroup items) {
        List<String> titles = new ArrayList<>();
        // Each child of the container is one item row with a promotion_title text.
        for (int i = 0; i < items.getChildCount(); i++)
            titles.add(((TextView) items.getChildAt(i).findViewById(R.id.promotion_title)).getText().toString());
        return titles;
    }

    private void chooseIn(String tag, String title) {
        ViewGroup items = shown(tag);
        // A title that is not listed gives index -1. getChildAt then returns null and the click
        // throws.
        items.getChildAt(titles(items).indexOf(title)).performClick();
    }

    private Intent started() throws InterruptedException {
        // A share may start after background work, so this waits up to the waitUntil limit and
        // fails if nothing started. peek leaves the intent in place for the get that follows.
        assertTrue(waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sendChooserListsOnlyTheTargetsThatApply() {
        // Over 140 characters hides Twitter; a quote hides Snapchat and wallpaper; not in test mode.
        SendChooserDialog.show(activity, image, quote(new String(new char[141]).replace('\0', 'a')), false);
        // With a quote, the list also gains Send text and image and Text message, and loses Save
        // image. The order of the titles is part of the check.
        assertEquals(Arrays.asList("WhatsApp", "WhatsApp postcard", "Send as postcard", "Send text and image", "Email",
                "Text message", "Remind me later"), titles(shown("SendChooserDialog")));
        ((BaseDialog) activity.getSupportFragmentManager().findFragmentByTag("SendChooserDialog")).dismiss();
        // With no quote, every image target is listed, ending with Save image after Remind me
        // later.
        SendChooserDialog.show(activity, image, null, false);
        assertEquals(Arrays.asList("WhatsApp", "WhatsApp postcard", "Send as postcard", "Email", "Snapchat", "Twitter",
                "Set as wallpaper", "Remind me later", "Save image"), titles(shown("SendChooserDialog")));
    }

    @Test
    public void sendChooserSharesThroughTheChosenApp() throws Exception {
        SendChooserDialog.show(activity, image, quote("Hello"), false);
        chooseIn("SendChooserDialog", "WhatsApp");
        Intent intent = started();
        assertEquals("com.whatsapp", intent.getPackage());
        // The quote's content goes in EXTRA_TEXT and the image goes in as an EXTRA_STREAM URI. The
        // chooser closes after sending.
        assertEquals("Hello", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(intent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(shown("SendChooserDialog"));
    }

    @Test
    public void sendChooserSavesTheImage() {
        // The media-images permission is granted up front; with it, saving queues one
        // DownloadManager request for the URL.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Only the queued request is checked, so nothing needs to be served at this URL.
        SendChooserDialog.show(activity, "http://127.0.0.1:9/images/cat.png", null, false);
        chooseIn("SendChooserDialog", "Save image");
        assertEquals(1, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        assertNull(shown("SendChooserDialog"));
    }

    @Test
    public void sendChooserConfirmsAndSetsTheWallpaper() throws Exception {
        SendChooserDialog.show(activity, image, null, false);
        chooseIn("SendChooserDialog", "Set as wallpaper");
        // Choosing wallpaper first opens a confirmation AlertDialog; its positive button sets the
        // bitmap, and the chooser then closes.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Set this image as your wallpaper?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitUntil(() -> shown("SendChooserDialog") == null));
        // A width of 8 shows that the bitmap set is the test's 8-by-8 file.
        assertEquals(8, ShadowWallpaper.wallpaper.getWidth());
    }

    @Test
    public void sendChooserSendsToSelfInTestMode() throws Exception {
        // With the debuggable flag set, the chooser lists Send to myself.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        BackendServer backend = TestQuoteGeneratorApplication.backend();
        // Counting the messages first means only the new message is checked, and it should carry
        // the quote's text id t1.
        int sent = backend.getMessages().size();
        // This overload also passes the file name cat.png.
        SendChooserDialog.show(activity, image, "cat.png", quote("Hello"), false);
        chooseIn("SendChooserDialog", "Send to myself");
        assertTrue(waitUntil(() -> backend.getMessages().size() > sent));
        assertTrue(backend.getMessages().get(sent).toString().contains("t1"));
    }

    @Test
    public void sendChooserSetsAReminder() {
        SendChooserDialog.show(activity, image, "cat.png", quote("Hello"), false);
        chooseIn("SendChooserDialog", "Remind me later");
        // Remind me later schedules an alarm through AlarmManager and closes the chooser.
        assertNotNull(shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        assertNull(shown("SendChooserDialog"));
    }

    /** Starts the screen with the extras (name, value, ...), waits for its grid and taps the first picture; gives the count. */
    private int startAndTapFirst(Class<? extends AppCompatActivity> screen, String... extras) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in name-value pairs; an odd count would index past the end of the array.
        for (int i = 0; i < extras.length; i += 2)
            intent.putExtra(extras[i], extras[i + 1]);
        // This replaces the activity field, so later dialog lookups use this screen.
        activity = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_menu_items);
        assertTrue(waitUntil(() -> grid.getAdapter() != null));
        int count = grid.getAdapter().getItemCount();
        if (count > 0) {
            // Creates and binds a holder for position 0 directly instead of laying out the grid,
            // then clicks it. Nothing is tapped when the list is empty.
            RecyclerView.ViewHolder item = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(item, 0);
            item.itemView.performClick();
        }
        return count;
    }

    @Test
    public void themePicturesAreListedAndOneSentThroughTheChooser() throws Exception {
        // themes/none has no pictures, so zero comes back and no dialog opens; themes/love has
        // two.
        assertEquals(0, startAndTapFirst(StickersImagesActivity.class, "title", "None", "image_path", "themes/none"));
        assertEquals(2, startAndTapFirst(StickersImagesActivity.class, "title", "Love", "image_path", "themes/love"));
        chooseIn("SendChooserDialog", "WhatsApp");
        Intent intent = started();
        assertEquals("com.whatsapp", intent.getPackage());
        // A theme picture is sent without text, so EXTRA_TEXT is absent.
        assertNull(intent.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void intentionPictureIsSentWithTheIntentionsFirstText() throws Exception {
        // With intention_id set, the picture is sent together with a text of that intention.
        startAndTapFirst(StickersImagesActivity.class, "title", "Thinking of you", "image_path", "images/2E2986", "intention_id", "2E2986");
        chooseIn("SendChooserDialog", "WhatsApp");
        // The stub backend's most shared text of the intention.
        assertEquals("Thinking of you today.", started().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharedPicturesAreTheFavouritesMostSharedFirst() throws Exception {
        // The favourites list starts empty, before anything has been shared.
        assertEquals(0, startAndTapFirst(FavoritesActivity.class));
        startAndTapFirst(StickersImagesActivity.class, "title", "Love", "image_path", "themes/love");
        chooseIn("SendChooserDialog", "WhatsApp");
        started();
        // The intention picture is shared twice and the love picture once, so the intention
        // picture should be listed first.
        for (int i = 0; i < 2; i++) {
            startAndTapFirst(StickersImagesActivity.class, "title", "Thinking of you", "image_path", "images/2E2986", "intention_id", "2E2986");
            chooseIn("SendChooserDialog", "WhatsApp");
            started();
        }
        // Two distinct pictures are listed. Tapping the first opens the chooser, and its private
        // imageUri field is read to confirm the order.
        assertEquals(2, startAndTapFirst(FavoritesActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        Field picture = SendChooserDialog.class.getDeclaredField("imageUri");
        picture.setAccessible(true);
        assertEquals("file:///android_asset/images/2E2986/1.png",
                picture.get(activity.getSupportFragmentManager().findFragmentByTag("SendChooserDialog")));
    }

    @Test
    public void gifCategoryGifIsSharedAsAGif() throws Exception {
        // The cats category lists two GIFs. A tap opens SendGifDialog, which has its own target
        // list ending with More.
        assertEquals(2, startAndTapFirst(GifsListActivity.class, "title", "Cats", "image_path", "cats"));
        assertTrue(waitUntil(() -> shown("SendGifDialog") != null));
        assertEquals(Arrays.asList("WhatsApp", "Snapchat", "Twitter", "More"), titles(shown("SendGifDialog")));
        chooseIn("SendGifDialog", "Twitter");
        Intent intent = started();
        assertEquals("com.twitter.android", intent.getPackage());
        // The image/gif type shows the file goes out as a GIF; its header is checked below.
        assertEquals("image/gif", intent.getType());
        // The FileProvider serves the cache folder under the URI's path.
        File gif = new File(activity.getCacheDir(), ((Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The first six bytes, read as ASCII, must be the GIF89a signature.
        assertEquals("GIF89a", new String(Files.readAllBytes(gif.toPath()), StandardCharsets.US_ASCII).substring(0, 6));
    }

    /**
     * Shows the dialog, idles so its view exists, clicks the button, and returns the ShareMode
     * stored in QuoteGeneratorPrefs, or 0 if none was stored.
     */
    private int shareSettings(Quote quote, int button) {
        ShareSettingsDialog.show(activity, image, quote);
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().findFragmentByTag("ShareSettingsDialog").requireView().findViewById(button).performClick();
        return activity.getSharedPreferences("QuoteGeneratorPrefs", Context.MODE_PRIVATE).getInt("ShareMode", 0);
    }

    @Test
    public void shareSettingsStoresTheModeAndShares() throws Exception {
        // The messenger button stores mode 1 and starts a share aimed at the com.facebook.orca
        // package.
        assertEquals(1, shareSettings(quote("Hello"), R.id.btn_use_messenger));
        assertEquals("com.facebook.orca", started().getPackage());

        // With a quote the preview opens; without one the chooser does.
        assertEquals(2, shareSettings(quote("Hello"), R.id.btn_use_other_apps));
        // The preview gets the Quote as a serializable extra and the image path as image_url.
        Intent preview = started();
        assertEquals(TranslationActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("Hello", ((Quote) preview.getSerializableExtra("quote")).getContent());
        assertEquals(image, preview.getStringExtra("image_url"));
        // The mode is stored as 2 again, but with no quote the chooser dialog opens instead of the
        // preview.
        shareSettings(null, R.id.btn_use_other_apps);
        assertNotNull(shown("SendChooserDialog"));
    }

    @Test
    public void shareDialogsKeepTheirPictureAndQuoteWhenRecreated() throws Exception {
        // The controller is kept so the activity can be recreated while both dialogs are showing.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        ShareSettingsDialog.show(activity, image, quote("Hello"));
        SendChooserDialog.show(activity, image, quote("Hello"), false);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity; the checks below show that the restored
        // dialogs still hold the picture and the quote.
        activity = controller.recreate().get();

        chooseIn("SendChooserDialog", "WhatsApp");
        Intent whatsApp = started();
        assertEquals("Hello", whatsApp.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(whatsApp.getParcelableExtra(Intent.EXTRA_STREAM));
        // The restored settings dialog also opens the preview with the original quote and image.
        activity.getSupportFragmentManager().findFragmentByTag("ShareSettingsDialog").requireView().findViewById(R.id.btn_use_other_apps).performClick();
        Intent preview = started();
        assertEquals("Hello", ((Quote) preview.getSerializableExtra("quote")).getContent());
        assertEquals(image, preview.getStringExtra("image_url"));
    }

    @Test
    public void previewShowsTheQuoteAndOpensTheChooser() throws Exception {
        shareSettings(quote("Hello"), R.id.btn_use_other_apps);
        // Builds the preview from the intent the settings dialog started.
        activity = Robolectric.buildActivity(TranslationActivity.class, started()).setup().get();
        assertEquals("Hello", ((TextView) activity.findViewById(R.id.tv_text)).getText().toString());
        activity.findViewById(R.id.btn_send).performClick();
        // A postcard carries the text only when the chooser was told to include it.
        chooseIn("SendChooserDialog", "Send as postcard");
        // Send as postcard starts a chooser intent, and the share itself sits in its EXTRA_INTENT.
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hello", send.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void thankYouRateUsOpensRatingOnOk() throws Exception {
        ThankYouRateUsDialog.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> ok = new ArrayList<>();
        // Finds the OK button by its visible text.
        activity.getSupportFragmentManager().findFragmentByTag("ThankYouRateUsDialog").requireView()
                .findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), started().getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ThankYouRateUsDialog"));
    }
}
