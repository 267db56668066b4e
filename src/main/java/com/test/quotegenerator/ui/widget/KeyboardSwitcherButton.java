package com.test.quotegenerator.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.test.quotegenerator.R;

/**
 * The keyboard's switch between the letter keys and the sticker panel: it names the panel a click
 * leads to.
 */
public class KeyboardSwitcherButton extends AppCompatTextView {

    public KeyboardSwitcherButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param letters true while the letter keys are shown
     */
    public void setLetters(boolean letters) {
        setText(letters ? R.string.keyboard_switch_stickers : R.string.keyboard_switch_letters);
    }
}
