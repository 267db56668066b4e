/*
 * Checks the advert screen's choice of ad placement, its intro images, its purchase offer and when
 * it closes. Placements and remote config are installed from small JSON strings that Gson parses
 * leniently, so single quotes work. The launch helper starts the screen with the app_resume extra;
 * the chosen placement is read from the private placement field and the image shown from the model
 * of the Glide request tagged on each view. Saved intro screens and the "AdShowed" counter live in
 * PrefManager, so each launch inside a test sees what earlier launches stored.
 */
package com.test.quotegenerator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class AdvertScreenActivityTest {
    private final Gson gson = new Gson();

    @Before
    public void setUp() {
        AppConfiguration.setRemoteConfig(gson.fromJson("{'IntroGifs':['gif0','gif1','gif2']}", RemoteConfig.class));
        // Each placement is a separate empty object, so assertSame can tell which one the screen
        // picked.
        setPlacements("{'FirstLaunch':{},'FirstActivityResume':{},'OtherActivityResume':{},'After10Displays':{}}");
    }

    private AdvertPlacements setPlacements(String json) {
        AdvertPlacements placements = gson.fromJson(json, AdvertPlacements.class);
        AppConfiguration.setAdvertPlacements(placements);
        return placements;
    }

    private AdvertScreenActivity launch(boolean fromAppResume) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertScreenActivity.class).putExtra("app_resume", fromAppResume);
        AdvertScreenActivity activity = Robolectric.buildActivity(AdvertScreenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads the private field by name through reflection, so renaming that field breaks these
     * tests.
     */
    private static Object placement(AdvertScreenActivity activity) {
        return ReflectionHelpers.getField(activity, "placement");
    }

    private static Object glideModel(AdvertScreenActivity activity, int viewId) {
        ImageView view = activity.findViewById(viewId);
        // Glide keeps its request in this view tag; the request's model is the path or URL that
        // was asked to load.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return ReflectionHelpers.getField(request, "model");
    }

    @Test
    public void picksThePlacementForLaunchResumesAndAfterTenDisplays() {
        AdvertPlacements placements = AppConfiguration.getAdvertPlacements();

        AdvertScreenActivity first = launch(false);
        assertSame(placements.getFirstLaunch(), placement(first));
        // The first-launch placement hides the welcome message, unlike the later resume checked
        // below.
        assertEquals(View.GONE, first.findViewById(R.id.tv_welcome_message).getVisibility());
        // First launch false, then the first resume, then any later resume each get their own
        // placement.
        assertSame(placements.getFirstActivityResume(), placement(launch(true)));
        AdvertScreenActivity other = launch(true);
        assertSame(placements.getOtherActivityResume(), placement(other));
        assertEquals(View.VISIBLE, other.findViewById(R.id.tv_welcome_message).getVisibility());

        for (int i = 0; i < 10; i++)
            PrefManager.instance().increaseCounter("AdShowed");
        assertSame(placements.getAfter10Displays(), placement(launch(true)));
    }

    @Test
    public void showsIntroScreensInOrderThenWelcomeGifs() {
        // Two saved intro screens, each with a background and an intro gif.
        List<RemoteConfig.FirstIntroScreen> screens = gson.fromJson(
                "[{'background':'bg1','gifIntro':'intro1'},{'background':'bg2','gifIntro':'intro2'}]",
                new TypeToken<List<RemoteConfig.FirstIntroScreen>>() {}.getType());
        PrefManager.instance().saveFirstScreens(screens);

        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            AdvertScreenActivity activity = launch(false);
            shown.add(glideModel(activity, R.id.iv_welcome));
            shown.add(glideModel(activity, R.id.gif_loading));
        }
        shown.add(glideModel(launch(false), R.id.gif_loading));
        shown.add(glideModel(launch(false), R.id.gif_loading));

        // The saved intro screens are consumed in order, one per launch, and later launches fall
        // back to the configured IntroGifs, taking gif0 and then gif1.
        assertEquals(List.of("bg1", "intro1", "bg2", "intro2", "gif0", "gif1"), shown);
    }

    @Test
    public void offersPurchaseAtConfiguredCountersOnlyToFreeVersion() {
        // Only InsteadOfPaying is configured, with Frequency 3 and Offset 2.
        AdvertPlacements placements = setPlacements("{'InsteadOfPaying':{'Frequency':3,'Offset':2}}");

        List<Boolean> offered = new ArrayList<>();
        for (int counter = 1; counter <= 6; counter++) {
            if (counter == 6)
                PrefManager.instance().setFreeVersion(false);
            AdvertScreenActivity activity = launch(false);
            boolean dialogShown = activity.getSupportFragmentManager().findFragmentByTag("PurchaseFullVersionDialog") != null;
            // The dialog shows exactly when the screen picked the InsteadOfPaying placement.
            assertEquals(dialogShown, placement(activity) == placements.getInsteadOfPaying());
            offered.add(dialogShown);
        }
        // Launches 2 and 3 get the offer and launches 4 and 5 do not; launch 6 does not either,
        // since the free-version flag was cleared just before it.
        assertEquals(List.of(false, true, true, false, false, false), offered);
    }

    @Test
    public void closesThreeSecondsAfterTheAdErrorWhenAnIntroShowsElseAtOnce() {
        PrefManager.instance().saveFirstScreens(gson.fromJson("[{'background':'bg','gifIntro':'gif'}]",
                new TypeToken<List<RemoteConfig.FirstIntroScreen>>() {}.getType()));
        AdvertScreenActivity withIntro = launch(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(withIntro.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // With an intro showing, the screen is still open after 1 second and has finished by 4
        // seconds.
        assertTrue(withIntro.isFinishing());

        AdvertScreenActivity noIntro = launch(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Without a saved intro the screen finishes within the first second.
        assertTrue(noIntro.isFinishing());
    }

    @Test
    public void firstLaunchShowsTheFirstConfiguredIntroScreen() {
        // The TestScheduler holds all io work until triggerActions, so the test can check what
        // happens before the configuration request answers.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            StickersMainActivity main = Robolectric.buildActivity(StickersMainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull("no welcome screen before the configuration answers", shadowOf(main).getNextStartedActivity());
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            // The welcome screen is built from the intent the main screen started once the io work
            // ran.
            AdvertScreenActivity activity = Robolectric.buildActivity(AdvertScreenActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertTrue(String.valueOf(glideModel(activity, R.id.iv_welcome)).endsWith("intro/background.png"));
        } finally {
            // Reset in finally because this class has no @After to undo the scheduler override.
            RxJavaPlugins.reset();
        }
    }
}
