/*
 * Checks that KeyboardManager's two checks read live system state. The activation check follows
 * the secure default-input-method setting, and the enabled check follows the input method
 * manager's enabled list, which the test fills through its Robolectric shadow.
 */
package com.test.quotegenerator.keyboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KeyboardManagerTest {

    @Test
    public void checksFollowTheSystemInputMethodSettings() {
        Context context = RuntimeEnvironment.getApplication();
        // The default input method is stored as a "package/class" component string. Naming another
        // keyboard first proves the check is false when the app's service is not the default.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                "com.other.keyboard/.OtherIme");
        assertFalse(KeyboardManager.INSTANCE.checkKeyboardActivated(context));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                "com.test.quotegenerator/.keyboard.KeyboardInputMethodService");
        assertTrue(KeyboardManager.INSTANCE.checkKeyboardActivated(context));

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The enabled list starts with no entry for the app's service, so this check must be false
        // until the shadow list is set.
        assertFalse(KeyboardManager.INSTANCE.checkKeyboardEnabled(context));
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(
                "com.test.quotegenerator", "com.test.quotegenerator.keyboard.KeyboardInputMethodService", "Keyboard", null)));
        assertTrue(KeyboardManager.INSTANCE.checkKeyboardEnabled(context));
    }
}
