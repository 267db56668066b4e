/*
 * onCreate wires the toolbar's drawer toggle, the three-page pager with its row of tab labels, and
 * the side menu fragment. TabsAdapter.setPrimaryItem keeps currentTab on the shown page and turns
 * swipe refresh on or off for it, and the refresh listener reloads that page. On a fresh start,
 * the default tab and the next screen are chosen, after the remote configuration has loaded on the
 * app's first start. A bot notification, in the launch intent or in a later one, opens the
 * onboarding bot and finishes this screen.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.ui.activities.AdvertScreenActivity;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.BotActivity;
import com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment;
import com.test.quotegenerator.ui.fragments.tabs.CategoriesFragment;
import com.test.quotegenerator.ui.fragments.tabs.CategoriesGifFragment;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsFragment;
import com.test.quotegenerator.ui.fragments.tabs.RefreshableFragment;
import com.test.quotegenerator.utils.Logger;

/**
 * The launcher: the sticker, GIF and daily suggestion tabs in a pager, and the side menu in a
 * drawer. Pulling down reloads the current tab.
 */
public class StickersMainActivity extends BaseActivity {
    private DrawerLayout drawerLayout;
    private ViewGroup tabs;
    private ViewPager viewPager;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Set only by TabsAdapter.setPrimaryItem; the swipe-refresh listener calls refresh on it, so
     * it must be set before a pull can start.
     */
    private RefreshableFragment currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stickers_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_menu, R.string.close_menu);
        drawerLayout.addDrawerListener(toggle);
        // syncState makes the toolbar's drawer indicator match the drawer's current open or closed
        // state.
        toggle.syncState();

        swipeRefresh = findViewById(R.id.swipe_refresh);
        // The spinner stays on until the tab calls back, so each tab decides when its reload is
        // over.
        swipeRefresh.setOnRefreshListener(() -> currentTab.refresh(() -> swipeRefresh.setRefreshing(false)));
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new TabsAdapter());
        tabs = findViewById(R.id.tabs);
        // Each child of tabs is bound by index to the pager page at the same position, so the
        // children's order must match getItem: 0 CategoriesFragment, 1 CategoriesGifFragment, 2
        // DailySuggestionsFragment.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            int position = i;
            tabs.getChildAt(i).setOnClickListener(v -> viewPager.setCurrentItem(position));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The page listener fires only on changes, so the initial page is colored here; at item 0
        // the first label turns black and the others gray.
        selectTab(viewPager.getCurrentItem());

        SideMenuFragment sideMenu = (SideMenuFragment) getSupportFragmentManager().findFragmentById(R.id.side_menu_container);
        // After recreation the fragment manager brings back the side menu, so a new one is added
        // only when none is found.
        if (sideMenu == null) {
            sideMenu = new SideMenuFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.side_menu_container, sideMenu).commit();
        }
        // The listener is set on both paths, so a restored side menu closes this activity's drawer
        // too.
        sideMenu.setMenuListener(() -> drawerLayout.closeDrawer(GravityCompat.START));

        // Once per start of the app; the welcome screen, or a notified bot, then reads what the
        // configuration gave.
        if (savedInstanceState == null) {
            // Only the app's first configuration load waits for the remote configuration; after
            // it, the advert screen opens unless a bot notification has already taken over.
            if (QuoteGeneratorApplication.getInstance().isFirstConfigurationLoad()) {
                DataManager.loadRemoteConfiguration(this).subscribe(loaded -> {
                    Logger.i("Remote configuration loaded: " + loaded);
                    showDefaultTab();
                    if (!startNotifiedBot(getIntent()))
                        AdvertScreenActivity.start(this, false);
                });
            } else {
                // On later starts the advert screen is not shown and startNotifiedBot's result is
                // not needed.
                showDefaultTab();
                startNotifiedBot(getIntent());
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the running screen is checked here, because onCreate does not run
        // again for it.
        startNotifiedBot(intent);
    }

    /**
     * A bot notification's tap opens the onboarding bot at the notified fragment.
     */
    private boolean startNotifiedBot(Intent intent) {
        // Without the launchBotNotification extra (default false) nothing happens and false is
        // returned, which lets the first load go on to the advert screen.
        if (!intent.getBooleanExtra("launchBotNotification", false))
            return false;
        startOnboardingBot(intent.getStringExtra("fragmentId"));
        return true;
    }

    private void showDefaultTab() {
        Integer tab = AppConfiguration.getDefaultTabNumber();
        // A null default tab leaves the pager on its current page; otherwise the number is used as
        // the page index.
        if (tab != null)
            viewPager.setCurrentItem(tab);
    }

    private void selectTab(int position) {
        // Every child of tabs must be a TextView or the cast fails.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? Color.BLACK : Color.GRAY);
        }
    }

    /**
     * The onboarding bot replaces this screen; it opens a new one when it is done.
     */
    public void startOnboardingBot() {
        startOnboardingBot(null);
    }

    /**
     * Opens the onboarding bot at the fragment with this id (null: its opening one).
     */
    private void startOnboardingBot(String fragmentId) {
        BotActivity.start(this, getString(R.string.app_name), null, AppConfiguration.getOnboardingBotName(), true, fragmentId);
        // finish removes this screen, so the bot replaces it rather than sitting above it.
        finish();
    }

    private class TabsAdapter extends FragmentPagerAdapter {
        TabsAdapter() {
            // With this behavior only the shown page's fragment reaches the resumed state; the
            // others stay started.
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new CategoriesFragment();
            }
            if (position == 1) {
                return new CategoriesGifFragment();
            }
            // Every position other than 0 and 1 gives DailySuggestionsFragment; with a count of 3
            // that is position 2.
            return new DailySuggestionsFragment();
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // Each page fragment must be a RefreshableFragment or the cast fails; a tab whose
            // isRefreshEnabled returns false disables pull-to-refresh while it is shown.
            currentTab = (RefreshableFragment) object;
            swipeRefresh.setEnabled(currentTab.isRefreshEnabled());
        }
    }
}
