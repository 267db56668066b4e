/*
 * Robolectric tests of the launcher screen StickersMainActivity and its three tabs: the categories
 * grid, the GIF themes and the daily suggestions. setUp points analytics at an unreachable local
 * port, makes io-scheduler work run synchronously, builds the activity and keeps the welcome
 * intent it starts. tearDown undoes those global settings so one test cannot leak into the next.
 * Helpers pick a tab by clicking the tab strip and fetch its fragment by the pager's fragment tag.
 * They also lay a grid out at a fixed size so its rows exist as child views that can be found by
 * label.
 */
package com.test.quotegenerator.ui;

import static com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.ui.activities.AdvertScreenActivity;
import com.test.quotegenerator.ui.activities.BotActivity;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.activities.SettingsActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.fragments.tabs.CategoriesFragment;
import com.test.quotegenerator.ui.fragments.tabs.CategoriesGifFragment;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsFragment;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so tests can drive the screen's lifecycle: pause, stop, restart, recreate.
     */
    private ActivityController<StickersMainActivity> main;
    private StickersMainActivity activity;
    /**
     * Taken from the started-activity queue right after setup, so later reads in each test see
     * only intents caused by that test's own actions.
     */
    private Intent welcome;

    @Before
    public void setUp() {
        // No analytics upload leaves the machine: nothing listens on port 9.
        AppConfiguration.setBackendUrl("http://127.0.0.1:9/");
        // Trampoline runs io work immediately on the calling thread, so loads complete within the
        // test's own calls and idle() passes.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        main = Robolectric.buildActivity(StickersMainActivity.class).setup();
        activity = main.get();
        idle();
        welcome = shadowOf(activity).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        // Clears every RxJava hook, including an assembly hook a test may have left set, and the
        // configuration fields are reset so the next test starts from defaults.
        RxJavaPlugins.reset();
        AppConfiguration.setBackendUrl(null);
        AppConfiguration.setRemoteConfig(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicking the tab view at this position selects that page. The fragment is then found under
     * the "android:switcher:<pager id>:<position>" tag that a FragmentPagerAdapter gives its
     * pages; the lookup is null if that page was never created.
     */
    private Fragment showTab(int position) {
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(position).performClick();
        idle();
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    private static RecyclerView grid(Fragment fragment) {
        RecyclerView grid = fragment.requireView().findViewById(R.id.recycler_menu_items);
        // Without a measure and layout pass the RecyclerView creates no child views, so
        // itemLabelled would find nothing. Only rows that fit in 960 × 1600 exist as children.
        grid.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 960, 1600);
        return grid;
    }

    /**
     * Searches only the laid-out children by their intention_title text and throws AssertionError,
     * so a missing label fails the test with its name.
     */
    private static View itemLabelled(RecyclerView grid, String label) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (label.equals(((TextView) item.findViewById(R.id.intention_title)).getText().toString()))
                return item;
        }
        throw new AssertionError("no item " + label);
    }

    @Test
    public void launcherShowsTheThreeTabs() {
        // On first launch the welcome screen opens as a fresh start. The default of true means a
        // missing extra also fails this check.
        assertEquals(AdvertScreenActivity.class.getName(), welcome.getComponent().getClassName());
        assertFalse(welcome.getBooleanExtra("app_resume", true));
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Stickers", ((TextView) tabs.getChildAt(0)).getText().toString());
        // Each position of the pager holds its own fragment type, in this order.
        assertTrue(showTab(0) instanceof CategoriesFragment);
        assertTrue(showTab(1) instanceof CategoriesGifFragment);
        assertTrue(showTab(2) instanceof DailySuggestionsFragment);
    }

    @Test
    public void categoriesLoadIntoThreeColumnGrid() {
        RecyclerView grid = grid(showTab(0));
        // The layout manager is expected to be a GridLayoutManager with three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Themes before, the main intentions and themes after; the bonus items are still locked.
        int expected = AssetsManager.getThemesBefore().getThemes().size() + AssetsManager.getMainIntentions().size()
                + AssetsManager.getThemesAfter().getThemes().size();
        // The count is derived from the same AssetsManager data the tab loads, so it follows the
        // bundled assets rather than a fixed number.
        assertEquals(expected, grid.getAdapter().getItemCount());
        // Throws if no laid-out row reads "Love".
        itemLabelled(grid, "Love");
    }

    @Test
    public void failedLoadShowsNetworkErrorAndRetryReloads() {
        Observable<Object> failed = Observable.error(new IOException("offline"));
        // Every Observable assembled from here on is swapped for one that fails with IOException,
        // so the tab's loads fail.
        RxJavaPlugins.setOnObservableAssembly(observable -> failed);
        Fragment fragment = showTab(0);
        View retry = fragment.requireView().findViewById(R.id.btn_retry);
        // Retrying while the hook is still set fails again and leaves the error panel showing.
        retry.performClick();
        idle();
        // The error panel is the retry button's parent, and its first child holds the message.
        View errorPanel = (View) retry.getParent();
        assertEquals(View.VISIBLE, errorPanel.getVisibility());
        assertEquals(activity.getString(R.string.network_error), ((TextView) ((ViewGroup) errorPanel).getChildAt(0)).getText().toString());

        // Removing the hook lets the next retry load for real; the panel hides and the grid fills.
        RxJavaPlugins.setOnObservableAssembly(null);
        retry.performClick();
        idle();
        assertEquals(View.GONE, errorPanel.getVisibility());
        assertTrue(grid(fragment).getAdapter().getItemCount() > 0);
    }

    @Test
    public void intentionOpensItsStickersAndIsCounted() {
        // Clicking an intention starts StickersImagesActivity with the label as title,
        // "images/<id>" as path and the id itself. The preference counter "ChooseIntention_<id>"
        // goes from 0 to 1.
        itemLabelled(grid(showTab(0)), "Thinking of you").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickersImagesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Thinking of you", next.getStringExtra("title"));
        assertEquals("images/2E2986", next.getStringExtra("image_path"));
        assertEquals("2E2986", next.getStringExtra("intention_id"));
        assertEquals(1, PrefManager.instance().getCounter("ChooseIntention_2E2986"));
    }

    @Test
    public void themesWithBotOrWebSourceAreRouted() throws Exception {
        // The listener is a private field read by reflection, so themes that are not in the
        // bundled grid can be fed to it directly.
        Field field = CategoriesFragment.class.getDeclaredField("moodItemListener");
        field.setAccessible(true);
        MoodMenuItemSelectedListener listener = (MoodMenuItemSelectedListener) field.get(showTab(0));

        // A theme with ExtraPath opens BotActivity named by ExtraPath, with Path as the image path
        // and onBoarding false. That extra's default of true makes a missing extra fail.
        listener.onMoodMenuItemSelected(theme("{\"Path\":\"themes/love\",\"Label\":\"Love\",\"Source\":\"Assets\",\"ExtraPath\":\"LoveBot\"}"));
        Intent bot = shadowOf(activity).getNextStartedActivity();
        assertEquals(BotActivity.class.getName(), bot.getComponent().getClassName());
        assertEquals("LoveBot", bot.getStringExtra("botName"));
        assertEquals("themes/love", bot.getStringExtra("imagePath"));
        assertFalse(bot.getBooleanExtra("onBoarding", true));

        String url = "https://stickers.example/web";
        MoodMenuItem web = theme("{\"Path\":\"" + url + "\",\"Label\":\"Web\",\"Source\":\"Web\"}");
        listener.onMoodMenuItemSelected(web);
        // A Web theme starts nothing while no activity on the device can view its URL.
        assertNull("no browser, nothing opens", shadowOf(activity).getNextStartedActivity());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        // Registering a browser for ACTION_VIEW on the same URL lets the same item open it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        listener.onMoodMenuItemSelected(web);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void tourButtonStartsTheOnboardingBot() {
        // The tour button starts the onboarding bot with the configured bot name and onBoarding
        // true, and closes the main screen.
        showTab(0).requireView().findViewById(R.id.btn_onboarding).performClick();
        Intent bot = shadowOf(activity).getNextStartedActivity();
        assertEquals(BotActivity.class.getName(), bot.getComponent().getClassName());
        assertEquals(AppConfiguration.getOnboardingBotName(), bot.getStringExtra("botName"));
        assertTrue(bot.getBooleanExtra("onBoarding", false));
        assertTrue(activity.isFinishing());
    }

    /**
     * Wraps a Gson-parsed theme into the menu item type the listener takes.
     */
    private static MoodMenuItem theme(String json) {
        return new MoodMenuItem(new Gson().fromJson(json, ThemeResponse.Theme.class));
    }

    @Test
    public void gifTabListsGifThemesAndOpensTheList() {
        RecyclerView grid = grid(showTab(1));
        // The GIF tab is expected to hold two themes; "Cats" opens GifsListActivity with the label
        // as title and "cats" as path.
        assertEquals(2, grid.getAdapter().getItemCount());
        itemLabelled(grid, "Cats").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GifsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Cats", next.getStringExtra("title"));
        assertEquals("cats", next.getStringExtra("image_path"));
    }

    @Test
    public void dailyTabListsTheDaysSuggestions() throws Exception {
        RecyclerView list = showTab(2).requireView().findViewById(R.id.recycler_menu_items);
        // The adapter is attached only after the suggestions load, so the test polls until it is
        // set.
        waitUntil(() -> list.getAdapter() != null);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // The first row is created and bound by hand with view type 0, as no layout pass runs for
        // this list.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertFalse(((TextView) row.itemView.findViewById(R.id.tv_text)).getText().toString().isEmpty());
    }

    @Test
    public void tourEndOpensAMainScreenThatLoadsNothingAgain() {
        showTab(0).requireView().findViewById(R.id.btn_onboarding).performClick();
        BotActivity bot = Robolectric.buildActivity(BotActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The configuration load stores the user's country each time it runs.
        PrefManager.instance().setUserCountry("Nowhere");
        // Ending the tour starts a new main screen, which is built from the intent the bot
        // started.
        bot.exitOnboarding();
        StickersMainActivity second = Robolectric.buildActivity(StickersMainActivity.class, shadowOf(bot).getNextStartedActivity()).setup().get();
        idle();
        // The new main screen starts no welcome screen.
        assertNull("no second welcome screen", shadowOf(second).getNextStartedActivity());
        // The marker country survives, which shows the new main screen did not run the
        // configuration load again.
        assertEquals("Nowhere", PrefManager.instance().getUserCountry());
    }

    @Test
    public void onlyComingBackFromTheBackgroundShowsTheResumeWelcome() {
        // To another screen of the app and back: the next screen starts before the last one stops.
        main.pause();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        main.stop();
        settings.pause();
        main.restart().resume();
        settings.stop().destroy();
        // Recreating the screen, as on a configuration change, must not show the resume welcome
        // either.
        main.recreate();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Stopping with no other app screen in front counts as going to the background. The next
        // restart shows the welcome screen with app_resume true.
        main.pause().stop();
        main.restart().resume();
        Intent resume = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvertScreenActivity.class.getName(), resume.getComponent().getClassName());
        assertTrue(resume.getBooleanExtra("app_resume", false));
    }

    @Test
    public void opensOnTheConfiguredDefaultTab() {
        // A remote configuration with DefaultTab 2 must make a newly built main screen open on
        // pager page 2.
        AppConfiguration.setRemoteConfig(new Gson().fromJson("{'DefaultTab':[{'TabNumber':2,'variations':[1,2,3,4]}]}", RemoteConfig.class));
        StickersMainActivity second = Robolectric.buildActivity(StickersMainActivity.class).setup().get();
        assertEquals(2, ((ViewPager) second.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void pullingDownReloadsTheTabAndStopsTheIndicator() throws Exception {
        RecyclerView list = showTab(2).requireView().findViewById(R.id.recycler_menu_items);
        waitUntil(() -> list.getAdapter() != null);
        RecyclerView.Adapter<?> loaded = list.getAdapter();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        long time = SystemClock.uptimeMillis();
        // Touch down at y 100, move to 150 and then to 600, and release at 600, all at x 100. The
        // 500 px drag goes past the layout's pull distance, so it enters the refreshing state.
        int[][] pull = {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}};
        for (int[] event : pull)
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, event[0], 100, event[1], 0));
        assertTrue(swipe.isRefreshing());
        // What the layout does when its indicator has settled (no view animation runs here).
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // The refresh loads the tab again and installs a new adapter, then stops the indicator.
        waitUntil(() -> list.getAdapter() != loaded);
        assertNotSame(loaded, list.getAdapter());
        assertFalse(swipe.isRefreshing());
    }
}
