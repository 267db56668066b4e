/*
 * Turns a tagged root view into the typed ViewDataBinding class written for its layout, and maps
 * tag strings back to layout resource ids. A layout resource id goes through layoutIds to a dense
 * internal id from 1 to 120. getDataBinder then sends that id to one of three creation methods,
 * which checks the view's tag against the expected string before constructing the binding.
 * getLayoutId runs the reverse path through LayoutTagLookup, and convertBrIdToString turns a
 * binding-variable id into its name through BrIdNameLookup. All three tables are static and filled
 * in static initializers, and no shown code writes to them afterwards, so the methods can be
 * called in any order.
 */
package com.test.quotegenerator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.databinding.ActivityActivateKeyboardBindingImpl;
import com.test.quotegenerator.databinding.ActivityAdvertScreenBindingImpl;
import com.test.quotegenerator.databinding.ActivityBotBindingImpl;
import com.test.quotegenerator.databinding.ActivityEditQuoteBindingImpl;
import com.test.quotegenerator.databinding.ActivityFacebookMessengerReplyBindingImpl;
import com.test.quotegenerator.databinding.ActivityFavoritesBindingImpl;
import com.test.quotegenerator.databinding.ActivityGameRegistrationBindingImpl;
import com.test.quotegenerator.databinding.ActivityGameStickersBindingImpl;
import com.test.quotegenerator.databinding.ActivityGifComposerBindingImpl;
import com.test.quotegenerator.databinding.ActivityGifPreviewBindingImpl;
import com.test.quotegenerator.databinding.ActivityGifsListBindingImpl;
import com.test.quotegenerator.databinding.ActivityIncomingNotificationBindingImpl;
import com.test.quotegenerator.databinding.ActivityKeyboardOnboardingBindingImpl;
import com.test.quotegenerator.databinding.ActivityLoginBindingImpl;
import com.test.quotegenerator.databinding.ActivityMyersBriggsBindingImpl;
import com.test.quotegenerator.databinding.ActivityNotificationsMessagesBindingImpl;
import com.test.quotegenerator.databinding.ActivityPickUserBindingImpl;
import com.test.quotegenerator.databinding.ActivityPicturesRecommendationBindingImpl;
import com.test.quotegenerator.databinding.ActivityPopularContentBindingImpl;
import com.test.quotegenerator.databinding.ActivityProfilePictureBindingImpl;
import com.test.quotegenerator.databinding.ActivityQuestionsBindingImpl;
import com.test.quotegenerator.databinding.ActivityQuizListBindingImpl;
import com.test.quotegenerator.databinding.ActivityRatingBindingImpl;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBindingImpl;
import com.test.quotegenerator.databinding.ActivitySearchBindingImpl;
import com.test.quotegenerator.databinding.ActivitySendMessagePreviewBindingImpl;
import com.test.quotegenerator.databinding.ActivitySettingsBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickerPalsFilterBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersChooseUnlockBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersGamePlayBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersImagesBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersMainBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersMostPopularBindingImpl;
import com.test.quotegenerator.databinding.ActivitySuggestTextBindingImpl;
import com.test.quotegenerator.databinding.ActivityTextRecommendationBindingImpl;
import com.test.quotegenerator.databinding.ActivityThankYouBindingImpl;
import com.test.quotegenerator.databinding.ActivityTranslationBindingImpl;
import com.test.quotegenerator.databinding.ActivityUnlockUserProfileBindingImpl;
import com.test.quotegenerator.databinding.DialogDeveloperModeBindingImpl;
import com.test.quotegenerator.databinding.DialogGameEndBindingImpl;
import com.test.quotegenerator.databinding.DialogGenderChooseBindingImpl;
import com.test.quotegenerator.databinding.DialogGifPreviewBindingImpl;
import com.test.quotegenerator.databinding.DialogHelpUsBindingImpl;
import com.test.quotegenerator.databinding.DialogPurchaseFullVersionBindingImpl;
import com.test.quotegenerator.databinding.DialogSendChooserBindingImpl;
import com.test.quotegenerator.databinding.DialogShareSettingsBindingImpl;
import com.test.quotegenerator.databinding.DialogThankYouRateUsBindingImpl;
import com.test.quotegenerator.databinding.FragmentAskHuggyBindingImpl;
import com.test.quotegenerator.databinding.FragmentChatbotBindingImpl;
import com.test.quotegenerator.databinding.FragmentDonationBindingImpl;
import com.test.quotegenerator.databinding.FragmentKeyboardOnboardingBindingImpl;
import com.test.quotegenerator.databinding.FragmentProfileInfoBindingImpl;
import com.test.quotegenerator.databinding.FragmentProfilePhotoBindingImpl;
import com.test.quotegenerator.databinding.FragmentPromoBindingImpl;
import com.test.quotegenerator.databinding.FragmentQuestionBindingImpl;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBindingImpl;
import com.test.quotegenerator.databinding.FragmentRecyclerViewOnboardingBindingImpl;
import com.test.quotegenerator.databinding.FragmentSideMenuBindingImpl;
import com.test.quotegenerator.databinding.FragmentStickerPalsBindingImpl;
import com.test.quotegenerator.databinding.FragmentSuggestionsSettingsBindingImpl;
import com.test.quotegenerator.databinding.FragmentTranslationCustomLanguageBindingImpl;
import com.test.quotegenerator.databinding.FragmentTranslationPreviewBindingImpl;
import com.test.quotegenerator.databinding.FragmentUserPageBindingImpl;
import com.test.quotegenerator.databinding.ItemAnimatedGifPreviewBindingImpl;
import com.test.quotegenerator.databinding.ItemArrowAnimationBindingImpl;
import com.test.quotegenerator.databinding.ItemBonusContentBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCardMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCarouselContainerBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCommandsBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCommandsCenteredBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCommandsContainerBindingImpl;
import com.test.quotegenerator.databinding.ItemBotGifMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotGifMessageFullBindingImpl;
import com.test.quotegenerator.databinding.ItemBotImageMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotImageMessageFullBindingImpl;
import com.test.quotegenerator.databinding.ItemBotLinkBindingImpl;
import com.test.quotegenerator.databinding.ItemBotOnboardingBindingImpl;
import com.test.quotegenerator.databinding.ItemBotOnboardingCommandsBindingImpl;
import com.test.quotegenerator.databinding.ItemBotSequenceMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotTextMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotTypingBindingImpl;
import com.test.quotegenerator.databinding.ItemBotUserMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCardImageTextViewBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCardImageViewBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCardTextViewBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCardViewBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCarouselBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCarouselNoBtnBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandSkipBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandViewBindingImpl;
import com.test.quotegenerator.databinding.ItemDailySuggestionBindingImpl;
import com.test.quotegenerator.databinding.ItemFacebookUserBindingImpl;
import com.test.quotegenerator.databinding.ItemFillProfileBindingImpl;
import com.test.quotegenerator.databinding.ItemFilterQuestionBindingImpl;
import com.test.quotegenerator.databinding.ItemFramePreviewBindingImpl;
import com.test.quotegenerator.databinding.ItemGifBindingImpl;
import com.test.quotegenerator.databinding.ItemGifSimpleBindingImpl;
import com.test.quotegenerator.databinding.ItemGuessImageBindingImpl;
import com.test.quotegenerator.databinding.ItemImageSimpleBindingImpl;
import com.test.quotegenerator.databinding.ItemIntentionBindingImpl;
import com.test.quotegenerator.databinding.ItemIntentionGridBindingImpl;
import com.test.quotegenerator.databinding.ItemKeyboardCategoryBindingImpl;
import com.test.quotegenerator.databinding.ItemKeyboardImageBindingImpl;
import com.test.quotegenerator.databinding.ItemMoodMenuBindingImpl;
import com.test.quotegenerator.databinding.ItemNotificationBindingImpl;
import com.test.quotegenerator.databinding.ItemPictureBindingImpl;
import com.test.quotegenerator.databinding.ItemPictureRecommendationBindingImpl;
import com.test.quotegenerator.databinding.ItemProfileQuestionBindingImpl;
import com.test.quotegenerator.databinding.ItemProfileSettingBindingImpl;
import com.test.quotegenerator.databinding.ItemQuizSelectableBindingImpl;
import com.test.quotegenerator.databinding.ItemQuoteRecommendationBindingImpl;
import com.test.quotegenerator.databinding.ItemRecipientBindingImpl;
import com.test.quotegenerator.databinding.ItemSideMenuIntentionBindingImpl;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBindingImpl;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionWithDividerBindingImpl;
import com.test.quotegenerator.databinding.ItemSimpleQuizBindingImpl;
import com.test.quotegenerator.databinding.ItemStickerImageBindingImpl;
import com.test.quotegenerator.databinding.ItemStickerPalsFillProfileBindingImpl;
import com.test.quotegenerator.databinding.ItemUserGridBindingImpl;
import com.test.quotegenerator.databinding.KeyboardViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass the data binding library queries by layout resource id. Each method answers only for
 * the layouts and binding-variable ids listed in this class and falls back to null or 0 for
 * anything else, so the caller can tell "not mine" apart from a real result. The single-view
 * getDataBinder is the only method that constructs bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are internal ids 1 to 120. SparseIntArray.get
   * returns 0 for a missing key, so internal ids start at 1 and 0 means "not a layout of this
   * class". The capacity of 120 equals the number of puts below, so the backing arrays are sized
   * for every entry from the start.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(120);

  static {
    // The order of these puts fixes the internal ids. For activity_activate_keyboard the id is 1,
    // (1 - 1) / 50 = 0, so getDataBinder sends it to batch one, case 1. If an entry is renumbered,
    // the matching case in the creation methods has to move with it, or a view gets the wrong
    // binding class or an exception.
    layoutIds.put(com.test.quotegenerator.R.layout.activity_activate_keyboard, 1);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_advert_screen, 2);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_bot, 3);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_edit_quote, 4);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_facebook_messenger_reply, 5);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_favorites, 6);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_game_registration, 7);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_game_stickers, 8);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_gif_composer, 9);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_gif_preview, 10);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_gifs_list, 11);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_incoming_notification, 12);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_keyboard_onboarding, 13);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_login, 14);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_myers_briggs, 15);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_notifications_messages, 16);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_pick_user, 17);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_pictures_recommendation, 18);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_popular_content, 19);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_profile_picture, 20);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_questions, 21);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_quiz_list, 22);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_rating, 23);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_recycler_view, 24);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_search, 25);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_send_message_preview, 26);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_settings, 27);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_sticker_pals_filter, 28);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_stickers_choose_unlock, 29);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_stickers_game_play, 30);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_stickers_images, 31);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_stickers_main, 32);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_stickers_most_popular, 33);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_suggest_text, 34);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_text_recommendation, 35);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_thank_you, 36);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_translation, 37);
    layoutIds.put(com.test.quotegenerator.R.layout.activity_unlock_user_profile, 38);
    // Internal id 39 still falls in batch one, because (39 - 1) / 50 = 0 under integer division.
    // Its case therefore has to stay in createBindingBatchOne.
    layoutIds.put(com.test.quotegenerator.R.layout.dialog_developer_mode, 39);
    layoutIds.put(com.test.quotegenerator.R.layout.dialog_game_end, 40);
    layoutIds.put(com.test.quotegenerator.R.layout.dialog_gender_choose, 41);
    layoutIds.put(com.test.quotegenerator.R.layout.dialog_gif_preview, 42);
    layoutIds.put(com.test.quotegenerator.R.layout.dialog_help_us, 43);
    layoutIds.put(com.test.quotegenerator.R.layout.dialog_purchase_full_version, 44);
    layoutIds.put(com.test.quotegenerator.R.layout.dialog_send_chooser, 45);
    layoutIds.put(com.test.quotegenerator.R.layout.dialog_share_settings, 46);
    layoutIds.put(com.test.quotegenerator.R.layout.dialog_thank_you_rate_us, 47);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_ask_huggy, 48);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_chatbot, 49);
    // Id 50 is the last id of batch one: (50 - 1) / 50 = 0. A layout inserted before this line
    // would push fragment_donation to 51, and its case would then have to move to
    // createBindingBatchTwo.
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_donation, 50);
    // Id 51 is the first id of batch two: (51 - 1) / 50 = 1. So this layout's case lives in
    // createBindingBatchTwo, not in batch one.
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_keyboard_onboarding, 51);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_profile_info, 52);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_profile_photo, 53);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_promo, 54);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_question, 55);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_recycler_view, 56);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_recycler_view_onboarding, 57);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_side_menu, 58);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_sticker_pals, 59);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_suggestions_settings, 60);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_translation_custom_language, 61);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_translation_preview, 62);
    layoutIds.put(com.test.quotegenerator.R.layout.fragment_user_page, 63);
    // Internal id 64 sits mid-range in batch two: (64 - 1) / 50 = 1 under integer division.
    layoutIds.put(com.test.quotegenerator.R.layout.item_animated_gif_preview, 64);
    layoutIds.put(com.test.quotegenerator.R.layout.item_arrow_animation, 65);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bonus_content, 66);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_card_message, 67);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_carousel_container, 68);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_commands, 69);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_commands_centered, 70);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_commands_container, 71);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_gif_message, 72);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_gif_message_full, 73);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_image_message, 74);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_image_message_full, 75);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_link, 76);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_onboarding, 77);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_onboarding_commands, 78);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_sequence_message, 79);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_text_message, 80);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_typing, 81);
    layoutIds.put(com.test.quotegenerator.R.layout.item_bot_user_message, 82);
    layoutIds.put(com.test.quotegenerator.R.layout.item_command_card_image_text_view, 83);
    layoutIds.put(com.test.quotegenerator.R.layout.item_command_card_image_view, 84);
    layoutIds.put(com.test.quotegenerator.R.layout.item_command_card_text_view, 85);
    layoutIds.put(com.test.quotegenerator.R.layout.item_command_card_view, 86);
    layoutIds.put(com.test.quotegenerator.R.layout.item_command_carousel, 87);
    layoutIds.put(com.test.quotegenerator.R.layout.item_command_carousel_no_btn, 88);
    layoutIds.put(com.test.quotegenerator.R.layout.item_command_skip, 89);
    layoutIds.put(com.test.quotegenerator.R.layout.item_command_view, 90);
    layoutIds.put(com.test.quotegenerator.R.layout.item_daily_suggestion, 91);
    layoutIds.put(com.test.quotegenerator.R.layout.item_facebook_user, 92);
    layoutIds.put(com.test.quotegenerator.R.layout.item_fill_profile, 93);
    layoutIds.put(com.test.quotegenerator.R.layout.item_filter_question, 94);
    layoutIds.put(com.test.quotegenerator.R.layout.item_frame_preview, 95);
    layoutIds.put(com.test.quotegenerator.R.layout.item_gif, 96);
    layoutIds.put(com.test.quotegenerator.R.layout.item_gif_simple, 97);
    layoutIds.put(com.test.quotegenerator.R.layout.item_guess_image, 98);
    layoutIds.put(com.test.quotegenerator.R.layout.item_image_simple, 99);
    // Id 100 is the last id of batch two: (100 - 1) / 50 = 1. The next id, 101, gives 100 / 50 = 2
    // and lands in batch three.
    layoutIds.put(com.test.quotegenerator.R.layout.item_intention, 100);
    // Id 101 opens batch three: (101 - 1) / 50 = 2.
    layoutIds.put(com.test.quotegenerator.R.layout.item_intention_grid, 101);
    layoutIds.put(com.test.quotegenerator.R.layout.item_keyboard_category, 102);
    layoutIds.put(com.test.quotegenerator.R.layout.item_keyboard_image, 103);
    layoutIds.put(com.test.quotegenerator.R.layout.item_mood_menu, 104);
    layoutIds.put(com.test.quotegenerator.R.layout.item_notification, 105);
    layoutIds.put(com.test.quotegenerator.R.layout.item_picture, 106);
    layoutIds.put(com.test.quotegenerator.R.layout.item_picture_recommendation, 107);
    layoutIds.put(com.test.quotegenerator.R.layout.item_profile_question, 108);
    layoutIds.put(com.test.quotegenerator.R.layout.item_profile_setting, 109);
    layoutIds.put(com.test.quotegenerator.R.layout.item_quiz_selectable, 110);
    layoutIds.put(com.test.quotegenerator.R.layout.item_quote_recommendation, 111);
    layoutIds.put(com.test.quotegenerator.R.layout.item_recipient, 112);
    layoutIds.put(com.test.quotegenerator.R.layout.item_side_menu_intention, 113);
    layoutIds.put(com.test.quotegenerator.R.layout.item_side_menu_promotion, 114);
    layoutIds.put(com.test.quotegenerator.R.layout.item_side_menu_promotion_with_divider, 115);
    layoutIds.put(com.test.quotegenerator.R.layout.item_simple_quiz, 116);
    layoutIds.put(com.test.quotegenerator.R.layout.item_sticker_image, 117);
    layoutIds.put(com.test.quotegenerator.R.layout.item_sticker_pals_fill_profile, 118);
    layoutIds.put(com.test.quotegenerator.R.layout.item_user_grid, 119);
    // Id 120 is the highest id: (120 - 1) / 50 = 2, so it is handled in batch three. A new layout
    // appended here would get 121 and still map to bucket 2, but it needs a new case in
    // createBindingBatchThree. Without that case getDataBinder returns null for it. Ids above 150
    // would give bucket 3, which the switch in getDataBinder does not handle.
    layoutIds.put(com.test.quotegenerator.R.layout.keyboard_view, 120);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the tag with one exact string and
   * constructs that layout's binding from the component and the view. A tag that does not match
   * throws IllegalArgumentException. An id without a case falls through to return null. The
   * comparison calls equals on the string literal, so a null tag gives false rather than a
   * NullPointerException, although getDataBinder already rejects null tags.
   */
  private final ViewDataBinding createBindingBatchOne(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in either a return or a throw, so the switch needs no break statements and
    // no case can fall into the next one.
    switch(internalId) {
      case  1:
      // Worked example: a view inflated from activity_activate_keyboard reaches this case with
      // internal id 1. It is accepted only when its tag is exactly
      // "layout/activity_activate_keyboard_0". Any other value, including another layout's tag,
      // goes to the throw below.
      if ("layout/activity_activate_keyboard_0".equals(tag)) {
        return new ActivityActivateKeyboardBindingImpl(component, view);
      }
      // Throwing here, instead of returning null, separates a tag that does not match a known
      // layout from an id this method does not cover, which returns null at the end. The received
      // tag is joined into the message with string concatenation, so any tag object prints through
      // its string form.
      throw new IllegalArgumentException("The tag for activity_activate_keyboard is invalid. Received: " + tag);
      case  2:
      if ("layout/activity_advert_screen_0".equals(tag)) {
        return new ActivityAdvertScreenBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_advert_screen is invalid. Received: " + tag);
      case  3:
      // Worked trace for activity_bot: layoutIds gives 3, (3 - 1) / 50 = 0 sends it to this
      // method, and the tag "layout/activity_bot_0" selects ActivityBotBindingImpl.
      if ("layout/activity_bot_0".equals(tag)) {
        return new ActivityBotBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_bot is invalid. Received: " + tag);
      case  4:
      if ("layout/activity_edit_quote_0".equals(tag)) {
        return new ActivityEditQuoteBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_edit_quote is invalid. Received: " + tag);
      case  5:
      if ("layout/activity_facebook_messenger_reply_0".equals(tag)) {
        return new ActivityFacebookMessengerReplyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_facebook_messenger_reply is invalid. Received: " + tag);
      case  6:
      if ("layout/activity_favorites_0".equals(tag)) {
        return new ActivityFavoritesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      case  7:
      if ("layout/activity_game_registration_0".equals(tag)) {
        return new ActivityGameRegistrationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_game_registration is invalid. Received: " + tag);
      case  8:
      if ("layout/activity_game_stickers_0".equals(tag)) {
        return new ActivityGameStickersBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_game_stickers is invalid. Received: " + tag);
      case  9:
      if ("layout/activity_gif_composer_0".equals(tag)) {
        return new ActivityGifComposerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_gif_composer is invalid. Received: " + tag);
      case  10:
      if ("layout/activity_gif_preview_0".equals(tag)) {
        return new ActivityGifPreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_gif_preview is invalid. Received: " + tag);
      case  11:
      if ("layout/activity_gifs_list_0".equals(tag)) {
        return new ActivityGifsListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_gifs_list is invalid. Received: " + tag);
      case  12:
      if ("layout/activity_incoming_notification_0".equals(tag)) {
        return new ActivityIncomingNotificationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_incoming_notification is invalid. Received: " + tag);
      case  13:
      if ("layout/activity_keyboard_onboarding_0".equals(tag)) {
        return new ActivityKeyboardOnboardingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_keyboard_onboarding is invalid. Received: " + tag);
      case  14:
      if ("layout/activity_login_0".equals(tag)) {
        return new ActivityLoginBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  15:
      if ("layout/activity_myers_briggs_0".equals(tag)) {
        return new ActivityMyersBriggsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_myers_briggs is invalid. Received: " + tag);
      case  16:
      if ("layout/activity_notifications_messages_0".equals(tag)) {
        return new ActivityNotificationsMessagesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_notifications_messages is invalid. Received: " + tag);
      case  17:
      if ("layout/activity_pick_user_0".equals(tag)) {
        return new ActivityPickUserBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_pick_user is invalid. Received: " + tag);
      case  18:
      if ("layout/activity_pictures_recommendation_0".equals(tag)) {
        return new ActivityPicturesRecommendationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_pictures_recommendation is invalid. Received: " + tag);
      case  19:
      if ("layout/activity_popular_content_0".equals(tag)) {
        return new ActivityPopularContentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_popular_content is invalid. Received: " + tag);
      case  20:
      if ("layout/activity_profile_picture_0".equals(tag)) {
        return new ActivityProfilePictureBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_profile_picture is invalid. Received: " + tag);
      case  21:
      if ("layout/activity_questions_0".equals(tag)) {
        return new ActivityQuestionsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_questions is invalid. Received: " + tag);
      case  22:
      if ("layout/activity_quiz_list_0".equals(tag)) {
        return new ActivityQuizListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_quiz_list is invalid. Received: " + tag);
      case  23:
      if ("layout/activity_rating_0".equals(tag)) {
        return new ActivityRatingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
      case  24:
      if ("layout/activity_recycler_view_0".equals(tag)) {
        return new ActivityRecyclerViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
      case  25:
      if ("layout/activity_search_0".equals(tag)) {
        return new ActivitySearchBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      case  26:
      if ("layout/activity_send_message_preview_0".equals(tag)) {
        return new ActivitySendMessagePreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_send_message_preview is invalid. Received: " + tag);
      case  27:
      if ("layout/activity_settings_0".equals(tag)) {
        return new ActivitySettingsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      case  28:
      if ("layout/activity_sticker_pals_filter_0".equals(tag)) {
        return new ActivityStickerPalsFilterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_sticker_pals_filter is invalid. Received: " + tag);
      case  29:
      if ("layout/activity_stickers_choose_unlock_0".equals(tag)) {
        return new ActivityStickersChooseUnlockBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_stickers_choose_unlock is invalid. Received: " + tag);
      case  30:
      if ("layout/activity_stickers_game_play_0".equals(tag)) {
        return new ActivityStickersGamePlayBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_stickers_game_play is invalid. Received: " + tag);
      case  31:
      if ("layout/activity_stickers_images_0".equals(tag)) {
        return new ActivityStickersImagesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_stickers_images is invalid. Received: " + tag);
      case  32:
      if ("layout/activity_stickers_main_0".equals(tag)) {
        return new ActivityStickersMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_stickers_main is invalid. Received: " + tag);
      case  33:
      if ("layout/activity_stickers_most_popular_0".equals(tag)) {
        return new ActivityStickersMostPopularBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_stickers_most_popular is invalid. Received: " + tag);
      case  34:
      if ("layout/activity_suggest_text_0".equals(tag)) {
        return new ActivitySuggestTextBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_suggest_text is invalid. Received: " + tag);
      case  35:
      if ("layout/activity_text_recommendation_0".equals(tag)) {
        return new ActivityTextRecommendationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_text_recommendation is invalid. Received: " + tag);
      case  36:
      if ("layout/activity_thank_you_0".equals(tag)) {
        return new ActivityThankYouBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
      case  37:
      if ("layout/activity_translation_0".equals(tag)) {
        return new ActivityTranslationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_translation is invalid. Received: " + tag);
      case  38:
      if ("layout/activity_unlock_user_profile_0".equals(tag)) {
        return new ActivityUnlockUserProfileBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_unlock_user_profile is invalid. Received: " + tag);
      // The dialog layouts start at internal id 39. They follow the same pattern: an exact tag
      // match constructs the binding, and anything else throws.
      case  39:
      if ("layout/dialog_developer_mode_0".equals(tag)) {
        return new DialogDeveloperModeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_developer_mode is invalid. Received: " + tag);
      case  40:
      if ("layout/dialog_game_end_0".equals(tag)) {
        return new DialogGameEndBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_game_end is invalid. Received: " + tag);
      case  41:
      if ("layout/dialog_gender_choose_0".equals(tag)) {
        return new DialogGenderChooseBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_gender_choose is invalid. Received: " + tag);
      case  42:
      if ("layout/dialog_gif_preview_0".equals(tag)) {
        return new DialogGifPreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_gif_preview is invalid. Received: " + tag);
      case  43:
      if ("layout/dialog_help_us_0".equals(tag)) {
        return new DialogHelpUsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_help_us is invalid. Received: " + tag);
      case  44:
      if ("layout/dialog_purchase_full_version_0".equals(tag)) {
        return new DialogPurchaseFullVersionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_purchase_full_version is invalid. Received: " + tag);
      case  45:
      if ("layout/dialog_send_chooser_0".equals(tag)) {
        return new DialogSendChooserBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_send_chooser is invalid. Received: " + tag);
      case  46:
      if ("layout/dialog_share_settings_0".equals(tag)) {
        return new DialogShareSettingsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_share_settings is invalid. Received: " + tag);
      case  47:
      if ("layout/dialog_thank_you_rate_us_0".equals(tag)) {
        return new DialogThankYouRateUsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_thank_you_rate_us is invalid. Received: " + tag);
      // Fragment layouts begin at id 48. Ids 48 to 50 are handled here, and the rest of the
      // fragment layouts continue in createBindingBatchTwo from id 51.
      case  48:
      if ("layout/fragment_ask_huggy_0".equals(tag)) {
        return new FragmentAskHuggyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_ask_huggy is invalid. Received: " + tag);
      case  49:
      if ("layout/fragment_chatbot_0".equals(tag)) {
        return new FragmentChatbotBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_chatbot is invalid. Received: " + tag);
      // Case 50 is the last case in this method. It matches the last id that (id - 1) / 50 maps to
      // bucket 0.
      case  50:
      if ("layout/fragment_donation_0".equals(tag)) {
        return new FragmentDonationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_donation is invalid. Received: " + tag);
    }
    // Reached only when internalId is outside 1 to 50. Through getDataBinder that cannot happen,
    // because bucket 0 holds only ids 1 to 50. A direct call with another id gets null instead of
    // an exception.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, with the same contract as createBindingBatchOne.
   * An exact tag match constructs the binding, a mismatch throws IllegalArgumentException, and an
   * id outside the cases returns null.
   */
  private final ViewDataBinding createBindingBatchTwo(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  51:
      // Worked example: fragment_keyboard_onboarding has internal id 51, and (51 - 1) / 50 = 1
      // sends it here. Its view must carry the tag "layout/fragment_keyboard_onboarding_0".
      if ("layout/fragment_keyboard_onboarding_0".equals(tag)) {
        return new FragmentKeyboardOnboardingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_keyboard_onboarding is invalid. Received: " + tag);
      case  52:
      if ("layout/fragment_profile_info_0".equals(tag)) {
        return new FragmentProfileInfoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
      case  53:
      if ("layout/fragment_profile_photo_0".equals(tag)) {
        return new FragmentProfilePhotoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_photo is invalid. Received: " + tag);
      case  54:
      if ("layout/fragment_promo_0".equals(tag)) {
        return new FragmentPromoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_promo is invalid. Received: " + tag);
      case  55:
      if ("layout/fragment_question_0".equals(tag)) {
        return new FragmentQuestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      case  56:
      if ("layout/fragment_recycler_view_0".equals(tag)) {
        return new FragmentRecyclerViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      case  57:
      if ("layout/fragment_recycler_view_onboarding_0".equals(tag)) {
        return new FragmentRecyclerViewOnboardingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recycler_view_onboarding is invalid. Received: " + tag);
      case  58:
      if ("layout/fragment_side_menu_0".equals(tag)) {
        return new FragmentSideMenuBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
      case  59:
      if ("layout/fragment_sticker_pals_0".equals(tag)) {
        return new FragmentStickerPalsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_sticker_pals is invalid. Received: " + tag);
      case  60:
      if ("layout/fragment_suggestions_settings_0".equals(tag)) {
        return new FragmentSuggestionsSettingsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_suggestions_settings is invalid. Received: " + tag);
      case  61:
      if ("layout/fragment_translation_custom_language_0".equals(tag)) {
        return new FragmentTranslationCustomLanguageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_translation_custom_language is invalid. Received: " + tag);
      case  62:
      if ("layout/fragment_translation_preview_0".equals(tag)) {
        return new FragmentTranslationPreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_translation_preview is invalid. Received: " + tag);
      case  63:
      if ("layout/fragment_user_page_0".equals(tag)) {
        return new FragmentUserPageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_user_page is invalid. Received: " + tag);
      case  64:
      if ("layout/item_animated_gif_preview_0".equals(tag)) {
        return new ItemAnimatedGifPreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_animated_gif_preview is invalid. Received: " + tag);
      case  65:
      if ("layout/item_arrow_animation_0".equals(tag)) {
        return new ItemArrowAnimationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_arrow_animation is invalid. Received: " + tag);
      case  66:
      if ("layout/item_bonus_content_0".equals(tag)) {
        return new ItemBonusContentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bonus_content is invalid. Received: " + tag);
      // The item_ layouts start at internal id 64 and run to 119. Ids 64 to 100 are handled in
      // this method and 101 onward in createBindingBatchThree.
      case  67:
      if ("layout/item_bot_card_message_0".equals(tag)) {
        return new ItemBotCardMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_card_message is invalid. Received: " + tag);
      case  68:
      if ("layout/item_bot_carousel_container_0".equals(tag)) {
        return new ItemBotCarouselContainerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_carousel_container is invalid. Received: " + tag);
      case  69:
      if ("layout/item_bot_commands_0".equals(tag)) {
        return new ItemBotCommandsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_commands is invalid. Received: " + tag);
      case  70:
      if ("layout/item_bot_commands_centered_0".equals(tag)) {
        return new ItemBotCommandsCenteredBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_commands_centered is invalid. Received: " + tag);
      case  71:
      if ("layout/item_bot_commands_container_0".equals(tag)) {
        return new ItemBotCommandsContainerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_commands_container is invalid. Received: " + tag);
      case  72:
      if ("layout/item_bot_gif_message_0".equals(tag)) {
        return new ItemBotGifMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_gif_message is invalid. Received: " + tag);
      case  73:
      if ("layout/item_bot_gif_message_full_0".equals(tag)) {
        return new ItemBotGifMessageFullBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_gif_message_full is invalid. Received: " + tag);
      case  74:
      if ("layout/item_bot_image_message_0".equals(tag)) {
        return new ItemBotImageMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_image_message is invalid. Received: " + tag);
      case  75:
      if ("layout/item_bot_image_message_full_0".equals(tag)) {
        return new ItemBotImageMessageFullBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_image_message_full is invalid. Received: " + tag);
      case  76:
      if ("layout/item_bot_link_0".equals(tag)) {
        return new ItemBotLinkBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_link is invalid. Received: " + tag);
      case  77:
      if ("layout/item_bot_onboarding_0".equals(tag)) {
        return new ItemBotOnboardingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_onboarding is invalid. Received: " + tag);
      case  78:
      if ("layout/item_bot_onboarding_commands_0".equals(tag)) {
        return new ItemBotOnboardingCommandsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_onboarding_commands is invalid. Received: " + tag);
      case  79:
      if ("layout/item_bot_sequence_message_0".equals(tag)) {
        return new ItemBotSequenceMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_sequence_message is invalid. Received: " + tag);
      case  80:
      if ("layout/item_bot_text_message_0".equals(tag)) {
        return new ItemBotTextMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_text_message is invalid. Received: " + tag);
      case  81:
      if ("layout/item_bot_typing_0".equals(tag)) {
        return new ItemBotTypingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_typing is invalid. Received: " + tag);
      case  82:
      if ("layout/item_bot_user_message_0".equals(tag)) {
        return new ItemBotUserMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_user_message is invalid. Received: " + tag);
      case  83:
      if ("layout/item_command_card_image_text_view_0".equals(tag)) {
        return new ItemCommandCardImageTextViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_card_image_text_view is invalid. Received: " + tag);
      case  84:
      if ("layout/item_command_card_image_view_0".equals(tag)) {
        return new ItemCommandCardImageViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_card_image_view is invalid. Received: " + tag);
      case  85:
      if ("layout/item_command_card_text_view_0".equals(tag)) {
        return new ItemCommandCardTextViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_card_text_view is invalid. Received: " + tag);
      case  86:
      if ("layout/item_command_card_view_0".equals(tag)) {
        return new ItemCommandCardViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_card_view is invalid. Received: " + tag);
      case  87:
      if ("layout/item_command_carousel_0".equals(tag)) {
        return new ItemCommandCarouselBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_carousel is invalid. Received: " + tag);
      case  88:
      if ("layout/item_command_carousel_no_btn_0".equals(tag)) {
        return new ItemCommandCarouselNoBtnBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_carousel_no_btn is invalid. Received: " + tag);
      case  89:
      if ("layout/item_command_skip_0".equals(tag)) {
        return new ItemCommandSkipBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_skip is invalid. Received: " + tag);
      case  90:
      if ("layout/item_command_view_0".equals(tag)) {
        return new ItemCommandViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_view is invalid. Received: " + tag);
      case  91:
      if ("layout/item_daily_suggestion_0".equals(tag)) {
        return new ItemDailySuggestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_daily_suggestion is invalid. Received: " + tag);
      case  92:
      if ("layout/item_facebook_user_0".equals(tag)) {
        return new ItemFacebookUserBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_facebook_user is invalid. Received: " + tag);
      case  93:
      if ("layout/item_fill_profile_0".equals(tag)) {
        return new ItemFillProfileBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_fill_profile is invalid. Received: " + tag);
      case  94:
      if ("layout/item_filter_question_0".equals(tag)) {
        return new ItemFilterQuestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_filter_question is invalid. Received: " + tag);
      case  95:
      if ("layout/item_frame_preview_0".equals(tag)) {
        return new ItemFramePreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_frame_preview is invalid. Received: " + tag);
      case  96:
      // The comparison is exact, so a tag of "layout/item_gif_simple_0" does not match this case
      // just because it shares a prefix. A view from item_gif_simple that reaches case 96 throws
      // instead of getting an ItemGifBindingImpl.
      if ("layout/item_gif_0".equals(tag)) {
        return new ItemGifBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_gif is invalid. Received: " + tag);
      case  97:
      if ("layout/item_gif_simple_0".equals(tag)) {
        return new ItemGifSimpleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_gif_simple is invalid. Received: " + tag);
      case  98:
      if ("layout/item_guess_image_0".equals(tag)) {
        return new ItemGuessImageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_guess_image is invalid. Received: " + tag);
      case  99:
      if ("layout/item_image_simple_0".equals(tag)) {
        return new ItemImageSimpleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_image_simple is invalid. Received: " + tag);
      // Case 100 is the last case of batch two: (100 - 1) / 50 = 1.
      case  100:
      if ("layout/item_intention_0".equals(tag)) {
        return new ItemIntentionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_intention is invalid. Received: " + tag);
    }
    // Reached only for ids outside 51 to 100. Through getDataBinder this occurs only if layoutIds
    // and the cases above disagree.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 120, with the same tag-check-then-construct contract
   * as the other two batches. Bucket 2 covers ids 101 to 150, so ids 121 to 150 could be added
   * here without changing the dispatch in getDataBinder.
   */
  private final ViewDataBinding createBindingBatchThree(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  101:
      // Worked example: item_intention_grid has internal id 101, and (101 - 1) / 50 = 2 sends it
      // to this method instead of batch two.
      if ("layout/item_intention_grid_0".equals(tag)) {
        return new ItemIntentionGridBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_intention_grid is invalid. Received: " + tag);
      case  102:
      if ("layout/item_keyboard_category_0".equals(tag)) {
        return new ItemKeyboardCategoryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_keyboard_category is invalid. Received: " + tag);
      case  103:
      if ("layout/item_keyboard_image_0".equals(tag)) {
        return new ItemKeyboardImageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_keyboard_image is invalid. Received: " + tag);
      case  104:
      if ("layout/item_mood_menu_0".equals(tag)) {
        return new ItemMoodMenuBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_mood_menu is invalid. Received: " + tag);
      case  105:
      if ("layout/item_notification_0".equals(tag)) {
        return new ItemNotificationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      case  106:
      if ("layout/item_picture_0".equals(tag)) {
        return new ItemPictureBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
      case  107:
      if ("layout/item_picture_recommendation_0".equals(tag)) {
        return new ItemPictureRecommendationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_picture_recommendation is invalid. Received: " + tag);
      case  108:
      if ("layout/item_profile_question_0".equals(tag)) {
        return new ItemProfileQuestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_profile_question is invalid. Received: " + tag);
      case  109:
      if ("layout/item_profile_setting_0".equals(tag)) {
        return new ItemProfileSettingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
      case  110:
      if ("layout/item_quiz_selectable_0".equals(tag)) {
        return new ItemQuizSelectableBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_quiz_selectable is invalid. Received: " + tag);
      case  111:
      if ("layout/item_quote_recommendation_0".equals(tag)) {
        return new ItemQuoteRecommendationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_quote_recommendation is invalid. Received: " + tag);
      case  112:
      if ("layout/item_recipient_0".equals(tag)) {
        return new ItemRecipientBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_recipient is invalid. Received: " + tag);
      case  113:
      if ("layout/item_side_menu_intention_0".equals(tag)) {
        return new ItemSideMenuIntentionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_side_menu_intention is invalid. Received: " + tag);
      case  114:
      if ("layout/item_side_menu_promotion_0".equals(tag)) {
        return new ItemSideMenuPromotionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_side_menu_promotion is invalid. Received: " + tag);
      case  115:
      if ("layout/item_side_menu_promotion_with_divider_0".equals(tag)) {
        return new ItemSideMenuPromotionWithDividerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_side_menu_promotion_with_divider is invalid. Received: " + tag);
      case  116:
      if ("layout/item_simple_quiz_0".equals(tag)) {
        return new ItemSimpleQuizBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_simple_quiz is invalid. Received: " + tag);
      case  117:
      if ("layout/item_sticker_image_0".equals(tag)) {
        return new ItemStickerImageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sticker_image is invalid. Received: " + tag);
      case  118:
      if ("layout/item_sticker_pals_fill_profile_0".equals(tag)) {
        return new ItemStickerPalsFillProfileBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sticker_pals_fill_profile is invalid. Received: " + tag);
      case  119:
      if ("layout/item_user_grid_0".equals(tag)) {
        return new ItemUserGridBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_user_grid is invalid. Received: " + tag);
      case  120:
      // Id 120, keyboard_view, is the final case. Its tag "layout/keyboard_view_0" is also the
      // last key in LayoutTagLookup, so the two tables end on the same layout.
      if ("layout/keyboard_view_0".equals(tag)) {
        return new KeyboardViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for keyboard_view is invalid. Received: " + tag);
    }
    // Returned for any id without a case here, for example 121 if one were added to layoutIds but
    // not given a case.
    return null;
  }

  /**
   * Returns a new one-element list, built on each call, holding the base adapters mapper from the
   * data binding library. The library can consult that mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked trace for R.layout.activity_bot: layoutIds gives 3. The tag must be non-null, and (3 -
   * 1) / 50 = 0 sends it to createBindingBatchOne, which checks the tag and returns an
   * ActivityBotBindingImpl. For a resource id not in layoutIds, the lookup gives 0 and the method
   * returns null without reading the view's tag. A non-null tag that does not match throws
   * IllegalArgumentException from the batch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. The id > 0 test below relies on that to skip
    // layouts this class does not know.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // The tag is read only after the id check, so views from other layouts are never asked for a
      // tag and never trigger the exception below.
      final Object tag = view.getTag();
      // A missing tag is rejected here with a RuntimeException, before dispatch. The batch methods
      // therefore only see non-null tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into batches of 50, one creation method per batch.
      int match = (id - 1) / 50;
      // Worked numbers for the bucket: id 1 gives 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id
      // 100 gives 1, id 101 gives 2, id 120 gives 2. The id is at least 1 here, so the quotient is
      // never negative.
      switch(match) {
        // Bucket 0 holds internal ids 1 to 50.
        case 0: {
          return createBindingBatchOne(component, view, id, tag);
        }
        // Bucket 1 holds internal ids 51 to 100.
        case 1: {
          return createBindingBatchTwo(component, view, id, tag);
        }
        // Bucket 2 holds internal ids 101 to 120, which are all the ids assigned so far in that
        // range.
        case 2: {
          return createBindingBatchThree(component, view, id, tag);
        }
      }
    }
    // Returned when the layout is not in layoutIds (id 0), or when the bucket falls outside 0 to
    // 2.
    return null;
  }

  /**
   * Turns a binding-variable id into its name. For example, 0 gives "_all" and 1 gives
   * "viewModel". SparseArray.get returns null for any other id, so an unknown id such as 2 gives
   * null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call here loads BrIdNameLookup and runs its static initializer.
    return BrIdNameLookup.brIdToName.get(id);
  }

  /**
   * The overload for layouts given as several root views. It returns null for a null or empty
   * array, throws when the layout is known but view[0] has no tag, and otherwise returns null.
   * None of its branches constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The length check comes before view[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(view == null || view.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, where 0 means the layout is unknown. Only a
    // known layout causes the tag of the first view to be read.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the creation methods. It maps a tag string such as
   * "layout/item_gif_0" to R.layout.item_gif. It returns 0 for a null tag or an unknown tag, the
   * same "no layout" value that layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means a null tag never touches LayoutTagLookup, so that class's
    // static initializer does not run on this path.
    if(tag == null) {
      return 0;
    }
    // A tag missing from the map gives null here, not an exception.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The conditional unboxes tmpVal only when it is non-null, so an unknown tag yields 0 instead
    // of a NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: its table is filled the first time convertBrIdToString reads brIdToName, not
   * when the outer class loads. The capacity of 2 matches its two entries.
   */
  private static class BrIdNameLookup {
    static final SparseArray<String> brIdToName = new SparseArray<String>(2);
    static {
      // Id 0 maps to "_all".
      brIdToName.put(0, "_all");
      // Id 1 maps to the one named variable, "viewModel". Ids added here need names that agree
      // with the binding-variable ids used by the binding classes.
      brIdToName.put(1, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource table used only by getLayoutId. Its static initializer
   * runs on the first lookup with a non-null tag. Every key shown here is "layout/" followed by
   * the layout name and "_0", and each key has to equal the literal in that layout's case in the
   * creation methods, or getLayoutId and getDataBinder would disagree about the same view.
   */
  private static class LayoutTagLookup {
    /**
     * HashMap(120) starts with a table of 128 buckets and a resize threshold of 128 × 0.75 = 96.
     * The 120 puts below therefore cross the threshold once, and the table grows to 256 buckets
     * while it is being filled.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(120);
    static {
      // Entries follow the same order as layoutIds, so the position of a tag here matches its
      // internal id there. For example, this first entry corresponds to internal id 1.
      tagToLayoutId.put("layout/activity_activate_keyboard_0", com.test.quotegenerator.R.layout.activity_activate_keyboard);
      tagToLayoutId.put("layout/activity_advert_screen_0", com.test.quotegenerator.R.layout.activity_advert_screen);
      tagToLayoutId.put("layout/activity_bot_0", com.test.quotegenerator.R.layout.activity_bot);
      tagToLayoutId.put("layout/activity_edit_quote_0", com.test.quotegenerator.R.layout.activity_edit_quote);
      tagToLayoutId.put("layout/activity_facebook_messenger_reply_0", com.test.quotegenerator.R.layout.activity_facebook_messenger_reply);
      tagToLayoutId.put("layout/activity_favorites_0", com.test.quotegenerator.R.layout.activity_favorites);
      tagToLayoutId.put("layout/activity_game_registration_0", com.test.quotegenerator.R.layout.activity_game_registration);
      tagToLayoutId.put("layout/activity_game_stickers_0", com.test.quotegenerator.R.layout.activity_game_stickers);
      tagToLayoutId.put("layout/activity_gif_composer_0", com.test.quotegenerator.R.layout.activity_gif_composer);
      tagToLayoutId.put("layout/activity_gif_preview_0", com.test.quotegenerator.R.layout.activity_gif_preview);
      tagToLayoutId.put("layout/activity_gifs_list_0", com.test.quotegenerator.R.layout.activity_gifs_list);
      tagToLayoutId.put("layout/activity_incoming_notification_0", com.test.quotegenerator.R.layout.activity_incoming_notification);
      tagToLayoutId.put("layout/activity_keyboard_onboarding_0", com.test.quotegenerator.R.layout.activity_keyboard_onboarding);
      tagToLayoutId.put("layout/activity_login_0", com.test.quotegenerator.R.layout.activity_login);
      tagToLayoutId.put("layout/activity_myers_briggs_0", com.test.quotegenerator.R.layout.activity_myers_briggs);
      tagToLayoutId.put("layout/activity_notifications_messages_0", com.test.quotegenerator.R.layout.activity_notifications_messages);
      tagToLayoutId.put("layout/activity_pick_user_0", com.test.quotegenerator.R.layout.activity_pick_user);
      tagToLayoutId.put("layout/activity_pictures_recommendation_0", com.test.quotegenerator.R.layout.activity_pictures_recommendation);
      tagToLayoutId.put("layout/activity_popular_content_0", com.test.quotegenerator.R.layout.activity_popular_content);
      tagToLayoutId.put("layout/activity_profile_picture_0", com.test.quotegenerator.R.layout.activity_profile_picture);
      tagToLayoutId.put("layout/activity_questions_0", com.test.quotegenerator.R.layout.activity_questions);
      tagToLayoutId.put("layout/activity_quiz_list_0", com.test.quotegenerator.R.layout.activity_quiz_list);
      tagToLayoutId.put("layout/activity_rating_0", com.test.quotegenerator.R.layout.activity_rating);
      tagToLayoutId.put("layout/activity_recycler_view_0", com.test.quotegenerator.R.layout.activity_recycler_view);
      tagToLayoutId.put("layout/activity_search_0", com.test.quotegenerator.R.layout.activity_search);
      tagToLayoutId.put("layout/activity_send_message_preview_0", com.test.quotegenerator.R.layout.activity_send_message_preview);
      tagToLayoutId.put("layout/activity_settings_0", com.test.quotegenerator.R.layout.activity_settings);
      tagToLayoutId.put("layout/activity_sticker_pals_filter_0", com.test.quotegenerator.R.layout.activity_sticker_pals_filter);
      tagToLayoutId.put("layout/activity_stickers_choose_unlock_0", com.test.quotegenerator.R.layout.activity_stickers_choose_unlock);
      tagToLayoutId.put("layout/activity_stickers_game_play_0", com.test.quotegenerator.R.layout.activity_stickers_game_play);
      tagToLayoutId.put("layout/activity_stickers_images_0", com.test.quotegenerator.R.layout.activity_stickers_images);
      tagToLayoutId.put("layout/activity_stickers_main_0", com.test.quotegenerator.R.layout.activity_stickers_main);
      tagToLayoutId.put("layout/activity_stickers_most_popular_0", com.test.quotegenerator.R.layout.activity_stickers_most_popular);
      tagToLayoutId.put("layout/activity_suggest_text_0", com.test.quotegenerator.R.layout.activity_suggest_text);
      tagToLayoutId.put("layout/activity_text_recommendation_0", com.test.quotegenerator.R.layout.activity_text_recommendation);
      tagToLayoutId.put("layout/activity_thank_you_0", com.test.quotegenerator.R.layout.activity_thank_you);
      tagToLayoutId.put("layout/activity_translation_0", com.test.quotegenerator.R.layout.activity_translation);
      tagToLayoutId.put("layout/activity_unlock_user_profile_0", com.test.quotegenerator.R.layout.activity_unlock_user_profile);
      tagToLayoutId.put("layout/dialog_developer_mode_0", com.test.quotegenerator.R.layout.dialog_developer_mode);
      tagToLayoutId.put("layout/dialog_game_end_0", com.test.quotegenerator.R.layout.dialog_game_end);
      tagToLayoutId.put("layout/dialog_gender_choose_0", com.test.quotegenerator.R.layout.dialog_gender_choose);
      tagToLayoutId.put("layout/dialog_gif_preview_0", com.test.quotegenerator.R.layout.dialog_gif_preview);
      tagToLayoutId.put("layout/dialog_help_us_0", com.test.quotegenerator.R.layout.dialog_help_us);
      tagToLayoutId.put("layout/dialog_purchase_full_version_0", com.test.quotegenerator.R.layout.dialog_purchase_full_version);
      tagToLayoutId.put("layout/dialog_send_chooser_0", com.test.quotegenerator.R.layout.dialog_send_chooser);
      tagToLayoutId.put("layout/dialog_share_settings_0", com.test.quotegenerator.R.layout.dialog_share_settings);
      tagToLayoutId.put("layout/dialog_thank_you_rate_us_0", com.test.quotegenerator.R.layout.dialog_thank_you_rate_us);
      tagToLayoutId.put("layout/fragment_ask_huggy_0", com.test.quotegenerator.R.layout.fragment_ask_huggy);
      tagToLayoutId.put("layout/fragment_chatbot_0", com.test.quotegenerator.R.layout.fragment_chatbot);
      // This is the last tag whose layout has an internal id in batch one (id 50). The order here
      // is for reading only, because HashMap lookups do not depend on insertion order.
      tagToLayoutId.put("layout/fragment_donation_0", com.test.quotegenerator.R.layout.fragment_donation);
      tagToLayoutId.put("layout/fragment_keyboard_onboarding_0", com.test.quotegenerator.R.layout.fragment_keyboard_onboarding);
      tagToLayoutId.put("layout/fragment_profile_info_0", com.test.quotegenerator.R.layout.fragment_profile_info);
      tagToLayoutId.put("layout/fragment_profile_photo_0", com.test.quotegenerator.R.layout.fragment_profile_photo);
      tagToLayoutId.put("layout/fragment_promo_0", com.test.quotegenerator.R.layout.fragment_promo);
      tagToLayoutId.put("layout/fragment_question_0", com.test.quotegenerator.R.layout.fragment_question);
      tagToLayoutId.put("layout/fragment_recycler_view_0", com.test.quotegenerator.R.layout.fragment_recycler_view);
      tagToLayoutId.put("layout/fragment_recycler_view_onboarding_0", com.test.quotegenerator.R.layout.fragment_recycler_view_onboarding);
      tagToLayoutId.put("layout/fragment_side_menu_0", com.test.quotegenerator.R.layout.fragment_side_menu);
      tagToLayoutId.put("layout/fragment_sticker_pals_0", com.test.quotegenerator.R.layout.fragment_sticker_pals);
      tagToLayoutId.put("layout/fragment_suggestions_settings_0", com.test.quotegenerator.R.layout.fragment_suggestions_settings);
      tagToLayoutId.put("layout/fragment_translation_custom_language_0", com.test.quotegenerator.R.layout.fragment_translation_custom_language);
      tagToLayoutId.put("layout/fragment_translation_preview_0", com.test.quotegenerator.R.layout.fragment_translation_preview);
      tagToLayoutId.put("layout/fragment_user_page_0", com.test.quotegenerator.R.layout.fragment_user_page);
      tagToLayoutId.put("layout/item_animated_gif_preview_0", com.test.quotegenerator.R.layout.item_animated_gif_preview);
      tagToLayoutId.put("layout/item_arrow_animation_0", com.test.quotegenerator.R.layout.item_arrow_animation);
      tagToLayoutId.put("layout/item_bonus_content_0", com.test.quotegenerator.R.layout.item_bonus_content);
      tagToLayoutId.put("layout/item_bot_card_message_0", com.test.quotegenerator.R.layout.item_bot_card_message);
      tagToLayoutId.put("layout/item_bot_carousel_container_0", com.test.quotegenerator.R.layout.item_bot_carousel_container);
      tagToLayoutId.put("layout/item_bot_commands_0", com.test.quotegenerator.R.layout.item_bot_commands);
      tagToLayoutId.put("layout/item_bot_commands_centered_0", com.test.quotegenerator.R.layout.item_bot_commands_centered);
      tagToLayoutId.put("layout/item_bot_commands_container_0", com.test.quotegenerator.R.layout.item_bot_commands_container);
      tagToLayoutId.put("layout/item_bot_gif_message_0", com.test.quotegenerator.R.layout.item_bot_gif_message);
      tagToLayoutId.put("layout/item_bot_gif_message_full_0", com.test.quotegenerator.R.layout.item_bot_gif_message_full);
      tagToLayoutId.put("layout/item_bot_image_message_0", com.test.quotegenerator.R.layout.item_bot_image_message);
      tagToLayoutId.put("layout/item_bot_image_message_full_0", com.test.quotegenerator.R.layout.item_bot_image_message_full);
      tagToLayoutId.put("layout/item_bot_link_0", com.test.quotegenerator.R.layout.item_bot_link);
      tagToLayoutId.put("layout/item_bot_onboarding_0", com.test.quotegenerator.R.layout.item_bot_onboarding);
      tagToLayoutId.put("layout/item_bot_onboarding_commands_0", com.test.quotegenerator.R.layout.item_bot_onboarding_commands);
      tagToLayoutId.put("layout/item_bot_sequence_message_0", com.test.quotegenerator.R.layout.item_bot_sequence_message);
      tagToLayoutId.put("layout/item_bot_text_message_0", com.test.quotegenerator.R.layout.item_bot_text_message);
      tagToLayoutId.put("layout/item_bot_typing_0", com.test.quotegenerator.R.layout.item_bot_typing);
      tagToLayoutId.put("layout/item_bot_user_message_0", com.test.quotegenerator.R.layout.item_bot_user_message);
      tagToLayoutId.put("layout/item_command_card_image_text_view_0", com.test.quotegenerator.R.layout.item_command_card_image_text_view);
      tagToLayoutId.put("layout/item_command_card_image_view_0", com.test.quotegenerator.R.layout.item_command_card_image_view);
      tagToLayoutId.put("layout/item_command_card_text_view_0", com.test.quotegenerator.R.layout.item_command_card_text_view);
      tagToLayoutId.put("layout/item_command_card_view_0", com.test.quotegenerator.R.layout.item_command_card_view);
      tagToLayoutId.put("layout/item_command_carousel_0", com.test.quotegenerator.R.layout.item_command_carousel);
      tagToLayoutId.put("layout/item_command_carousel_no_btn_0", com.test.quotegenerator.R.layout.item_command_carousel_no_btn);
      tagToLayoutId.put("layout/item_command_skip_0", com.test.quotegenerator.R.layout.item_command_skip);
      tagToLayoutId.put("layout/item_command_view_0", com.test.quotegenerator.R.layout.item_command_view);
      tagToLayoutId.put("layout/item_daily_suggestion_0", com.test.quotegenerator.R.layout.item_daily_suggestion);
      tagToLayoutId.put("layout/item_facebook_user_0", com.test.quotegenerator.R.layout.item_facebook_user);
      tagToLayoutId.put("layout/item_fill_profile_0", com.test.quotegenerator.R.layout.item_fill_profile);
      tagToLayoutId.put("layout/item_filter_question_0", com.test.quotegenerator.R.layout.item_filter_question);
      tagToLayoutId.put("layout/item_frame_preview_0", com.test.quotegenerator.R.layout.item_frame_preview);
      // item_gif and item_gif_simple are separate keys. Lookups use exact string equality, so
      // neither tag can resolve to the other layout.
      tagToLayoutId.put("layout/item_gif_0", com.test.quotegenerator.R.layout.item_gif);
      tagToLayoutId.put("layout/item_gif_simple_0", com.test.quotegenerator.R.layout.item_gif_simple);
      tagToLayoutId.put("layout/item_guess_image_0", com.test.quotegenerator.R.layout.item_guess_image);
      tagToLayoutId.put("layout/item_image_simple_0", com.test.quotegenerator.R.layout.item_image_simple);
      tagToLayoutId.put("layout/item_intention_0", com.test.quotegenerator.R.layout.item_intention);
      tagToLayoutId.put("layout/item_intention_grid_0", com.test.quotegenerator.R.layout.item_intention_grid);
      tagToLayoutId.put("layout/item_keyboard_category_0", com.test.quotegenerator.R.layout.item_keyboard_category);
      tagToLayoutId.put("layout/item_keyboard_image_0", com.test.quotegenerator.R.layout.item_keyboard_image);
      tagToLayoutId.put("layout/item_mood_menu_0", com.test.quotegenerator.R.layout.item_mood_menu);
      tagToLayoutId.put("layout/item_notification_0", com.test.quotegenerator.R.layout.item_notification);
      tagToLayoutId.put("layout/item_picture_0", com.test.quotegenerator.R.layout.item_picture);
      tagToLayoutId.put("layout/item_picture_recommendation_0", com.test.quotegenerator.R.layout.item_picture_recommendation);
      tagToLayoutId.put("layout/item_profile_question_0", com.test.quotegenerator.R.layout.item_profile_question);
      tagToLayoutId.put("layout/item_profile_setting_0", com.test.quotegenerator.R.layout.item_profile_setting);
      tagToLayoutId.put("layout/item_quiz_selectable_0", com.test.quotegenerator.R.layout.item_quiz_selectable);
      tagToLayoutId.put("layout/item_quote_recommendation_0", com.test.quotegenerator.R.layout.item_quote_recommendation);
      tagToLayoutId.put("layout/item_recipient_0", com.test.quotegenerator.R.layout.item_recipient);
      tagToLayoutId.put("layout/item_side_menu_intention_0", com.test.quotegenerator.R.layout.item_side_menu_intention);
      tagToLayoutId.put("layout/item_side_menu_promotion_0", com.test.quotegenerator.R.layout.item_side_menu_promotion);
      tagToLayoutId.put("layout/item_side_menu_promotion_with_divider_0", com.test.quotegenerator.R.layout.item_side_menu_promotion_with_divider);
      tagToLayoutId.put("layout/item_simple_quiz_0", com.test.quotegenerator.R.layout.item_simple_quiz);
      tagToLayoutId.put("layout/item_sticker_image_0", com.test.quotegenerator.R.layout.item_sticker_image);
      tagToLayoutId.put("layout/item_sticker_pals_fill_profile_0", com.test.quotegenerator.R.layout.item_sticker_pals_fill_profile);
      tagToLayoutId.put("layout/item_user_grid_0", com.test.quotegenerator.R.layout.item_user_grid);
      // Final entry, matching internal id 120. A layout added to layoutIds and to a creation
      // method also needs its tag here, or getLayoutId returns 0 for it.
      tagToLayoutId.put("layout/keyboard_view_0", com.test.quotegenerator.R.layout.keyboard_view);
    }
  }
}
