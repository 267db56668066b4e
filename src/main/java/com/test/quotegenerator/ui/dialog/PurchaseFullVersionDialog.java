/*
 * Billing stand-in: the store's billing library is not part of this build. A purchase started from
 * this dialog goes to Billing below, which always answers unpaid, so the app stays the free
 * version.
 */
package com.test.quotegenerator.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.utils.UtilsUI;

/**
 * Offers the full version. Purchase asks billing and, when paid, ends the free version; No or
 * Back cancel.
 */
public class PurchaseFullVersionDialog extends BaseDialog {

    public interface DialogListener {
        void onCancel();

        void onPurchasePressed();
    }

    /**
     * Billing stand-in (see the top of this file): always answers unpaid.
     */
    public static class Billing {
        static boolean purchaseFullVersion() {
            return false;
        }
    }

    private String message;
    private String yesText;
    private String noText;
    private String iconUrl;
    private DialogListener listener;

    public static void show(AppCompatActivity activity, String message, String yesText, String noText, String iconUrl, DialogListener listener) {
        PurchaseFullVersionDialog dialog = new PurchaseFullVersionDialog();
        dialog.message = message;
        dialog.yesText = yesText;
        dialog.noText = noText;
        dialog.iconUrl = iconUrl;
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), PurchaseFullVersionDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View v = inflater.inflate(R.layout.dialog_purchase_full_version, container, false);
        ((TextView) v.findViewById(R.id.tv_message)).setText(message);
        if (iconUrl != null) {
            ImageView icon = v.findViewById(R.id.iv_icon);
            icon.setVisibility(View.VISIBLE);
            Glide.with(this).load(iconUrl).into(icon);
        }
        Button yes = v.findViewById(R.id.btn_yes);
        yes.setText(yesText);
        yes.setOnClickListener(this::onPurchaseClicked);
        Button no = v.findViewById(R.id.btn_cancel);
        no.setText(noText);
        no.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        return v;
    }

    private void onPurchaseClicked(View view) {
        if (Billing.purchaseFullVersion()) {
            PrefManager.instance().setFreeVersion(false);
        } else {
            UtilsUI.showErrorInSnackBar(getActivity(), getString(R.string.purchase_not_completed));
        }
        if (listener != null) {
            listener.onPurchasePressed();
        }
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }
}
