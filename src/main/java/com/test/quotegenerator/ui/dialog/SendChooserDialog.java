/*
 * Builds and runs a dialog that lists share targets for an image, with or without a quote. The
 * static show methods count the share, send an analytics event when a quote is present, and put
 * the image URI, quote, text flag and file name into the fragment arguments. onCreateView reads
 * those arguments back into fields and creates SendItemsView over the bound container.
 * SendItemsView filters the target labels by quote presence, test mode and installed apps, adds
 * one tappable card per target, and routes taps to shareTo, which matches the label against string
 * resources and calls the matching share helper. Without a quote it also adds a save-image card
 * that checks a storage permission first.
 */
package com.test.quotegenerator.ui.dialog;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogSendChooserBinding;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionWithDividerBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.messaging.SendMessage;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsLocalNotifications;
import com.test.quotegenerator.utils.UtilsShare;
import com.test.quotegenerator.utils.UtilsUI;

import okhttp3.ResponseBody;

/**
 * The fields below are set only in onCreateView from the arguments, so they stay at their defaults
 * until the view has been created.
 */
public class SendChooserDialog extends BaseDialog {
    private String imageUri;
    private Quote quote;
    /**
     * Used only by the share-later reminder and the send-to-self message.
     */
    private String fileName;
    private boolean includeText = false;

    /**
     * Derives the file name from the URI with Utils.getFilenameFromUri and passes it to the full
     * overload.
     */
    public static void show(FragmentActivity activity, String imageUri, Quote text, boolean includeText) {
        show(activity, imageUri, Utils.getFilenameFromUri(imageUri), text, includeText);
    }

