/*
 * Guides the user through turning on the keyboard that KeyboardManager checks. One button opens
 * the system input-method settings to enable it, and the other opens the system picker to switch
 * to it. Button states are recomputed in onResume, so returning from settings refreshes them. A
 * receiver registered in onCreate and removed in onDestroy listens for input-method changes and
 * closes the screen with a toast once the keyboard is active. On a first visit an onboarding
 * screen is started on top.
 */
package com.test.quotegenerator.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityActivateKeyboardBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.keyboard.KeyboardManager;

public class ActivateKeyboardActivity extends BaseActivity {
    private ActivityActivateKeyboardBinding binding;
    private InputMethodChangeReceiver inputMethodReceiver;

    /**
     * Only opens settings, and the analytics event is sent on the click whether or not the user
     * then enables anything.
     */
    private void onEnableKeyboardClicked(View view) {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        startActivity(intent);

        AnalyticsHelper.sendEvent("KeyboardEnabled");
    }

    private void onSwitchKeyboardClicked(View view) {
        // The picker is a system dialog, so its outcome arrives later through
        // InputMethodChangeReceiver rather than as a return value.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showInputMethodPicker();

        AnalyticsHelper.sendEvent("KeyboardActivated");
    }

    /**
     * Declared as an inner, non-static class so it can show the toast on the activity and finish
     * it. A change to some other keyboard leaves the screen open.
     */
    public class InputMethodChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_INPUT_METHOD_CHANGED)) {
                if (KeyboardManager.INSTANCE.checkKeyboardActivated(ActivateKeyboardActivity.this)) {
                    Toast.makeText(ActivateKeyboardActivity.this, R.string.keyboard_activated, Toast.LENGTH_LONG).show();
                    ActivateKeyboardActivity.this.finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_keyboard);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnEnableKeyboard.setOnClickListener(this::onEnableKeyboardClicked);
        binding.btnSwitchKeyboard.setOnClickListener(this::onSwitchKeyboardClicked);

        inputMethodReceiver = new InputMethodChangeReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
        // Registered for the whole activity lifetime, so it still hears changes made while the
        // settings screen or the picker is in front.
        registerReceiver(inputMethodReceiver, filter);

        // The onboarding screen opens above this one, which stays underneath.
        if (PrefManager.instance().isFirstTimeAction("KeyboardActivation")) {
            startActivity(new Intent(this, KeyboardOnboardingActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(inputMethodReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enable is offered only while the keyboard is not yet enabled. Switch is offered only
        // once it is enabled but not yet active. Both buttons are disabled when it is already
        // active.
        binding.btnEnableKeyboard.setEnabled(!KeyboardManager.INSTANCE.checkKeyboardEnabled(this));
        binding.btnSwitchKeyboard.setEnabled(!KeyboardManager.INSTANCE.checkKeyboardActivated(this) && KeyboardManager.INSTANCE.checkKeyboardEnabled(this));
    }
}
