/*
 * Maps layout resource ids and root-view tag strings to the generated binding class for each
 * activity, dialog, fragment and list-item layout of the app. getLayoutId turns a tag such as
 * "layout/activity_bot_0" into its layout id, or 0 when the tag is null or not listed.
 * getDataBinder takes a layout id plus an already inflated view and returns the binding built by
 * that layout's static bind method, or null for an unlisted id. Chained together,
 * "layout/activity_bot_0" gives R.layout.activity_bot, which selects ActivityBotBinding, while a 0
 * from a failed tag lookup matches no case and ends in null. convertBrIdToString reads names from
 * a small fixed table by index, and the class keeps no mutable state, so its methods may be called
 * in any order.
 */
package android.databinding;

import android.view.View;

import com.test.quotegenerator.databinding.ActivityAdvertScreenBinding;
import com.test.quotegenerator.databinding.ActivityBotBinding;
import com.test.quotegenerator.databinding.ActivityEditQuoteBinding;
import com.test.quotegenerator.databinding.ActivityFacebookMessengerReplyBinding;
import com.test.quotegenerator.databinding.ActivityFavoritesBinding;
import com.test.quotegenerator.databinding.ActivityGameRegistrationBinding;
import com.test.quotegenerator.databinding.ActivityGameStickersBinding;
import com.test.quotegenerator.databinding.ActivityGifComposerBinding;
import com.test.quotegenerator.databinding.ActivityGifPreviewBinding;
import com.test.quotegenerator.databinding.ActivityGifsListBinding;
import com.test.quotegenerator.databinding.ActivityIncomingMessageBinding;
import com.test.quotegenerator.databinding.ActivityIncomingNotificationBinding;
import com.test.quotegenerator.databinding.ActivityIncomingUserBinding;
import com.test.quotegenerator.databinding.ActivityLoginBinding;
import com.test.quotegenerator.databinding.ActivityMyersBriggsBinding;
import com.test.quotegenerator.databinding.ActivityNotificationsMessagesBinding;
import com.test.quotegenerator.databinding.ActivityPickUserBinding;
import com.test.quotegenerator.databinding.ActivityPicturesRecommendationBinding;
import com.test.quotegenerator.databinding.ActivityPopularContentBinding;
import com.test.quotegenerator.databinding.ActivityProfilePictureBinding;
import com.test.quotegenerator.databinding.ActivityQuestionsBinding;
import com.test.quotegenerator.databinding.ActivityQuizListBinding;
import com.test.quotegenerator.databinding.ActivityRatingBinding;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.databinding.ActivitySearchBinding;
import com.test.quotegenerator.databinding.ActivitySendLoveStickerBinding;
import com.test.quotegenerator.databinding.ActivitySendMessagePreviewBinding;
import com.test.quotegenerator.databinding.ActivitySettingsBinding;
import com.test.quotegenerator.databinding.ActivityStickerPalsFilterBinding;
import com.test.quotegenerator.databinding.ActivityStickersChooseUnlockBinding;
import com.test.quotegenerator.databinding.ActivityStickersGamePlayBinding;
import com.test.quotegenerator.databinding.ActivityStickersImagesBinding;
import com.test.quotegenerator.databinding.ActivityStickersMainBinding;
import com.test.quotegenerator.databinding.ActivityStickersMostPopularBinding;
import com.test.quotegenerator.databinding.ActivitySuggestTextBinding;
import com.test.quotegenerator.databinding.ActivityTextRecommendationBinding;
import com.test.quotegenerator.databinding.ActivityThankYouBinding;
import com.test.quotegenerator.databinding.ActivityTranslationBinding;
import com.test.quotegenerator.databinding.ActivityUnlockUserProfileBinding;
import com.test.quotegenerator.databinding.ActivityYoutubePlayerBinding;
import com.test.quotegenerator.databinding.DialogDeveloperModeBinding;
import com.test.quotegenerator.databinding.DialogFacebookLoginBinding;
import com.test.quotegenerator.databinding.DialogGameEndBinding;
import com.test.quotegenerator.databinding.DialogGenderChooseBinding;
import com.test.quotegenerator.databinding.DialogHelpUsBinding;
import com.test.quotegenerator.databinding.DialogSendChooserBinding;
import com.test.quotegenerator.databinding.DialogShareSettingsBinding;
import com.test.quotegenerator.databinding.DialogThankYouRateUsBinding;
import com.test.quotegenerator.databinding.FragmentAskHuggyBinding;
import com.test.quotegenerator.databinding.FragmentChatbotBinding;
import com.test.quotegenerator.databinding.FragmentDailySugestionsSwipeBinding;
import com.test.quotegenerator.databinding.FragmentDonationBinding;
import com.test.quotegenerator.databinding.FragmentProfileInfoBinding;
import com.test.quotegenerator.databinding.FragmentProfilePhotoBinding;
import com.test.quotegenerator.databinding.FragmentPromoBinding;
import com.test.quotegenerator.databinding.FragmentQuestionBinding;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.databinding.FragmentRecyclerViewOnboardingBinding;
import com.test.quotegenerator.databinding.FragmentSideMenuBinding;
import com.test.quotegenerator.databinding.FragmentStickerPalsBinding;
import com.test.quotegenerator.databinding.FragmentSuggestionsSettingsBinding;
import com.test.quotegenerator.databinding.FragmentTranslationCustomLanguageBinding;
import com.test.quotegenerator.databinding.FragmentTranslationPreviewBinding;
import com.test.quotegenerator.databinding.FragmentUserPageBinding;
import com.test.quotegenerator.databinding.ItemAnimatedGifPreviewBinding;
import com.test.quotegenerator.databinding.ItemArrowAnimationBinding;
import com.test.quotegenerator.databinding.ItemBonusContentBinding;
import com.test.quotegenerator.databinding.ItemBotCarouselContainerBinding;
import com.test.quotegenerator.databinding.ItemBotCommandsBinding;
import com.test.quotegenerator.databinding.ItemBotCommandsCenteredBinding;
import com.test.quotegenerator.databinding.ItemBotCommandsContainerBinding;
import com.test.quotegenerator.databinding.ItemBotGifMessageBinding;
import com.test.quotegenerator.databinding.ItemBotLinkBinding;
import com.test.quotegenerator.databinding.ItemBotOnboardingBinding;
import com.test.quotegenerator.databinding.ItemBotOnboardingCommandsBinding;
import com.test.quotegenerator.databinding.ItemBotTypingBinding;
import com.test.quotegenerator.databinding.ItemBotVideoBinding;
import com.test.quotegenerator.databinding.ItemCommandCardImageTextViewBinding;
import com.test.quotegenerator.databinding.ItemCommandCardImageViewBinding;
import com.test.quotegenerator.databinding.ItemCommandCardTextViewBinding;
import com.test.quotegenerator.databinding.ItemCommandCardViewBinding;
import com.test.quotegenerator.databinding.ItemCommandCarouselBinding;
import com.test.quotegenerator.databinding.ItemCommandViewBinding;
import com.test.quotegenerator.databinding.ItemDailySuggestionBinding;
import com.test.quotegenerator.databinding.ItemFacebookUserBinding;
import com.test.quotegenerator.databinding.ItemFillProfileBinding;
import com.test.quotegenerator.databinding.ItemFilterQuestionBinding;
import com.test.quotegenerator.databinding.ItemFramePreviewBinding;
import com.test.quotegenerator.databinding.ItemGifBinding;
import com.test.quotegenerator.databinding.ItemGifSimpleBinding;
import com.test.quotegenerator.databinding.ItemGuessImageBinding;
import com.test.quotegenerator.databinding.ItemImageSimpleBinding;
import com.test.quotegenerator.databinding.ItemIntentionBinding;
import com.test.quotegenerator.databinding.ItemIntentionGridBinding;
import com.test.quotegenerator.databinding.ItemMoodMenuBinding;
import com.test.quotegenerator.databinding.ItemNotificationBinding;
import com.test.quotegenerator.databinding.ItemOpponentMessageBinding;
import com.test.quotegenerator.databinding.ItemPictureBinding;
import com.test.quotegenerator.databinding.ItemPictureRecommendationBinding;
import com.test.quotegenerator.databinding.ItemProfileQuestionBinding;
import com.test.quotegenerator.databinding.ItemProfileSettingBinding;
import com.test.quotegenerator.databinding.ItemQuizSelectableBinding;
import com.test.quotegenerator.databinding.ItemQuoteRecommendationBinding;
import com.test.quotegenerator.databinding.ItemRecipientBinding;
import com.test.quotegenerator.databinding.ItemSelfImageMessageBinding;
import com.test.quotegenerator.databinding.ItemSelfMessageBinding;
import com.test.quotegenerator.databinding.ItemSideMenuIntentionBinding;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;
import com.test.quotegenerator.databinding.ItemSimpleQuizBinding;
import com.test.quotegenerator.databinding.ItemStickerImageBinding;
import com.test.quotegenerator.databinding.ItemStickerPalsFillProfileBinding;
import com.test.quotegenerator.databinding.ItemUserGridBinding;
import com.wavemining.emoji.elite.R;

