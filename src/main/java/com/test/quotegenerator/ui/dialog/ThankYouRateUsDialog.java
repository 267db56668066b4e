/*
 * A dialog that thanks the user and offers to rate the app; the layout's buttons call onOkClicked
 * and onNoClicked through the binding.
 */
package com.test.quotegenerator.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogThankYouRateUsBinding;
import com.test.quotegenerator.utils.Utils;

public class ThankYouRateUsDialog extends BaseDialog {
    public static void show(FragmentManager fragmentManager) {
        new ThankYouRateUsDialog().show(fragmentManager, ThankYouRateUsDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View v = inflater.inflate(R.layout.dialog_thank_you_rate_us, null);

        DialogThankYouRateUsBinding binding = DataBindingUtil.bind(v);
        // The dialog itself is the binding's view model, so the layout can call its public click
        // methods.
        binding.setViewModel(this);

        return v;
    }

    /**
     * Opens rating through Utils.rateManually and then closes the dialog; onNoClicked only closes
     * it.
     */
    public void onOkClicked(View v) {
        Utils.rateManually(getActivity());
        dismiss();
    }

    public void onNoClicked(View v) {
        dismiss();
    }
}
