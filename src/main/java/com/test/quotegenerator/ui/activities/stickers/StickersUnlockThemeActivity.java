/*
 * Lists the bonus sticker themes the user has not unlocked yet and starts the unlock flow for the
 * one tapped. The list is requested again on every resume, so a theme unlocked in
 * StickersUnlockChooseActivity drops out when the user returns. The tapped theme and the full,
 * unfiltered list are stored in StickersUnlockHolder before the choose activity starts, because
 * that activity reads both from there.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.BonusContentAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.StickersUnlockHolder;

import java.util.ArrayList;
import java.util.List;

public class StickersUnlockThemeActivity extends BaseActivity {
    private ActivityRecyclerViewBinding binding;
    private RecyclerViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);

        binding.toolbar.setTitle(R.string.unlock_theme_title);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(0, 10, 0, 10));

        // The loading flag stays set until showThemes runs.
        viewModel.isDataLoading.set(true);

        AnalyticsHelper.sendEvent("StickersUnlockOpened");
    }


    @Override
    protected void onResume() {
        super.onResume();
        DataManager
                .requestBonusContent()
                .subscribe(result -> showThemes(result));
    }


    /**
     * A null result clears the loading flag but sets no adapter. Otherwise only items PrefManager
     * does not report as unlocked are shown; with 5 themes of which 2 are unlocked, 3 rows appear.
     */
    private void showThemes(List items) {
        viewModel.isDataLoading.set(false);
        if (items != null) {
            List<MoodMenuItem> itemsNotUnlocked = new ArrayList<>();
            for (MoodMenuItem item : (List<MoodMenuItem>) items) {
                if (!PrefManager.instance().isIntentionUnlocked(item.getId())) {
                    itemsNotUnlocked.add(item);
                }
            }
            binding.recyclerMenuItems.setAdapter(
                    new BonusContentAdapter(this, itemsNotUnlocked, chosen -> {
                        // The unfiltered list is passed on, not itemsNotUnlocked, because the
                        // unlock step uses the full list.
                        onThemeChosen(items, chosen);
                    }));
        }
    }

    private void onThemeChosen(List items, MoodMenuItem chosen) {
        AnalyticsHelper.sendEvent("Theme", "ThemeToUnlockChosen", chosen.getId());
        StickersUnlockHolder.getInstance().setItems(items, chosen);
        startActivity(new Intent(this, StickersUnlockChooseActivity.class));
    }
}
