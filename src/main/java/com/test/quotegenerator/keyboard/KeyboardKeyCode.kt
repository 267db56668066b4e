package com.test.quotegenerator.keyboard

import android.inputmethodservice.Keyboard

/**
 * Determines if a key on the keyboard is a function key that should be highlighted:
 * shift, mode change, delete, input method picker (-101), enter, or a key carrying both '.' and '-'.
 */
fun Keyboard.Key.isHighlighted(): Boolean {
    // -101 must stay equal to the input method picker code handled in
    // KeyboardInputMethodService.onKey for that key to stay highlighted.
    return codes.contains(Keyboard.KEYCODE_SHIFT) ||
            codes.contains(Keyboard.KEYCODE_MODE_CHANGE) ||
            codes.contains(Keyboard.KEYCODE_DELETE) ||
            codes.contains(-101) ||
            codes.contains('\n'.code) ||
            (codes.contains('.'.code) && codes.contains('-'.code))
}
