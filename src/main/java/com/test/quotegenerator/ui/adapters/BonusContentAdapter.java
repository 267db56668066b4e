package com.test.quotegenerator.ui.adapters;

import android.content.Context;

import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener;

import java.util.List;

/**
 * The bonus themes to unlock, shown as the menu rows of IntentionsAdapter.
 */
public class BonusContentAdapter extends IntentionsAdapter {

    public BonusContentAdapter(Context context, List<MoodMenuItem> items, MoodMenuItemSelectedListener listener) {
        super(items, listener);
    }
}
