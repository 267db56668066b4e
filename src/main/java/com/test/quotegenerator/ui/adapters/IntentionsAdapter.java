package com.test.quotegenerator.ui.adapters;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.ui.adapters.texts.IntentionGridAdapter;
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener;

import java.util.List;

/**
 * One row per menu item, its picture and label; a tap reports the item.
 */
public class IntentionsAdapter extends IntentionGridAdapter {

    public IntentionsAdapter(List<MoodMenuItem> items, MoodMenuItemSelectedListener listener) {
        super(items, listener, R.layout.item_menu_row);
    }
}
