/*
 * Sticker category tab that shows menu items in a three-column grid and opens content when one is
 * tapped. onCreateView sets up the RecyclerView and calls refresh, which resets the shared
 * RecyclerViewModel flags, requests items from DataManager and either installs an
 * IntentionGridAdapter or shows a network error with a retry button. Taps reach
 * onMoodItemSelected, which sends a themed item to a bot or the browser and otherwise opens
 * StickersImagesActivity, adding intention data when the item has one. Pull-to-refresh is off, so
 * loading happens only on view creation and on retry.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.databinding.FragmentRecyclerViewOnboardingBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.BotActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.texts.IntentionGridAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener;
import com.test.quotegenerator.utils.listeners.RefreshListener;
import com.test.quotegenerator.utils.listeners.SimpleObserver;

import java.util.List;

public class CategoriesFragment extends RefreshableFragment
{

	private FragmentRecyclerViewOnboardingBinding binding;

	private RecyclerViewModel viewModel = new RecyclerViewModel();
	/**
	 * Created once with the fragment, so every adapter built by refresh shares the same listener.
	 */
	private MoodMenuItemSelectedListener moodItemListener = this::onMoodItemSelected;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.fragment_recycler_view_onboarding, container, false);

		binding = DataBindingUtil.bind(root);
		binding.setViewModel(viewModel);
		binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 3));
		binding.recyclerMenuItems.setHasFixedSize(true);
		binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));
		binding.recyclerMenuItems.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
			{
				AnalyticsHelper.sendOneTimeEvent("FirstTabStickersInteraction", false);
			}
		});

		binding.btnRetry.setOnClickListener(this::onRetryClicked);

		binding.btnOnboarding.setOnClickListener(this::onOnboardingClicked);

		// Initial load with no listener, since no refresh indicator is waiting for it.
		refresh(null);

		return root;
	}

	private void onMoodItemSelected(MoodMenuItem item)
	{
		AnalyticsHelper.sendOneTimeEvent("FirstMoodItemOrSelectTab");
		AnalyticsHelper.sendOneTimeEvent("FirstMoodItemPressed");
		AnalyticsHelper.sendOneTimeEvent("FirstTabStickersInteraction", false);

		Intent i = new Intent(getActivity(), StickersImagesActivity.class);

		// The image path serves as the link for web themes and bots and as the image_path extra
		// for the stickers screen.
		String url = item.getImagePath();

		// A theme with an extra path goes to the bot, and a "Web" source opens the path in a
		// browser; both return early, while other themes and theme-less items fall through to the
		// stickers screen.
		if (item.getTheme() != null)
		{
			AnalyticsHelper.setSelectedIntentionId(url);

			Bundle bundle = new Bundle();
			bundle.putString("item_id", url);
			QuoteGeneratorApplication.getFirebaseAnalytics().logEvent("select_content", bundle);

			if (item.getTheme().getExtraPath() != null)
			{
				BotActivity.start(getActivity(), item.getLabel(), url, item.getTheme().getExtraPath(), false);
				return;
			}

			if (item.getTheme().getSource().equals("Web"))
			{
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				// resolveActivity returns null when no installed app can handle the URL; starting
				// the intent then would throw ActivityNotFoundException, so nothing opens.
				if (intent.resolveActivity(getActivity().getPackageManager()) != null)
				{
					startActivity(intent);
				}
				return;
			}
		}

		if (item.getIntention() != null)
		{
			Intention intention = item.getIntention();
			// Counted per intention id on every tap, before the extra is attached.
			PrefManager.instance().increaseChooseIntentionCount(intention.getIntentionId());
			i.putExtra("intention_id", intention.getIntentionId());
			AnalyticsHelper.setSelectedIntentionId(intention.getIntentionId());
			AnalyticsHelper.sendEvent("Intention", "MoodIntention", intention.getIntentionId());

			Bundle bundle = new Bundle();
			bundle.putString("item_id", intention.getIntentionId());
			bundle.putString("content_type", "MoodIntention");
			QuoteGeneratorApplication.getFirebaseAnalytics().logEvent("select_content", bundle);
		}

		// Added for every item that reaches this point, with or without an intention.
		i.putExtra("title", item.getLabel());
		i.putExtra("image_path", url);
		startActivity(i);
	}

	private void onRetryClicked(View view)
	{
		refresh(null);
	}

	private void onOnboardingClicked(View view)
	{
		AnalyticsHelper.sendEvent("FloatingOnBoardingTriggered");
		// The cast requires the host to be StickersMainActivity; when bot requests are disabled
		// for the onboarding bot the button is hidden instead, so later taps cannot reach it.
		if (!AppConfiguration.isDisabledBotRequests(AppConfiguration.getOnboardingBotName()))
		{
			((StickersMainActivity)getActivity()).startOnboardingBot();
		}
		else
		{
			binding.btnOnboarding.setVisibility(View.GONE);
		}
	}

	@Override
	public void refresh(RefreshListener refreshListener)
	{
		// Resetting both flags first makes a retry hide the previous error while the request runs.
		viewModel.isDataLoading.set(true);
		viewModel.isLoadFailed.set(false);

		DataManager.requestStickersMenuItems().subscribe(new SimpleObserver<List<MoodMenuItem>>()
		{
			@Override
			public void onResult(List<MoodMenuItem> moodItems)
			{
				// The result can arrive after the fragment has left its activity; getString would
				// then throw IllegalStateException, so the result is dropped.
				if (CategoriesFragment.this.getActivity() == null)
				{
					return;
				}

				viewModel.isDataLoading.set(false);
				if (refreshListener != null)
				{
					refreshListener.onRefreshed();
				}
				// A null list is treated as a failed request; on success the adapter is replaced,
				// not updated.
				if (moodItems != null)
				{
					IntentionGridAdapter adapter = new IntentionGridAdapter(moodItems, moodItemListener);
					binding.recyclerMenuItems.setAdapter(adapter);
				}
				else
				{
					viewModel.errorText.set(CategoriesFragment.this.getString(R.string.network_error));
					viewModel.isLoadFailed.set(true);
				}
			}
		});
	}

	@Override
	public boolean isRefreshEnabled()
	{
		return false;
	}
}
