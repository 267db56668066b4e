/*
 * Loads the recipient's daily suggestions from the suggestions service, keyed by recipient id and
 * device id, and lists them vertically with dividers. onCreateView reads the recipient from the
 * arguments, sets up the list and calls refresh. refresh clears the failure flag and enqueues the
 * call with a Callback holding the loading flag; onDataLoaded then shows an adapter over the
 * result's sublist or an error with a retry button that calls refresh again.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.ui.adapters.images.DailySuggestionAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.List;

/**
 * Daily suggestions for one recipient, which newInstance puts in the arguments.
 */
public class DailySuggestionsRecipientFragment extends RefreshableFragment
{
	private Recipient recipient;

	private FragmentRecyclerViewBinding binding;

	private RecyclerViewModel viewModel;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// Requires arguments holding a "recipient", as newInstance sets them; the value is reread
		// on each view creation.
		recipient = (Recipient) getArguments().getSerializable("recipient");
		View root = inflater.inflate(R.layout.fragment_recycler_view, container, false);

		viewModel = new RecyclerViewModel();
		binding = DataBindingUtil.bind(root);
		binding.setViewModel(viewModel);

		binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
		binding.btnRetry.setOnClickListener(this::onRetryClicked);

		refresh(null);

		return root;
	}

	private void onRetryClicked(View view)
	{
		refresh(null);
	}

	@Override
	public void refresh(RefreshListener refreshListener)
	{
		viewModel.isLoadFailed.set(false);
		// The recipient field must be set before this call, which holds because onCreateView
		// assigns it before its first refresh.
		ApiClient.getInstance().getSuggestionsService().getDailySuggestions(recipient.getId(), AppConfiguration.getDeviceId()).enqueue(new Callback(getActivity(), viewModel.isDataLoading)
		{
			@Override
			public void onDataLoaded(Object data)
			{
				// The raw data is cast to an untyped List; a null value means the request produced
				// no list.
				List dailyIdeas = (List) data;
				// A response that arrives after the fragment has left its activity is ignored, so
				// getString and the binding are never used detached.
				if (DailySuggestionsRecipientFragment.this.getActivity() == null)
				{
					return;
				}

				viewModel.isDataLoading.set(false);
				if (refreshListener != null)
				{
					refreshListener.onRefreshed();
				}
				if (dailyIdeas != null)
				{
					// Only the part of the list chosen by DataManager.getSublist is shown, with
					// false as the adapter's third argument.
					DailySuggestionAdapter suggestionAdapter = new DailySuggestionAdapter(DailySuggestionsRecipientFragment.this, DataManager.getSublist(dailyIdeas), false);
					binding.recyclerMenuItems.setAdapter(suggestionAdapter);
				}
				else
				{
					viewModel.errorText.set(DailySuggestionsRecipientFragment.this.getString(R.string.error_loading_daily_ideas));
					viewModel.isLoadFailed.set(true);
				}
			}
		});
	}

	/**
	 * The recipient is kept in the arguments Bundle, so a fragment that the system recreates has it too.
	 */
	public static DailySuggestionsRecipientFragment newInstance(Recipient recipient)
	{
		DailySuggestionsRecipientFragment fragment = new DailySuggestionsRecipientFragment();
		Bundle args = new Bundle();
		// The key must match the one onCreateView reads, and putSerializable requires Recipient to
		// be Serializable.
		args.putSerializable("recipient", recipient);
		fragment.setArguments(args);
		return fragment;
	}
}