/**
 * Package-private and without instance fields, so only code in android.databinding can reach it,
 * and any instance answers every lookup identically from constants alone.
 */
class DataBinderMapper {
  /**
   * Static final with a literal value, so any reader elsewhere in the package has 16 inlined at
   * compile time and must be recompiled to see a change.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Does nothing, since there is no state to set up; every lookup below works from compile-time
   * constants.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the generated binding class by layout resource id and lets its static bind method build
   * the binding around the given view, passing bindingComponent through unchanged. Each branch
   * returns at once, so exactly one bind call runs for a listed id and none for an unlisted one.
   * The result is typed as the common ViewDataBinding, so callers must cast to the specific class
   * they expect; for example layoutId equal to R.layout.fragment_chatbot returns the result of
   * FragmentChatbotBinding.bind(view, bindingComponent).
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires every case label to be a distinct compile-time constant, so each R.layout
    // field used here must be a final int and no two layouts may share a value, or the class will
    // not compile. Because the labels are distinct, the order of the cases has no effect on the
    // result.
    switch(layoutId) {
        // Unqualified R is the imported com.wavemining.emoji.elite.R class; a few cases below name
        // com.test.quotegenerator.R instead, and the two kinds of field mix freely here because
        // the switch compares plain int values.
        case R.layout.activity_advert_screen:
          // The case label is the only thing tying the view to a binding class: a view inflated
          // from some other layout but passed with this id still reaches
          // ActivityAdvertScreenBinding.bind, so the caller must keep id and view in agreement.
          return ActivityAdvertScreenBinding.bind(view, bindingComponent);
        case R.layout.activity_bot:
          return ActivityBotBinding.bind(view, bindingComponent);
        case R.layout.activity_edit_quote:
          return ActivityEditQuoteBinding.bind(view, bindingComponent);
        case R.layout.activity_facebook_messenger_reply:
          return ActivityFacebookMessengerReplyBinding.bind(view, bindingComponent);
        case R.layout.activity_favorites:
          return ActivityFavoritesBinding.bind(view, bindingComponent);
        case R.layout.activity_game_registration:
          return ActivityGameRegistrationBinding.bind(view, bindingComponent);
        case R.layout.activity_game_stickers:
          return ActivityGameStickersBinding.bind(view, bindingComponent);
        case R.layout.activity_gif_composer:
          return ActivityGifComposerBinding.bind(view, bindingComponent);
        case R.layout.activity_gif_preview:
          return ActivityGifPreviewBinding.bind(view, bindingComponent);
        case R.layout.activity_gifs_list:
          return ActivityGifsListBinding.bind(view, bindingComponent);
        case R.layout.activity_incoming_message:
          return ActivityIncomingMessageBinding.bind(view, bindingComponent);
        case R.layout.activity_incoming_notification:
          return ActivityIncomingNotificationBinding.bind(view, bindingComponent);
        case R.layout.activity_incoming_user:
          return ActivityIncomingUserBinding.bind(view, bindingComponent);
        case R.layout.activity_login:
          return ActivityLoginBinding.bind(view, bindingComponent);
        case R.layout.activity_myers_briggs:
          return ActivityMyersBriggsBinding.bind(view, bindingComponent);
        case R.layout.activity_notifications_messages:
          return ActivityNotificationsMessagesBinding.bind(view, bindingComponent);
        case R.layout.activity_pick_user:
          return ActivityPickUserBinding.bind(view, bindingComponent);
        case R.layout.activity_pictures_recommendation:
          return ActivityPicturesRecommendationBinding.bind(view, bindingComponent);
        case R.layout.activity_popular_content:
          return ActivityPopularContentBinding.bind(view, bindingComponent);
        case R.layout.activity_profile_picture:
          return ActivityProfilePictureBinding.bind(view, bindingComponent);
        case R.layout.activity_questions:
          return ActivityQuestionsBinding.bind(view, bindingComponent);
        case R.layout.activity_quiz_list:
          return ActivityQuizListBinding.bind(view, bindingComponent);
        case R.layout.activity_rating:
          return ActivityRatingBinding.bind(view, bindingComponent);
        case R.layout.activity_recycler_view:
          return ActivityRecyclerViewBinding.bind(view, bindingComponent);
        case R.layout.activity_search:
          return ActivitySearchBinding.bind(view, bindingComponent);
        case R.layout.activity_send_love_sticker:
          return ActivitySendLoveStickerBinding.bind(view, bindingComponent);
        case R.layout.activity_send_message_preview:
          return ActivitySendMessagePreviewBinding.bind(view, bindingComponent);
        case R.layout.activity_settings:
          return ActivitySettingsBinding.bind(view, bindingComponent);
        case R.layout.activity_sticker_pals_filter:
          return ActivityStickerPalsFilterBinding.bind(view, bindingComponent);
        case R.layout.activity_stickers_choose_unlock:
          return ActivityStickersChooseUnlockBinding.bind(view, bindingComponent);
        case R.layout.activity_stickers_game_play:
          return ActivityStickersGamePlayBinding.bind(view, bindingComponent);
        case R.layout.activity_stickers_images:
          return ActivityStickersImagesBinding.bind(view, bindingComponent);
        case R.layout.activity_stickers_main:
          return ActivityStickersMainBinding.bind(view, bindingComponent);
        case R.layout.activity_stickers_most_popular:
          return ActivityStickersMostPopularBinding.bind(view, bindingComponent);
        case R.layout.activity_suggest_text:
          return ActivitySuggestTextBinding.bind(view, bindingComponent);
        case R.layout.activity_text_recommendation:
          return ActivityTextRecommendationBinding.bind(view, bindingComponent);
        case R.layout.activity_thank_you:
          return ActivityThankYouBinding.bind(view, bindingComponent);
        case R.layout.activity_translation:
          return ActivityTranslationBinding.bind(view, bindingComponent);
        case R.layout.activity_unlock_user_profile:
          return ActivityUnlockUserProfileBinding.bind(view, bindingComponent);
        case R.layout.activity_youtube_player:
          return ActivityYoutubePlayerBinding.bind(view, bindingComponent);
        case R.layout.dialog_developer_mode:
          return DialogDeveloperModeBinding.bind(view, bindingComponent);
        case R.layout.dialog_facebook_login:
          return DialogFacebookLoginBinding.bind(view, bindingComponent);
        case R.layout.dialog_game_end:
          return DialogGameEndBinding.bind(view, bindingComponent);
        case R.layout.dialog_gender_choose:
          return DialogGenderChooseBinding.bind(view, bindingComponent);
        case R.layout.dialog_help_us:
          return DialogHelpUsBinding.bind(view, bindingComponent);
        case R.layout.dialog_send_chooser:
          return DialogSendChooserBinding.bind(view, bindingComponent);
        case R.layout.dialog_share_settings:
          return DialogShareSettingsBinding.bind(view, bindingComponent);
        case R.layout.dialog_thank_you_rate_us:
          return DialogThankYouRateUsBinding.bind(view, bindingComponent);
        // This label takes its id from the com.test.quotegenerator R class rather than the
        // imported one, as do the other fully qualified labels below; all the binding classes
        // still come from com.test.quotegenerator.databinding, so adding a layout means naming
        // whichever R class actually declares its field.
        case com.test.quotegenerator.R.layout.fragment_ask_huggy:
          return FragmentAskHuggyBinding.bind(view, bindingComponent);
        case R.layout.fragment_chatbot:
          return FragmentChatbotBinding.bind(view, bindingComponent);
        case R.layout.fragment_daily_sugestions_swipe:
          return FragmentDailySugestionsSwipeBinding.bind(view, bindingComponent);
        case R.layout.fragment_donation:
          return FragmentDonationBinding.bind(view, bindingComponent);
        case R.layout.fragment_profile_info:
          return FragmentProfileInfoBinding.bind(view, bindingComponent);
        case R.layout.fragment_profile_photo:
          return FragmentProfilePhotoBinding.bind(view, bindingComponent);
        case R.layout.fragment_promo:
          return FragmentPromoBinding.bind(view, bindingComponent);
        case R.layout.fragment_question:
          return FragmentQuestionBinding.bind(view, bindingComponent);
        case R.layout.fragment_recycler_view:
          return FragmentRecyclerViewBinding.bind(view, bindingComponent);
        case R.layout.fragment_recycler_view_onboarding:
          return FragmentRecyclerViewOnboardingBinding.bind(view, bindingComponent);
        case R.layout.fragment_side_menu:
          return FragmentSideMenuBinding.bind(view, bindingComponent);
        case R.layout.fragment_sticker_pals:
          return FragmentStickerPalsBinding.bind(view, bindingComponent);
        case R.layout.fragment_suggestions_settings:
          return FragmentSuggestionsSettingsBinding.bind(view, bindingComponent);
        case R.layout.fragment_translation_custom_language:
          return FragmentTranslationCustomLanguageBinding.bind(view, bindingComponent);
        case R.layout.fragment_translation_preview:
          return FragmentTranslationPreviewBinding.bind(view, bindingComponent);
        case R.layout.fragment_user_page:
          return FragmentUserPageBinding.bind(view, bindingComponent);
        case R.layout.item_animated_gif_preview:
          return ItemAnimatedGifPreviewBinding.bind(view, bindingComponent);
        case com.test.quotegenerator.R.layout.item_arrow_animation:
          return ItemArrowAnimationBinding.bind(view, bindingComponent);
        case R.layout.item_bonus_content:
          return ItemBonusContentBinding.bind(view, bindingComponent);
        case R.layout.item_bot_carousel_container:
          return ItemBotCarouselContainerBinding.bind(view, bindingComponent);
        case R.layout.item_bot_commands:
          return ItemBotCommandsBinding.bind(view, bindingComponent);
        case R.layout.item_bot_commands_centered:
          return ItemBotCommandsCenteredBinding.bind(view, bindingComponent);
        case R.layout.item_bot_commands_container:
          return ItemBotCommandsContainerBinding.bind(view, bindingComponent);
        case R.layout.item_bot_gif_message:
          return ItemBotGifMessageBinding.bind(view, bindingComponent);
        case R.layout.item_bot_link:
          return ItemBotLinkBinding.bind(view, bindingComponent);
        case com.test.quotegenerator.R.layout.item_bot_onboarding:
          return ItemBotOnboardingBinding.bind(view, bindingComponent);
        case com.test.quotegenerator.R.layout.item_bot_onboarding_commands:
          return ItemBotOnboardingCommandsBinding.bind(view, bindingComponent);
        case R.layout.item_bot_typing:
          return ItemBotTypingBinding.bind(view, bindingComponent);
        case R.layout.item_bot_video:
          return ItemBotVideoBinding.bind(view, bindingComponent);
        // The three command-card variants share a name prefix but are separate layouts with
        // separate ids and binding classes, each taken from the com.test.quotegenerator R class,
        // so changing one of them leaves the other two branches untouched.
        case com.test.quotegenerator.R.layout.item_command_card_image_text_view:
          return ItemCommandCardImageTextViewBinding.bind(view, bindingComponent);
        case com.test.quotegenerator.R.layout.item_command_card_image_view:
          return ItemCommandCardImageViewBinding.bind(view, bindingComponent);
        case com.test.quotegenerator.R.layout.item_command_card_text_view:
          return ItemCommandCardTextViewBinding.bind(view, bindingComponent);
        case R.layout.item_command_card_view:
          return ItemCommandCardViewBinding.bind(view, bindingComponent);
        case R.layout.item_command_carousel:
          return ItemCommandCarouselBinding.bind(view, bindingComponent);
        case R.layout.item_command_view:
          return ItemCommandViewBinding.bind(view, bindingComponent);
        case R.layout.item_daily_suggestion:
          return ItemDailySuggestionBinding.bind(view, bindingComponent);
        case R.layout.item_facebook_user:
          return ItemFacebookUserBinding.bind(view, bindingComponent);
        case R.layout.item_fill_profile:
          return ItemFillProfileBinding.bind(view, bindingComponent);
        case R.layout.item_filter_question:
          return ItemFilterQuestionBinding.bind(view, bindingComponent);
        case R.layout.item_frame_preview:
          return ItemFramePreviewBinding.bind(view, bindingComponent);
        case R.layout.item_gif:
          return ItemGifBinding.bind(view, bindingComponent);
        case R.layout.item_gif_simple:
          return ItemGifSimpleBinding.bind(view, bindingComponent);
        case R.layout.item_guess_image:
          return ItemGuessImageBinding.bind(view, bindingComponent);
        case R.layout.item_image_simple:
          return ItemImageSimpleBinding.bind(view, bindingComponent);
        case R.layout.item_intention:
          return ItemIntentionBinding.bind(view, bindingComponent);
        case R.layout.item_intention_grid:
          return ItemIntentionGridBinding.bind(view, bindingComponent);
        case R.layout.item_mood_menu:
          return ItemMoodMenuBinding.bind(view, bindingComponent);
        case R.layout.item_notification:
          return ItemNotificationBinding.bind(view, bindingComponent);
        case R.layout.item_opponent_message:
          return ItemOpponentMessageBinding.bind(view, bindingComponent);
        case R.layout.item_picture:
          return ItemPictureBinding.bind(view, bindingComponent);
        case R.layout.item_picture_recommendation:
          return ItemPictureRecommendationBinding.bind(view, bindingComponent);
        case R.layout.item_profile_question:
          return ItemProfileQuestionBinding.bind(view, bindingComponent);
        case R.layout.item_profile_setting:
          return ItemProfileSettingBinding.bind(view, bindingComponent);
        case R.layout.item_quiz_selectable:
          return ItemQuizSelectableBinding.bind(view, bindingComponent);
        case R.layout.item_quote_recommendation:
          return ItemQuoteRecommendationBinding.bind(view, bindingComponent);
        case R.layout.item_recipient:
          return ItemRecipientBinding.bind(view, bindingComponent);
        case R.layout.item_self_image_message:
          return ItemSelfImageMessageBinding.bind(view, bindingComponent);
        case R.layout.item_self_message:
          return ItemSelfMessageBinding.bind(view, bindingComponent);
        case com.test.quotegenerator.R.layout.item_side_menu_intention:
          return ItemSideMenuIntentionBinding.bind(view, bindingComponent);
        case R.layout.item_side_menu_promotion:
          return ItemSideMenuPromotionBinding.bind(view, bindingComponent);
        case R.layout.item_simple_quiz:
          return ItemSimpleQuizBinding.bind(view, bindingComponent);
        case R.layout.item_sticker_image:
          return ItemStickerImageBinding.bind(view, bindingComponent);
        case R.layout.item_sticker_pals_fill_profile:
          return ItemStickerPalsFillProfileBinding.bind(view, bindingComponent);
        // Last listed layout. A layout added to the app needs a case both here and in getLayoutId,
        // using a tag of the form "layout/<name>_0" and the same R class in both places, or the
        // tag lookup and the id lookup will disagree.
        case R.layout.item_user_grid:
          return ItemUserGridBinding.bind(view, bindingComponent);
      }
    // Reached when layoutId matches no case, including the 0 that getLayoutId returns for an
    // unknown tag; the caller receives null rather than an exception and has to check for it
    // before using the binding.
    return null;
  }

  /**
   * The form for a layout given as several root views maps no layout at all: it ignores all three
   * arguments and returns null for every id and every array, including a null or empty one. It is
   * package-private, unlike the public single-view form above.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Translates a root-view tag into its layout resource id in two steps: the string's hashCode
   * picks a case cheaply, then equals confirms the full text, because different strings can share
   * a hash. For example "layout/item_gif_0" yields R.layout.item_gif, while "layout/item_gif" or
   * "layout/item_gif_1" pass no equals check and end at return 0.
   */
  int getLayoutId(String tag) {
    // Calling hashCode on a null tag would throw a NullPointerException, so null is caught first
    // and mapped to 0, the same answer given for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode depends only on the characters, so the same tag always lands on the same
    // case. If a new tag's hash ever equalled an existing label, Java would reject a second case
    // with that constant, so both equals checks would have to share one block.
    final int code = tag.hashCode();
    switch(code) {
      // Every block has the same shape: on a hash hit, equals decides; on a mismatch, break leaves
      // the switch and the method ends at return 0. A string that merely collides with a listed
      // tag's hash therefore can never return a wrong layout id.
      case -2006941352: {
        // equals compares the whole string case-sensitively, so variants such as
        // "Layout/item_arrow_animation_0" or the tag with a trailing space do not match and fall
        // through to 0.
        if(tag.equals("layout/item_arrow_animation_0")) {
          return com.test.quotegenerator.R.layout.item_arrow_animation;
        }
        // Without this break, control would fall into the next block and run its equals check;
        // that check compares against a different string and fails too, so the break keeps each
        // block self-contained rather than changing the result.
        break;
      }
      case -758962371: {
        if(tag.equals("layout/activity_advert_screen_0")) {
          return R.layout.activity_advert_screen;
        }
        break;
      }
      case -1658630131: {
        if(tag.equals("layout/activity_bot_0")) {
          return R.layout.activity_bot;
        }
        break;
      }
      case 530141187: {
        if(tag.equals("layout/activity_edit_quote_0")) {
          return R.layout.activity_edit_quote;
        }
        break;
      }
      case 939304065: {
        if(tag.equals("layout/activity_facebook_messenger_reply_0")) {
          return R.layout.activity_facebook_messenger_reply;
        }
        break;
      }
      case -1805843235: {
        if(tag.equals("layout/activity_favorites_0")) {
          return R.layout.activity_favorites;
        }
        break;
      }
      case 1003523500: {
        if(tag.equals("layout/activity_game_registration_0")) {
          return R.layout.activity_game_registration;
        }
        break;
      }
      case -212483703: {
        if(tag.equals("layout/activity_game_stickers_0")) {
          return R.layout.activity_game_stickers;
        }
        break;
      }
      case 1404238711: {
        if(tag.equals("layout/activity_gif_composer_0")) {
          return R.layout.activity_gif_composer;
        }
        break;
      }
      case 196786707: {
        if(tag.equals("layout/activity_gif_preview_0")) {
          return R.layout.activity_gif_preview;
        }
        break;
      }
      case 1044285044: {
        if(tag.equals("layout/activity_gifs_list_0")) {
          return R.layout.activity_gifs_list;
        }
        break;
      }
      case -1162348822: {
        if(tag.equals("layout/activity_incoming_message_0")) {
          return R.layout.activity_incoming_message;
        }
        break;
      }
      case 585497642: {
        if(tag.equals("layout/activity_incoming_notification_0")) {
          return R.layout.activity_incoming_notification;
        }
        break;
      }
      case -1449175798: {
        if(tag.equals("layout/activity_incoming_user_0")) {
          return R.layout.activity_incoming_user;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case 1961371067: {
        if(tag.equals("layout/activity_myers_briggs_0")) {
          return R.layout.activity_myers_briggs;
        }
        break;
      }
      case -813720769: {
        if(tag.equals("layout/activity_notifications_messages_0")) {
          return R.layout.activity_notifications_messages;
        }
        break;
      }
      case -1907081425: {
        if(tag.equals("layout/activity_pick_user_0")) {
          return R.layout.activity_pick_user;
        }
        break;
      }
      case 1344090313: {
        if(tag.equals("layout/activity_pictures_recommendation_0")) {
          return R.layout.activity_pictures_recommendation;
        }
        break;
      }
      case 672677081: {
        if(tag.equals("layout/activity_popular_content_0")) {
          return R.layout.activity_popular_content;
        }
        break;
      }
      case 60861166: {
        if(tag.equals("layout/activity_profile_picture_0")) {
          return R.layout.activity_profile_picture;
        }
        break;
      }
      case 1081144915: {
        if(tag.equals("layout/activity_questions_0")) {
          return R.layout.activity_questions;
        }
        break;
      }
      case 378820238: {
        if(tag.equals("layout/activity_quiz_list_0")) {
          return R.layout.activity_quiz_list;
        }
        break;
      }
      case -360263271: {
        if(tag.equals("layout/activity_rating_0")) {
          return R.layout.activity_rating;
        }
        break;
      }
      case 2077544235: {
        if(tag.equals("layout/activity_recycler_view_0")) {
          return R.layout.activity_recycler_view;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 922113613: {
        if(tag.equals("layout/activity_send_love_sticker_0")) {
          return R.layout.activity_send_love_sticker;
        }
        break;
      }
      case 1955879573: {
        if(tag.equals("layout/activity_send_message_preview_0")) {
          return R.layout.activity_send_message_preview;
        }
        break;
      }
      case -415786017: {
        if(tag.equals("layout/activity_settings_0")) {
          return R.layout.activity_settings;
        }
        break;
      }
      case -744159965: {
        if(tag.equals("layout/activity_sticker_pals_filter_0")) {
          return R.layout.activity_sticker_pals_filter;
        }
        break;
      }
      case 36202815: {
        if(tag.equals("layout/activity_stickers_choose_unlock_0")) {
          return R.layout.activity_stickers_choose_unlock;
        }
        break;
      }
      case 1491882484: {
        if(tag.equals("layout/activity_stickers_game_play_0")) {
          return R.layout.activity_stickers_game_play;
        }
        break;
      }
      case 1539602503: {
        if(tag.equals("layout/activity_stickers_images_0")) {
          return R.layout.activity_stickers_images;
        }
        break;
      }
      case -667902264: {
        if(tag.equals("layout/activity_stickers_main_0")) {
          return R.layout.activity_stickers_main;
        }
        break;
      }
      case -1646316500: {
        if(tag.equals("layout/activity_stickers_most_popular_0")) {
          return R.layout.activity_stickers_most_popular;
        }
        break;
      }
      case 1549958660: {
        if(tag.equals("layout/activity_suggest_text_0")) {
          return R.layout.activity_suggest_text;
        }
        break;
      }
      case -117272495: {
        if(tag.equals("layout/activity_text_recommendation_0")) {
          return R.layout.activity_text_recommendation;
        }
        break;
      }
      case 1381076752: {
        if(tag.equals("layout/activity_thank_you_0")) {
          return R.layout.activity_thank_you;
        }
        break;
      }
      case 1275006327: {
        if(tag.equals("layout/activity_translation_0")) {
          return R.layout.activity_translation;
        }
        break;
      }
      case -597875626: {
        if(tag.equals("layout/activity_unlock_user_profile_0")) {
          return R.layout.activity_unlock_user_profile;
        }
        break;
      }
      case 1714986105: {
        if(tag.equals("layout/activity_youtube_player_0")) {
          return R.layout.activity_youtube_player;
        }
        break;
      }
      case 274103515: {
        if(tag.equals("layout/dialog_developer_mode_0")) {
          return R.layout.dialog_developer_mode;
        }
        break;
      }
      case -571648365: {
        if(tag.equals("layout/dialog_facebook_login_0")) {
          return R.layout.dialog_facebook_login;
        }
        break;
      }
      case -133644559: {
        if(tag.equals("layout/dialog_game_end_0")) {
          return R.layout.dialog_game_end;
        }
        break;
      }
      case 711269204: {
        if(tag.equals("layout/dialog_gender_choose_0")) {
          return R.layout.dialog_gender_choose;
        }
        break;
      }
      case -400329957: {
        if(tag.equals("layout/dialog_help_us_0")) {
          return R.layout.dialog_help_us;
        }
        break;
      }
      case -952217369: {
        if(tag.equals("layout/dialog_send_chooser_0")) {
          return R.layout.dialog_send_chooser;
        }
        break;
      }
      case 1667593638: {
        if(tag.equals("layout/dialog_share_settings_0")) {
          return R.layout.dialog_share_settings;
        }
        break;
      }
      case 893727399: {
        if(tag.equals("layout/dialog_thank_you_rate_us_0")) {
          return R.layout.dialog_thank_you_rate_us;
        }
        break;
      }
      // The id returned here comes from the com.test.quotegenerator R class, the same constant
      // getDataBinder compares against for this layout, so tag and id lookups stay in agreement
      // only while both methods name the same R class.
      case 276734637: {
        if(tag.equals("layout/fragment_ask_huggy_0")) {
          return com.test.quotegenerator.R.layout.fragment_ask_huggy;
        }
        break;
      }
      case 273445686: {
        if(tag.equals("layout/fragment_chatbot_0")) {
          return R.layout.fragment_chatbot;
        }
        break;
      }
      case -1428173176: {
        if(tag.equals("layout/fragment_daily_sugestions_swipe_0")) {
          return R.layout.fragment_daily_sugestions_swipe;
        }
        break;
      }
      case 1931736493: {
        if(tag.equals("layout/fragment_donation_0")) {
          return R.layout.fragment_donation;
        }
        break;
      }
      case 734358047: {
        if(tag.equals("layout/fragment_profile_info_0")) {
          return R.layout.fragment_profile_info;
        }
        break;
      }
      case -1250443229: {
        if(tag.equals("layout/fragment_profile_photo_0")) {
          return R.layout.fragment_profile_photo;
        }
        break;
      }
      case -1637988778: {
        if(tag.equals("layout/fragment_promo_0")) {
          return R.layout.fragment_promo;
        }
        break;
      }
      case 1707009281: {
        if(tag.equals("layout/fragment_question_0")) {
          return R.layout.fragment_question;
        }
        break;
      }
      case 563027052: {
        if(tag.equals("layout/fragment_recycler_view_0")) {
          return R.layout.fragment_recycler_view;
        }
        break;
      }
      case -1806217904: {
        if(tag.equals("layout/fragment_recycler_view_onboarding_0")) {
          return R.layout.fragment_recycler_view_onboarding;
        }
        break;
      }
      case 1967448974: {
        if(tag.equals("layout/fragment_side_menu_0")) {
          return R.layout.fragment_side_menu;
        }
        break;
      }
      case -303202283: {
        if(tag.equals("layout/fragment_sticker_pals_0")) {
          return R.layout.fragment_sticker_pals;
        }
        break;
      }
      case -200032690: {
        if(tag.equals("layout/fragment_suggestions_settings_0")) {
          return R.layout.fragment_suggestions_settings;
        }
        break;
      }
      case 1014970719: {
        if(tag.equals("layout/fragment_translation_custom_language_0")) {
          return R.layout.fragment_translation_custom_language;
        }
        break;
      }
      case -461534143: {
        if(tag.equals("layout/fragment_translation_preview_0")) {
          return R.layout.fragment_translation_preview;
        }
        break;
      }
      case 159591370: {
        if(tag.equals("layout/fragment_user_page_0")) {
          return R.layout.fragment_user_page;
        }
        break;
      }
      case 1219401321: {
        if(tag.equals("layout/item_animated_gif_preview_0")) {
          return R.layout.item_animated_gif_preview;
        }
        break;
      }
      case 1667081827: {
        if(tag.equals("layout/item_bonus_content_0")) {
          return R.layout.item_bonus_content;
        }
        break;
      }
      case 889878162: {
        if(tag.equals("layout/item_bot_carousel_container_0")) {
          return R.layout.item_bot_carousel_container;
        }
        break;
      }
      case 1320747512: {
        if(tag.equals("layout/item_bot_commands_0")) {
          return R.layout.item_bot_commands;
        }
        break;
      }
      case -1719499363: {
        if(tag.equals("layout/item_bot_commands_centered_0")) {
          return R.layout.item_bot_commands_centered;
        }
        break;
      }
      case 1060611002: {
        if(tag.equals("layout/item_bot_commands_container_0")) {
          return R.layout.item_bot_commands_container;
        }
        break;
      }
      case -1893199586: {
        if(tag.equals("layout/item_bot_gif_message_0")) {
          return R.layout.item_bot_gif_message;
        }
        break;
      }
      case 275040874: {
        if(tag.equals("layout/item_bot_link_0")) {
          return R.layout.item_bot_link;
        }
        break;
      }
      case -932962037: {
        if(tag.equals("layout/item_bot_onboarding_0")) {
          return com.test.quotegenerator.R.layout.item_bot_onboarding;
        }
        break;
      }
      case -1076807234: {
        if(tag.equals("layout/item_bot_onboarding_commands_0")) {
          return com.test.quotegenerator.R.layout.item_bot_onboarding_commands;
        }
        break;
      }
      case 454959335: {
        if(tag.equals("layout/item_bot_typing_0")) {
          return R.layout.item_bot_typing;
        }
        break;
      }
      case 212037645: {
        if(tag.equals("layout/item_bot_video_0")) {
          return R.layout.item_bot_video;
        }
        break;
      }
      // This tag and the image-text-view tag below differ only in a middle word; equals still
      // tells them apart, and both ids come from the com.test.quotegenerator R class.
      case 277815982: {
        if(tag.equals("layout/item_command_card_image_view_0")) {
          return com.test.quotegenerator.R.layout.item_command_card_image_view;
        }
        break;
      }
      case 1785559504: {
        if(tag.equals("layout/item_command_card_image_text_view_0")) {
          return com.test.quotegenerator.R.layout.item_command_card_image_text_view;
        }
        break;
      }
      case -1323152460: {
        if(tag.equals("layout/item_command_card_text_view_0")) {
          return com.test.quotegenerator.R.layout.item_command_card_text_view;
        }
        break;
      }
      case 688894538: {
        if(tag.equals("layout/item_command_card_view_0")) {
          return R.layout.item_command_card_view;
        }
        break;
      }
      case 851954508: {
        if(tag.equals("layout/item_command_carousel_0")) {
          return R.layout.item_command_carousel;
        }
        break;
      }
      case 980663505: {
        if(tag.equals("layout/item_command_view_0")) {
          return R.layout.item_command_view;
        }
        break;
      }
      case -171504158: {
        if(tag.equals("layout/item_daily_suggestion_0")) {
          return R.layout.item_daily_suggestion;
        }
        break;
      }
      case 1409214702: {
        if(tag.equals("layout/item_facebook_user_0")) {
          return R.layout.item_facebook_user;
        }
        break;
      }
      case -842784859: {
        if(tag.equals("layout/item_fill_profile_0")) {
          return R.layout.item_fill_profile;
        }
        break;
      }
      case 1747530647: {
        if(tag.equals("layout/item_filter_question_0")) {
          return R.layout.item_filter_question;
        }
        break;
      }
      case -665748032: {
        if(tag.equals("layout/item_frame_preview_0")) {
          return R.layout.item_frame_preview;
        }
        break;
      }
      // A prefix match is never enough here: equals compares the whole string, so
      // "layout/item_gif_simple_0", which starts with this layout's name, can only return
      // R.layout.item_gif_simple from its own block.
      case 1193596494: {
        if(tag.equals("layout/item_gif_0")) {
          return R.layout.item_gif;
        }
        break;
      }
      case -1389083387: {
        if(tag.equals("layout/item_gif_simple_0")) {
          return R.layout.item_gif_simple;
        }
        break;
      }
      case -295499075: {
        if(tag.equals("layout/item_guess_image_0")) {
          return R.layout.item_guess_image;
        }
        break;
      }
      case 139304846: {
        if(tag.equals("layout/item_image_simple_0")) {
          return R.layout.item_image_simple;
        }
        break;
      }
      case 96494006: {
        if(tag.equals("layout/item_intention_0")) {
          return R.layout.item_intention;
        }
        break;
      }
      case -1288142927: {
        if(tag.equals("layout/item_intention_grid_0")) {
          return R.layout.item_intention_grid;
        }
        break;
      }
      case -625137487: {
        if(tag.equals("layout/item_mood_menu_0")) {
          return R.layout.item_mood_menu;
        }
        break;
      }
      case -1344066013: {
        if(tag.equals("layout/item_notification_0")) {
          return R.layout.item_notification;
        }
        break;
      }
      case 1457675869: {
        if(tag.equals("layout/item_opponent_message_0")) {
          return R.layout.item_opponent_message;
        }
        break;
      }
      case -1600018296: {
        if(tag.equals("layout/item_picture_0")) {
          return R.layout.item_picture;
        }
        break;
      }
      case 77389266: {
        if(tag.equals("layout/item_picture_recommendation_0")) {
          return R.layout.item_picture_recommendation;
        }
        break;
      }
      case 607447860: {
        if(tag.equals("layout/item_profile_question_0")) {
          return R.layout.item_profile_question;
        }
        break;
      }
      case 416229700: {
        if(tag.equals("layout/item_profile_setting_0")) {
          return R.layout.item_profile_setting;
        }
        break;
      }
      case -662318454: {
        if(tag.equals("layout/item_quiz_selectable_0")) {
          return R.layout.item_quiz_selectable;
        }
        break;
      }
      case -1849647660: {
        if(tag.equals("layout/item_quote_recommendation_0")) {
          return R.layout.item_quote_recommendation;
        }
        break;
      }
      case -922914653: {
        if(tag.equals("layout/item_recipient_0")) {
          return R.layout.item_recipient;
        }
        break;
      }
      case 591247400: {
        if(tag.equals("layout/item_self_image_message_0")) {
          return R.layout.item_self_image_message;
        }
        break;
      }
      case -189306612: {
        if(tag.equals("layout/item_self_message_0")) {
          return R.layout.item_self_message;
        }
        break;
      }
      case -1664880258: {
        if(tag.equals("layout/item_side_menu_intention_0")) {
          return com.test.quotegenerator.R.layout.item_side_menu_intention;
        }
        break;
      }
      case 247730293: {
        if(tag.equals("layout/item_side_menu_promotion_0")) {
          return R.layout.item_side_menu_promotion;
        }
        break;
      }
      case -489357620: {
        if(tag.equals("layout/item_simple_quiz_0")) {
          return R.layout.item_simple_quiz;
        }
        break;
      }
      case -1056059933: {
        if(tag.equals("layout/item_sticker_image_0")) {
          return R.layout.item_sticker_image;
        }
        break;
      }
      case 448758876: {
        if(tag.equals("layout/item_sticker_pals_fill_profile_0")) {
          return R.layout.item_sticker_pals_fill_profile;
        }
        break;
      }
      case 757348740: {
        if(tag.equals("layout/item_user_grid_0")) {
          return R.layout.item_user_grid;
        }
        break;
      }
    }
    // Final fallback for a tag whose hash matches no label or whose text differs from the expected
    // string. Android resource ids are never 0, so callers can test for it, and passing it on to
    // getDataBinder yields null.
    return 0;
  }

  /**
   * Uses the id directly as an index into the InnerBrLookup table; the range check turns negative
   * and too-large ids into a null result instead of an ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    // With the two-entry table, sKeys.length is 2, so only ids 0 and 1 pass; for example -1 and 2
    // both fail this test and return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Id 0 yields "_all" and id 1 yields "viewModel"; a string's position in the array is its id,
    // so inserting an entry in the middle would renumber every name after it.
    return InnerBrLookup.sKeys[id];
  }

    /**
     * Private static nested holder, so only this class reads the table; under the Java
     * class-initialisation rules its array is built on first access to sKeys, which here is the
     * first convertBrIdToString call.
     */
    private static class InnerBrLookup {
    /**
     * Holds one string per id in id order, starting at 0; its length alone sets the upper bound
     * checked in convertBrIdToString, so appending a name extends the valid range by one with no
     * other change.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"viewModel"};
  }
}
