/*
 * Side menu fragment that also acts as its own data-binding view model: onCreateView hands the
 * fragment to the binding, so the layout can read the public ObservableBoolean flags and call
 * menuOptionSelected with the tapped view. menuOptionSelected matches the view id against the menu
 * ids and opens the matching activity or dialog, some with analytics events or extras, then
 * notifies the MenuListener the host registered. Most flags are fixed when the fragment is
 * constructed, from AppConfiguration and PrefManager; isFacebookEnabled starts false and is set in
 * onCreateView from whether the Facebook app package is installed.
 */
package com.test.quotegenerator.ui.fragments.stickers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentSideMenuBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.ui.activities.FeedbackActivity;
import com.test.quotegenerator.ui.activities.NotificationActivity;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.SettingsActivity;
import com.test.quotegenerator.ui.activities.SetupReminderActivity;
import com.test.quotegenerator.ui.activities.TrendingMessagesActivity;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.recommendation.FavoritesActivity;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.ui.activities.social.ProfileActivity;
import com.test.quotegenerator.ui.activities.social.UserSearchActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockThemeActivity;
import com.test.quotegenerator.ui.activities.stickersgame.StickersGameActivity;
import com.test.quotegenerator.ui.dialog.HelpUsDialog;
import com.test.quotegenerator.ui.dialog.PurchaseFullVersionDialog;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.listeners.MenuListener;

public class SideMenuFragment extends Fragment
{

	/**
	 * Set by the host through setMenuListener; while it is null, menuOptionSelected still handles
	 * the tap but notifies no one.
	 */
	private MenuListener menuListener;
	private FragmentSideMenuBinding binding;

	/**
	 * These initial values are read once per fragment instance, so a configuration or purchase
	 * change shows up only in a newly created fragment.
	 */
	public final ObservableBoolean isTestMode = new ObservableBoolean(AppConfiguration.isTestMode());
	public final ObservableBoolean isFacebookEnabled = new ObservableBoolean(false);
	public final ObservableBoolean isMBTIEnabled = new ObservableBoolean(!AppConfiguration.isFacebookMessengerIntegration());
	/**
	 * True only when the stored state is the free version and purchasing is enabled; for example,
	 * free version with purchasing disabled gives false and hides the purchase-related binding.
	 */
	public final ObservableBoolean isFreeVersion = new ObservableBoolean(PrefManager.instance().isFreeVersion() && AppConfiguration.isPurchaseEnabled());
	public final ObservableBoolean setupKeyboardVisible = new ObservableBoolean(AppConfiguration.isShowEmojiOptionInSideMenu());

	public void menuOptionSelected(View view)
	{
		// The checks are separate ifs, not else-ifs, but resource ids are distinct, so at most one
		// branch runs for a given view.
		int id = view.getId();
		if (id == R.id.menu_profile)
		{
			// Without a stored Facebook id the profile tap opens nothing, though the listener
			// below is still notified.
			if (PrefManager.instance().getFacebookId() != null)
			{
				Intent i = new Intent(getContext(), ProfileActivity.class);
				i.putExtra("user_id", PrefManager.instance().getFacebookId());
				i.putExtra("device_id", AppConfiguration.getDeviceId());
				startActivity(i);
			}
		}
		if (id == R.id.menu_setup_keyboard)
		{
			Utils.setupKeyboard(getActivity());
		}
		if (id == R.id.menu_search_users)
		{
			startActivity(new Intent(getContext(), UserSearchActivity.class));
		}
		if (id == R.id.menu_settings)
		{
			startActivity(new Intent(getContext(), SettingsActivity.class));
		}
		if (id == R.id.menu_quiz)
		{
			AnalyticsHelper.sendEvent("QuizOpened");
			Intent i = new Intent(getActivity(), QuizListActivity.class);
			startActivity(i);
		}
		if (id == R.id.menu_popular_images)
		{
			AnalyticsHelper.sendEvent("PopularImagesOpen");
			Intent i = new Intent(getActivity(), PopularContentActivity.class);
			startActivity(i);
		}
		if (id == R.id.menu_popular_texts)
		{
			AnalyticsHelper.sendEvent("PopularTextsOpen");
			Intent i = new Intent(getActivity(), PopularContentActivity.class);
			// Same activity as popular images; only the text_mode extra switches it to texts.
			i.putExtra("text_mode", true);
			startActivity(i);
		}
		if (id == R.id.menu_invite_facebook)
		{
			Utils.inviteUsers(getActivity());
		}
		if (id == R.id.menu_favorites)
		{
			startActivity(new Intent(getActivity(), FavoritesActivity.class));
		}
		if (id == R.id.menu_ad_free_version)
		{
			// Built-in string resources are the defaults; a remote payment dialog config replaces
			// all four values, and without one the icon URL stays null.
			RemoteConfig.PaymentDialog paymentDialog = AppConfiguration.getPaymentDialogInfo();
			String message = getString(R.string.ad_free_title);
			String buttonYes = getString(R.string.label_purchase);
			String buttonNo = getString(R.string.no_thanks);
			String iconUrl = null;

			if (paymentDialog != null)
			{
				message = paymentDialog.getMessage();
				buttonYes = paymentDialog.getButtonYes();
				buttonNo = paymentDialog.getButtonNo();
				iconUrl = paymentDialog.getIconUrl();
			}

			// The cast requires the hosting activity to be an AppCompatActivity, or it throws
			// ClassCastException.
			PurchaseFullVersionDialog.show((AppCompatActivity)getActivity(), message, buttonYes, buttonNo, iconUrl, null);
		}
		if (id == R.id.menu_trending_messages)
		{
			startActivity(new Intent(getActivity(), TrendingMessagesActivity.class));
		}
		if (id == R.id.menu_mbti)
		{
			startActivity(new Intent(getActivity(), QuestionsActivity.class));
		}
		if (id == R.id.menu_help_us)
		{
			HelpUsDialog.show((AppCompatActivity)getActivity());
		}
		if (id == R.id.menu_unlock_theme)
		{
			startActivity(new Intent(getActivity(), StickersUnlockThemeActivity.class));
		}
		if (id == R.id.menu_game_of_stickers)
		{
			startActivity(new Intent(getActivity(), StickersGameActivity.class));
		}
		if (id == R.id.menu_reminder)
		{
			startActivity(new Intent(getActivity(), SetupReminderActivity.class));
		}
		if (id == R.id.menu_notifications)
		{
			startActivity(new Intent(getContext(), NotificationActivity.class));
		}
		if (id == R.id.menu_feedback)
		{
			startActivity(new Intent(getActivity(), FeedbackActivity.class));
		}
		// Runs after every tap, including ids that match no branch and the profile tap that opened
		// nothing.
		if (menuListener != null)
		{
			menuListener.onMenuSelected();
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.fragment_side_menu, container, false);
		// The root is inflated first and then bound, so the binding wraps the returned view;
		// setViewModel must follow so the layout's flag expressions have this fragment to read.
		binding = DataBindingUtil.bind(root);
		binding.setViewModel(this);
		// Checked on every view creation, so installing or removing the Facebook app is picked up
		// the next time the view is built.
		isFacebookEnabled.set(Utils.isPackageInstalled(getActivity(), "com.facebook.katana"));
		return root;
	}

	public void setMenuListener(MenuListener menuListener)
	{
		this.menuListener = menuListener;
	}
}
