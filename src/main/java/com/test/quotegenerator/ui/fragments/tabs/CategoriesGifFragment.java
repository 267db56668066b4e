/*
 * GIF category tab built from a bundled asset, not a network request. onCreateView reads
 * gif_themes.json, parses it with Gson into a ThemeResponse, wraps each theme in a MoodMenuItem in
 * file order and shows them in a three-column grid. Tapping an item opens GifsListActivity with
 * its label and image path. Because nothing is fetched, refresh only reports completion, and the
 * retry button triggers that same call.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.adapters.texts.IntentionGridAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CategoriesGifFragment extends RefreshableFragment
{

	private FragmentRecyclerViewBinding binding;

	private RecyclerViewModel viewModel;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.fragment_recycler_view, container, false);

		binding = DataBindingUtil.bind(root);

		viewModel = new RecyclerViewModel();
		binding.setViewModel(viewModel);

		binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 3));
		binding.recyclerMenuItems.setHasFixedSize(true);
		binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));

		String jsonText = AssetsManager.getStringFromAssetFile(getContext(), "gif_themes.json");
		Gson gson = new Gson();
		// The asset is read and parsed again on every view creation; nothing is cached between
		// views.
		ThemeResponse response = gson.fromJson(jsonText, ThemeResponse.class);

		List<MoodMenuItem> items = new ArrayList<>();
		for (ThemeResponse.Theme theme : response.getThemes())
		{
			MoodMenuItem item = new MoodMenuItem(theme);
			items.add(item);
		}

		IntentionGridAdapter adapter = new IntentionGridAdapter(items, moodItemListener);
		binding.recyclerMenuItems.setAdapter(adapter);

		binding.recyclerMenuItems.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
			{
				AnalyticsHelper.sendOneTimeEvent("FirstTabGifInteraction", false);
			}
		});

		binding.btnRetry.setOnClickListener(this::onRetryClicked);

		return root;
	}

	/**
	 * Declared below onCreateView, but field initializers run when the fragment is constructed, so
	 * the listener already exists when the adapter is built.
	 */
	private MoodMenuItemSelectedListener moodItemListener = this::onMoodItemSelected;

	private void onMoodItemSelected(MoodMenuItem item)
	{
		AnalyticsHelper.sendOneTimeEvent("FirstTabGifInteraction", false);
		// Unlike the scroll event, this one is sent on every tap, tagged with the item id.
		AnalyticsHelper.sendEvent("GifCategoriesPreviewOpen", item.getId());
		GifsListActivity.start(getActivity(), item.getLabel(), item.getImagePath());
	}

	private void onRetryClicked(View view)
	{
		refresh(null);
	}

	@Override
	public void refresh(RefreshListener refreshListener)
	{
		// No data is reloaded; calling the listener only lets a caller end its refresh indicator.
		if (refreshListener != null)
		{
			refreshListener.onRefreshed();
		}
	}

	@Override
	public boolean isRefreshEnabled()
	{
		return false;
	}
}
