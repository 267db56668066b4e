/*
 * Checks the main screen's side menu by opening the drawer, tapping each entry and inspecting what
 * it started, with the backend pointed at an unreachable local port and RxJava io work run inline.
 * The choose helper opens the drawer, clicks an entry, drives the close animation to the end and
 * pops the next started intent. One test walks every entry, checking the started screen class,
 * that it resolves in the manifest and that it can be built. Entries that start no screen are
 * checked for the dialog fragment they add instead. A second test checks that the upgrade entry is
 * shown only in the free version.
 */
package com.test.quotegenerator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.ActivateKeyboardActivity;
import com.test.quotegenerator.ui.activities.FeedbackActivity;
import com.test.quotegenerator.ui.activities.NotificationActivity;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.SettingsActivity;
import com.test.quotegenerator.ui.activities.SetupReminderActivity;
import com.test.quotegenerator.ui.activities.TrendingMessagesActivity;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.recommendation.FavoritesActivity;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.ui.activities.social.UserSearchActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockThemeActivity;
import com.test.quotegenerator.ui.activities.stickersgame.StickersGameActivity;
import com.test.quotegenerator.ui.dialog.HelpUsDialog;
import com.test.quotegenerator.ui.dialog.PurchaseFullVersionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SideMenuFragmentTest {

    @Before
    public void setUp() {
        // Port 9 on localhost is closed, so any backend request fails at once instead of reaching
        // a real host.
        AppConfiguration.setBackendUrl("http://127.0.0.1:9/");
        // Work scheduled on the io scheduler runs synchronously on the calling thread, so its
        // results are in place before the next line of the test.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // As on a device, some keyboard is the current one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.ime/.Ime");
    }

    @After
    public void tearDown() {
        // Undoes both overrides from setUp so later test classes see the normal scheduler and
        // backend URL.
        RxJavaPlugins.reset();
        AppConfiguration.setBackendUrl(null);
    }

    private static StickersMainActivity launch() {
        // setup() runs the lifecycle through resume and makes the activity visible; idling the
        // main looper then runs any tasks the screen posted while starting.
        StickersMainActivity activity = Robolectric.buildActivity(StickersMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the menu, taps the entry and returns the screen it started; the menu closes. */
    private static Intent choose(StickersMainActivity activity, int menuId) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer report open at once, so the entry views
        // inside it can be clicked.
        drawer.openDrawer(GravityCompat.START, false);
        activity.findViewById(menuId).performClick();
        // The drawer slides shut frame by frame, as drawing would drive it.
        for (int i = 0; i < 100 && drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // computeScroll advances the drawer's scroller by the time just idled, the step that
            // drawing would normally trigger.
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Pops the next started intent from the shadow's queue; it is null when the entry started
        // no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        StickersMainActivity activity = launch();
        // Each row pairs a menu view id with the activity class that entry should start.
        Object[][] screens = {
                {R.id.menu_setup_keyboard, ActivateKeyboardActivity.class},
                {R.id.menu_search_users, UserSearchActivity.class},
                {R.id.menu_settings, SettingsActivity.class},
                {R.id.menu_quiz, QuizListActivity.class},
                {R.id.menu_popular_images, PopularContentActivity.class},
                {R.id.menu_favorites, FavoritesActivity.class},
                {R.id.menu_trending_messages, TrendingMessagesActivity.class},
                {R.id.menu_mbti, QuestionsActivity.class},
                {R.id.menu_unlock_theme, StickersUnlockThemeActivity.class},
                {R.id.menu_game_of_stickers, StickersGameActivity.class},
                {R.id.menu_reminder, SetupReminderActivity.class},
                {R.id.menu_notifications, NotificationActivity.class},
                {R.id.menu_feedback, FeedbackActivity.class},
        };
        for (Object[] screen : screens) {
            Intent next = choose(activity, (Integer) screen[0]);
            assertEquals(((Class<?>) screen[1]).getName(), next.getComponent().getClassName());
            // The screen is declared in the manifest and opens.
            assertNotNull(activity.getPackageManager().resolveActivity(next, 0));
            // Building the target with the same intent and running setup proves its creation
            // completes without throwing.
            Robolectric.buildActivity(((Class<?>) screen[1]).asSubclass(Activity.class), next).setup();
            // Drops any further intents still queued on the main screen so the next entry's choose
            // sees only its own.
            shadowOf(activity).clearNextStartedActivities();
        }
        Intent texts = choose(activity, R.id.menu_popular_texts);
        assertEquals(PopularContentActivity.class.getName(), texts.getComponent().getClassName());
        // Popular texts reuses the popular content screen and differs only by the text_mode extra
        // set to true.
        assertEquals(true, texts.getBooleanExtra("text_mode", false));
        // The invite entry shares through a system chooser rather than starting an app screen
        // directly.
        assertEquals(Intent.ACTION_CHOOSER, choose(activity, R.id.menu_invite_facebook).getAction());
        // Without a Facebook id there is no profile to open.
        assertNull(choose(activity, R.id.menu_profile));

        // Help us starts no activity; it adds a dialog fragment tagged with the dialog's simple
        // class name, checked on the next line.
        assertNull(choose(activity, R.id.menu_help_us));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(HelpUsDialog.class.getSimpleName()));
        assertNull(choose(activity, R.id.menu_ad_free_version));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(PurchaseFullVersionDialog.class.getSimpleName()));
    }

    @Test
    public void upgradeEntryOnlyInFreeVersion() {
        // A freshly launched screen shows the upgrade entry while the free-version flag is at its
        // default.
        assertEquals(View.VISIBLE, launch().findViewById(R.id.menu_ad_free_version).getVisibility());
        PrefManager.instance().setFreeVersion(false);
        // A new launch is needed because the visibility is read when the screen is built, after
        // the flag changed.
        assertEquals(View.GONE, launch().findViewById(R.id.menu_ad_free_version).getVisibility());
    }
}