    /**
     * The shared counter is increased before the try block, so it is counted even when showing the
     * dialog fails.
     */
    public static void show(final FragmentActivity activity, String imageUri, String fileName, final Quote quote, boolean includeText) {
        PrefManager.instance().increaseCountShared();

        if (quote != null) {
            AnalyticsHelper.sendEvent("App", "SendMenuOpened", quote.getTextId(), Utils.getFilenameFromUri(imageUri));
        }

        try {
            SendChooserDialog dialog = new SendChooserDialog();
            // Kept in the arguments, so a dialog that the system recreates has them too.
            Bundle args = new Bundle();
            args.putString("image_url", imageUri);
            args.putSerializable("quote", quote);
            args.putBoolean("include_text", includeText);
            args.putString("file_name", fileName);
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), SendChooserDialog.class.getSimpleName());
        } catch (Exception e) {
            Logger.e("State lost on some devices : " + e.toString());
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is expected to be non-null because show always sets it; creating this
        // fragment without arguments would fail here.
        imageUri = getArguments().getString("image_url");
        quote = (Quote) getArguments().getSerializable("quote");
        includeText = getArguments().getBoolean("include_text");
        fileName = getArguments().getString("file_name");
        View contentView = inflater.inflate(R.layout.dialog_send_chooser, null);

        DialogSendChooserBinding binding = DataBindingUtil.bind(contentView);
        // SendItemsView does all its work in its constructor, adding cards to the container, so
        // the instance is not kept.
        new SendItemsView(binding.container);

        return contentView;
    }

    public class SendItemsView {
        public SendItemsView(LinearLayout container) {
            Context context = container.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            String[] items = context.getResources().getStringArray(R.array.share_custom_dialog_text);
            // items and icons are parallel arrays: the icon at index i belongs to the label at
            // index i, so the two resources must keep the same order and length.
            TypedArray icons = context.getResources().obtainTypedArray(R.array.share_custom_dialog_items);

            for (int i = 0; i < items.length; i++) {
                String item = items[i];
                // The loop index i is kept even for skipped labels, so icons still line up with
                // their labels.
                if (!shouldShowItem(item)) continue;

                // App-specific targets are only offered when the matching app is installed
                if (!item.equals(getString(R.string.share_dialog_whatsapp)) || Utils.isPackageInstalled(getActivity(), "com.whatsapp"))
                if (!item.equals(getString(R.string.share_dialog_whatsapp_postcard)) || Utils.isPackageInstalled(getActivity(), "com.whatsapp"))
                if (!item.equals(getString(R.string.share_dialog_skype)) || Utils.isPackageInstalled(getActivity(), "com.skype.raider"))
                if (!item.equals(getString(R.string.share_dialog_viber)) || Utils.isPackageInstalled(getActivity(), "com.viber.voip"))
                if (!item.equals(getString(R.string.share_dialog_line)) || Utils.isPackageInstalled(getActivity(), "jp.naver.line.android"))
                if (!item.equals(getString(R.string.share_dialog_wechat)) || Utils.isPackageInstalled(getActivity(), "com.tencent.mm"))
                if (!item.equals(getString(R.string.share_dialog_snapchat)) || Utils.isPackageInstalled(getActivity(), "com.snapchat.android"))
                if (!item.equals(getString(R.string.share_dialog_instagram)) || Utils.isPackageInstalled(getActivity(), "com.instagram.android"))
                if (!item.equals(getString(R.string.share_dialog_twitter)) || Utils.isPackageInstalled(getActivity(), "com.twitter.android"))
                if (!item.equals(getString(R.string.share_dialog_messenger)) || Utils.isPackageInstalled(getActivity(), "com.facebook.orca"))
                if (!item.equals(getString(R.string.share_dialog_facebook)) || Utils.isPackageInstalled(getActivity(), "com.facebook.katana")) {
                    // Reached only when every nested check passes. Each check is true for a label
                    // it does not name, and for its own label only if the package is installed.
                    // For the Viber label, every other check passes because the label does not
                    // match, so the card is added only if com.viber.voip is installed.
                    View card = inflater.inflate(R.layout.item_side_menu_promotion, null);
                    ItemSideMenuPromotionBinding binding = DataBindingUtil.bind(card);

                    // getResourceId returns -1 when the icon entry at i is missing.
                    binding.promotionIcon.setImageResource(icons.getResourceId(i, -1));
                    binding.promotionTitle.setText(item);

                    // The lambda captures this card's own label, so each tap dispatches the label
                    // that was shown.
                    binding.container.setOnClickListener(view -> handleItemClick(item, view));
                    container.addView(card);
                }
            }

            // The save-image card, shown with a divider, is offered only when there is no quote,
            // the same case in which text-only targets are hidden.
            if (quote == null) {
                View card = inflater.inflate(R.layout.item_side_menu_promotion_with_divider, null);
                ItemSideMenuPromotionWithDividerBinding binding = DataBindingUtil.bind(card);
                binding.promotionTitle.setText(getString(R.string.action_save_image));
                binding.container.setOnClickListener(view -> saveImage(context, view));

                container.addView(card);
            }

            // Releases the TypedArray once all icon IDs have been read; icons must not be used
            // after this.
            icons.recycle();
        }

        /**
         * Without a quote, the text-message and separate options are hidden. With a quote,
         * Snapchat and wallpaper are hidden, and Twitter is hidden when the quote content is
         * longer than 140 characters: 141 characters hides it, exactly 140 keeps it. Send-to-self
         * shows only in test mode.
         */
        private boolean shouldShowItem(String item) {
            if (quote == null) {
                if (item.equals(getString(R.string.share_dialog_text_message))) return false;
                if (item.equals(getString(R.string.share_dialog_separate))) return false;
            } else {
                if (item.equals(getString(R.string.share_dialog_snapchat))) return false;
                if (item.equals(getString(R.string.share_dialog_wallpaper))) return false;
                if (item.equals(getString(R.string.share_dialog_twitter))) {
                    if (quote.getContent().length() > 140) return false;
                }
            }
            if (item.equals(getString(R.string.share_send_to_self)) && !AppConfiguration.isTestMode()) return false;

            return true;
        }

        private void handleItemClick(String item, View view) {
            shareTo(item);
        }

        private void saveImage(Context context, View view) {
            // On API 33 and above the app asks for READ_MEDIA_IMAGES; on API 28 and below it asks
            // for WRITE_EXTERNAL_STORAGE; on API 29 to 32 it asks for READ_EXTERNAL_STORAGE.
            String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE);
            if (ContextCompat.checkSelfPermission(
                    requireContext(), permission
            ) != PackageManager.PERMISSION_GRANTED) {
                // This branch only requests the permission with request code 101; it neither
                // downloads the file nor dismisses the dialog.
                requestPermissions(new String[]{permission}, 101);
            } else {
                try {
                    UtilsShare.downloadFile(context, imageUri);
                    dismiss();
                } catch (Exception e) {
                    // On failure the error is logged and dismiss is skipped, so the chooser stays
                    // open.
                    Logger.e(e.toString());
                }
            }
        }

        /**
         * The user is marked as having shared before any target runs. The checks are separate ifs
         * rather than else-ifs. Every path reaches dismiss at the end, including labels that match
         * no check, except wallpaper, which returns early and leaves dismissal to its confirmation
         * buttons.
         */
        private void shareTo(String item) {
            AppConfiguration.setUserShared();

            if (item.equals(getString(R.string.share_dialog_email))) {
                UtilsShare.shareByEmail(getActivity(), imageUri, quote);
            }

            if (item.equals(getString(R.string.share_dialog_text_message))) {
                UtilsShare.shareBySMS(getActivity(), imageUri, quote);
            }

            if (item.equals(getString(R.string.share_dialog_messenger))) {
                AnalyticsHelper.sendShareEvent("SendMessenger", quote, imageUri, PictureSource.SERVER, "TextPlusImage");
                UtilsShare.shareByPackageName(getActivity(), "com.facebook.orca", imageUri, quote, true, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_facebook))) {
                AnalyticsHelper.sendShareEvent("ShareOnFbWall", quote, imageUri, PictureSource.SERVER, "TextPlusImage");
                UtilsShare.shareByPackageName(getActivity(), "com.facebook.katana", imageUri, quote, true, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_as_postcard))) {
                UtilsShare.shareViaIntent(getActivity(), imageUri, quote, true, PictureSource.SERVER, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_separate))) {
                UtilsShare.shareViaIntent(getActivity(), imageUri, quote, false, PictureSource.SERVER, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_whatsapp))) {
                AnalyticsHelper.sendShareEvent("ShareWhatsApp", quote, imageUri, PictureSource.SERVER, "TextPlusImage");
                // Plain WhatsApp passes false as the fourth argument and is tagged TextPlusImage,
                // while the postcard variant below passes true and is tagged TextInImage.
                UtilsShare.shareByPackageName(getActivity(), "com.whatsapp", imageUri, quote, false, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_whatsapp_postcard))) {
                AnalyticsHelper.sendShareEvent("ShareWhatsApp", quote, imageUri, PictureSource.SERVER, "TextInImage");
                UtilsShare.shareByPackageName(getActivity(), "com.whatsapp", imageUri, quote, true, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_viber))) {
                AnalyticsHelper.sendShareEvent("ShareViber", quote, imageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.viber.voip", imageUri, quote, true, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_skype))) {
                AnalyticsHelper.sendShareEvent("ShareSkype", quote, imageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.skype.raider", imageUri, quote, true, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_line))) {
                AnalyticsHelper.sendShareEvent("ShareLine", quote, imageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "jp.naver.line.android", imageUri, quote, true, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_wechat))) {
                AnalyticsHelper.sendShareEvent("ShareWechat", quote, imageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.tencent.mm", imageUri, quote, true, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_snapchat))) {
                AnalyticsHelper.sendShareEvent("ShareSnapchat", quote, imageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.snapchat.android", imageUri, quote, true, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_instagram))) {
                AnalyticsHelper.sendShareEvent("ShareInstagramm", quote, imageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.instagram.android", imageUri, quote, true, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_twitter))) {
                AnalyticsHelper.sendShareEvent("ShareTwitter", quote, imageUri, PictureSource.SERVER, null);
                // Twitter, like plain WhatsApp, passes false as the fourth argument, unlike the
                // other app targets.
                UtilsShare.shareByPackageName(getActivity(), "com.twitter.android", imageUri, quote, false, includeText);
            }

            if (item.equals(getString(R.string.share_dialog_wallpaper))) {
                AnalyticsHelper.sendEvent("UseAsWallpaper", Utils.getFilenameFromUri(imageUri));
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.set_as_wallpaper_question)
                        .setPositiveButton(R.string.yes, this::setWallpaper)
                        .setNegativeButton(R.string.cancel, this::skipWallpaper)
                        .show();
                // Returning here keeps the chooser open while the confirmation is shown;
                // setWallpaper or skipWallpaper dismisses it.
                return;
            }

            if (item.equals(getString(R.string.share_later))) {
                // The reminder is set without a text ID when there is no quote, so it can still be
                // scheduled for an image alone.
                String textId = quote != null ? quote.getTextId() : null;
                UtilsLocalNotifications.setMessageReminder(getContext(), textId, fileName);
            }

            // The quote check is needed because the message is built from quote.getTextId.
            if (item.equals(getString(R.string.share_send_to_self)) && quote != null) {
                ProgressDialog progressDialog = UtilsUI.showProgressDialog(getActivity());
                progressDialog.setMessage(getString(R.string.sending));
                // The progress dialog is dismissed only in onDataLoaded, while the chooser is
                // dismissed right away at the end of shareTo, before the response arrives.
                ApiClient.getInstance().getMessagingService().sendMessage(new SendMessage(
                        new SendMessage.Recipient(AppConfiguration.getDeviceId(), PrefManager.instance().getFacebookId()),
                        new SendMessage.Message("game", quote.getTextId(), fileName)
                ))
                        .enqueue(new Callback<ResponseBody>(getActivity()) {
                            @Override
                            public void onDataLoaded(ResponseBody responseBody) {
                                progressDialog.dismiss();
                            }
                        });
            }

            dismiss();
        }

        private void setWallpaper(DialogInterface dialog, int which) {
            // The emitted flag is ignored: the chooser is dismissed on any emitted value, and only
            // a value consumer is given to subscribe.
            UtilsShare.requestSetImageAsWallpaper(getActivity(), imageUri).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean isCompleted) {
                    dismiss();
                }
            });
        }

        private void skipWallpaper(DialogInterface dialog, int which) {
            // Cancelling the wallpaper question also closes the chooser, so the user returns to
            // the screen that opened it.
            dismiss();
        }

    }

}
