/*
 * Checks the keyboard activation screen: its two buttons, the one-time onboarding it starts and
 * its reaction to input method changes. A custom InputMethodManager shadow counts picker calls,
 * and setUp makes another keyboard the current one through the secure DEFAULT_INPUT_METHOD
 * setting. The button test enables this app's keyboard in the shadow and then pauses and resumes
 * the activity, after which the enable button turns off and the switch button turns on. The finish
 * test sends input method change broadcasts before and after making this keyboard the default.
 */
package com.test.quotegenerator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.test.quotegenerator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.Collections;

/**
 * The Config annotation installs PickerShadow in place of the standard InputMethodManager shadow
 * for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ActivateKeyboardActivityTest.PickerShadow.class)
public class ActivateKeyboardActivityTest {
    /**
     * Written in the short "package/.Class" form that the DEFAULT_INPUT_METHOD setting stores.
     */
    private static final String THIS_KEYBOARD = "com.test.quotegenerator/.keyboard.KeyboardInputMethodService";
    private final Context context = RuntimeEnvironment.getApplication();

    /** Counts the input method pickers shown. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static, so it persists across instances and tests; the button test resets it to 0 before
         * the click it measures.
         */
        static int pickers;

        @Implementation
        protected void showInputMethodPicker() {
            pickers++;
        }
    }

    @Before
    public void setUp() {
        setDefaultInputMethod("com.other.keyboard/.OtherIme");
    }

    private void setDefaultInputMethod(String id) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, id);
    }

    @Test
    public void buttonsOpenInputMethodSettingsAndThePicker() {
        ActivityController<ActivateKeyboardActivity> controller = Robolectric.buildActivity(ActivateKeyboardActivity.class).setup();
        ActivateKeyboardActivity activity = controller.get();
        // Pops the onboarding intent started on first launch so the next read returns the settings
        // intent.
        shadowOf(activity).getNextStartedActivity(); // the onboarding
        assertTrue(activity.findViewById(R.id.btn_enable_keyboard).isEnabled());
        // With no enabled input method listed yet, only enabling is offered and switching is
        // disabled.
        assertFalse(activity.findViewById(R.id.btn_switch_keyboard).isEnabled());

        activity.findViewById(R.id.btn_enable_keyboard).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // back from the settings with the keyboard enabled
        shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo("com.test.quotegenerator",
                        "com.test.quotegenerator.keyboard.KeyboardInputMethodService", "Keyboard", null)));
        // Pausing and resuming makes the activity re-read the enabled input methods, which now
        // include this app's keyboard.
        controller.pause().resume();
        assertFalse(activity.findViewById(R.id.btn_enable_keyboard).isEnabled());
        assertTrue(activity.findViewById(R.id.btn_switch_keyboard).isEnabled());
        PickerShadow.pickers = 0;
        activity.findViewById(R.id.btn_switch_keyboard).performClick();
        assertEquals(1, PickerShadow.pickers);
    }

    @Test
    public void opensTheOnboardingTheFirstTimeOnly() {
        ActivateKeyboardActivity first = Robolectric.buildActivity(ActivateKeyboardActivity.class).setup().get();
        assertEquals(new ComponentName(context, KeyboardOnboardingActivity.class),
                shadowOf(first).getNextStartedActivity().getComponent());
        // A second launch starts nothing, so the first launch recorded that the onboarding was
        // already shown.
        ActivateKeyboardActivity second = Robolectric.buildActivity(ActivateKeyboardActivity.class).setup().get();
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void finishesWhenTheInputMethodChangesToThisKeyboard() {
        ActivateKeyboardActivity activity = Robolectric.buildActivity(ActivateKeyboardActivity.class).setup().get();
        context.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // A change broadcast while another keyboard is still the default leaves the screen open.
        assertFalse(activity.isFinishing());

        setDefaultInputMethod(THIS_KEYBOARD);
        context.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // Once the default is this app's keyboard, the same broadcast makes the screen finish.
        assertTrue(activity.isFinishing());
    }
}
