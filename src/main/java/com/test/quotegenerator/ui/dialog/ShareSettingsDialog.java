/*
 * A dialog that asks how to share an image URL and a quote: through Messenger, or through other
 * apps. Each choice stores a share mode in PrefManager, sends an analytics event, carries the
 * share on and dismisses the dialog. show() packs the URL and the quote into the arguments, and
 * onCreateView reads them back.
 */
package com.test.quotegenerator.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogShareSettingsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.TranslationActivity;
import com.test.quotegenerator.utils.UtilsShare;

public class ShareSettingsDialog extends BaseDialog {
    /**
     * Both fields are read from the arguments that show() sets, so a recreated dialog has them too.
     */
    private String shareUrl;
    private Quote quote;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // getArguments() is non-null only when the dialog was built by show(), which is the only
        // place arguments are set.
        shareUrl = getArguments().getString("image_url");
        quote = (Quote) getArguments().getSerializable("quote");
        View v = inflater.inflate(R.layout.dialog_share_settings, null);

        DialogShareSettingsBinding binding = DataBindingUtil.bind(v);
        binding.btnUseMessenger.setOnClickListener(view -> {
            shareViaMessenger(view);
        });
        binding.btnUseOtherApps.setOnClickListener(view -> {
            shareViaOtherApps(view);
        });
        return v;
    }

    private void shareViaMessenger(View view) {
        // The Messenger choice records mode 1; shareViaOtherApps records mode 2.
        PrefManager.instance().setShareMode(1);
        AnalyticsHelper.sendEvent("SetSharingMode", "Facebook");
        UtilsShare.shareByPackageName(getActivity(), "com.facebook.orca", shareUrl, quote, true, false);
        dismiss();
    }

    private void shareViaOtherApps(View view) {
        PrefManager.instance().setShareMode(2);
        AnalyticsHelper.sendEvent("SetSharingMode", "ShareMenu");

        // The preview screen is used only when previews are enabled and a quote exists; a null
        // quote goes straight to the chooser even with previews on.
        if (PrefManager.instance().isShowPreview() && quote != null) {
            Intent intent = new Intent(getActivity(), TranslationActivity.class);
            intent.putExtra("quote", quote);
            intent.putExtra("image_url", shareUrl);
            startActivity(intent);
        } else {
            SendChooserDialog.show(getActivity(), shareUrl, quote, false);
        }

        // Dismissed after either branch has started the next screen or dialog.
        dismiss();
    }

    public static void show(FragmentActivity activity, String shareUrl, Quote quote) {
        ShareSettingsDialog dialog = new ShareSettingsDialog();
        Bundle args = new Bundle();
        args.putString("image_url", shareUrl);
        args.putSerializable("quote", quote);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), ShareSettingsDialog.class.getSimpleName());
    }
}
