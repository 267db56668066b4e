/*
 * Builds an AlertDialog with three buttons: rate calls Utils.rateManually, feedback opens
 * FeedbackActivity, and no thanks only closes the dialog. show adds it to the activity's fragment
 * manager, using the class's simple name as the tag.
 */
package com.test.quotegenerator.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.FeedbackActivity;
import com.test.quotegenerator.utils.Utils;

/**
 * Asks the user to rate the app or to send feedback.
 */
public class HelpUsDialog extends BaseDialog {

    public static void show(AppCompatActivity activity) {
        new HelpUsDialog().show(activity.getSupportFragmentManager(), HelpUsDialog.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null negative listener means the button just dismisses the dialog.
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.help_us_message)
                .setPositiveButton(R.string.rate_app, (dialog, which) -> Utils.rateManually(getActivity()))
                .setNeutralButton(R.string.menu_feedback, (dialog, which) -> startActivity(new Intent(getActivity(), FeedbackActivity.class)))
                .setNegativeButton(R.string.no_thanks, null)
                .create();
    }
}
