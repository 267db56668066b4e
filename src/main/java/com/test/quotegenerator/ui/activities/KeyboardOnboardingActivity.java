/*
 * Hosts KeyboardOnboardingFragment straight in the content area, without a layout of its own.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;

import com.test.quotegenerator.ui.fragments.KeyboardOnboardingFragment;

/**
 * Shows the keyboard onboarding tutorial.
 */
public class KeyboardOnboardingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // replacing it would throw away its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, KeyboardOnboardingFragment.newInstance())
                    .commit();
        }
    }
}
