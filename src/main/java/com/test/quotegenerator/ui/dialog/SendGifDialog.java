/*
 * Builds a dialog that lists targets for sharing a GIF, with one row per entry of a string-array
 * resource and, at the same index, an icon from a second array. Rows for the listed messaging apps
 * are left out when their package is not installed. A tap matches the row's label against the same
 * string resources, picks the package, hands the share to UtilsShare and dismisses. The static
 * show() opens the dialog, and onCreateView inflates the layout and fills its container.
 */
package com.test.quotegenerator.ui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogSendChooserBinding;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsShare;

public class SendGifDialog extends BaseDialog {
    /**
     * Reads the text array and the icon array in parallel, so both must list entries in the same
     * order. The icon for a row is looked up by the original index j, so skipping an entry keeps
     * the pairs aligned. For example, if the entry at index 2 is skipped, the entry at index 3
     * still gets icon 3.
     */
    private void populateShareOptions(LinearLayout viewGroup) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        String[] itemTexts = context.getResources().getStringArray(R.array.share_gif_dialog_text);
        TypedArray itemIcons = context.getResources().obtainTypedArray(R.array.share_gif_dialog_items);
        for (int j = 0; j < itemTexts.length; j++) {
            String item = itemTexts[j];
            // Skip share targets whose app is not installed
            if (item.equals(getString(R.string.share_dialog_whatsapp)) && !Utils.isPackageInstalled(getActivity(), "com.whatsapp"))
                continue;
            if (item.equals(getString(R.string.share_dialog_viber)) && !Utils.isPackageInstalled(getActivity(), "com.viber.voip"))
                continue;
            if (item.equals(getString(R.string.share_dialog_snapchat)) && !Utils.isPackageInstalled(getActivity(), "com.snapchat.android"))
                continue;
            if (item.equals(getString(R.string.share_dialog_instagram)) && !Utils.isPackageInstalled(getActivity(), "com.instagram.android"))
                continue;
            if (item.equals(getString(R.string.share_dialog_twitter)) && !Utils.isPackageInstalled(getActivity(), "com.twitter.android"))
                continue;
            if (item.equals(getString(R.string.share_dialog_facebook)) && !Utils.isPackageInstalled(getActivity(), "com.facebook.katana"))
                continue;
            if (item.equals(getString(R.string.share_dialog_messenger)) && !Utils.isPackageInstalled(getActivity(), "com.facebook.orca"))
                continue;

            // Inflated without a parent, so the card's root layout parameters from XML are ignored
            // and addView supplies the LinearLayout defaults.
            View card = inflater.inflate(R.layout.item_side_menu_promotion, null);
            ItemSideMenuPromotionBinding binding = DataBindingUtil.bind(card);
            binding.promotionIcon.setImageResource(itemIcons.getResourceId(j, -1));
            binding.promotionTitle.setText(itemTexts[j]);
            // item is a fresh local on each pass, so each row's listener keeps its own label for
            // shareGifToOption.
            binding.container.setOnClickListener(view -> onItemClicked(item, view));

            viewGroup.addView(card);
        }
        // Releases the TypedArray; this is after the loop because every getResourceId call happens
        // inside it.
        itemIcons.recycle();
    }

    private void onItemClicked(String item, View v) {
        shareGifToOption(item);
    }

    /**
     * Each check is a separate if on the displayed label, so routing depends on the labels
     * equalling the string resources used to build the rows. A label that matches none of the
     * checks shares nothing, but the dialog is still dismissed.
     */
    private void shareGifToOption(String item) {
        if (item.equals(getString(R.string.share_dialog_messenger))) {
            UtilsShare.shareGifByPackageName(getActivity(), "com.facebook.orca");
        }
        if (item.equals(getString(R.string.share_dialog_facebook))) {
            UtilsShare.shareGifByPackageName(getActivity(), "com.facebook.katana");
        }
        if (item.equals(getString(R.string.share_dialog_whatsapp))) {

            UtilsShare.shareGifByPackageName(getActivity(), "com.whatsapp");
        }
        if (item.equals(getString(R.string.share_dialog_viber))) {
            UtilsShare.shareGifByPackageName(getActivity(), "com.viber.voip");
        }
        if (item.equals(getString(R.string.share_dialog_snapchat))) {
            UtilsShare.shareGifByPackageName(getActivity(), "com.snapchat.android");
        }
        if (item.equals(getString(R.string.share_dialog_instagram))) {
            UtilsShare.shareGifByPackageName(getActivity(), "com.instagram.android");
        }
        if (item.equals(getString(R.string.share_dialog_twitter))) {
            UtilsShare.shareGifByPackageName(getActivity(), "com.twitter.android");
        }
        // The share_more entry has no package; it goes to UtilsShare's general GIF share instead
        // of a named app.
        if (item.equals(getString(R.string.share_more))) {
            UtilsShare.shareGifImage(getActivity());
        }
        // Dismissed after the share call in every case, including a label that matched nothing.
        dismiss();
    }

    /**
     * Exceptions from showing the fragment, such as the IllegalStateException raised once the
     * activity's state is saved, are logged and no dialog appears.
     */
    public static void show(@NonNull final FragmentActivity activity) {
        try {
            new SendGifDialog().show(activity.getSupportFragmentManager(), SendGifDialog.class.getSimpleName());
        } catch (Exception ex) {
            Logger.e("State lost on some devices : " + ex.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_send_chooser, null);

        DialogSendChooserBinding binding = DataBindingUtil.bind(v);

        // Rows are added to the layout's container LinearLayout, in the order of the resource
        // arrays.
        populateShareOptions(binding.container);

        return v;
    }
}
