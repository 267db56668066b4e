package com.test.quotegenerator.keyboard

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager

object KeyboardManager {
    /**
     * Check if this app's input method is the currently selected
     * default input method.
     * @return `true` if the default input method belongs to this package
     */
    fun checkKeyboardActivated(context: Context): Boolean {
        // The setting holds a flattened component name; only its package part is checked for
        // containing this app's package.
        val componentName = ComponentName.unflattenFromString(
            Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        )
        return componentName!!.packageName.contains(context.packageName)
    }

    fun checkKeyboardEnabled(context: Context): Boolean {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val imeList = imm.enabledInputMethodList
        val ownPackageName = context.packageName
        // True when this package name appears anywhere in the list's string form.
        return imeList.toString().contains(ownPackageName)
    }
}
