package com.test.quotegenerator.utils;

import com.test.quotegenerator.io.model.MoodMenuItem;

import java.util.List;

/**
 * Hands the theme chosen on the unlock list, and the full list it came from, to the unlock screen.
 */
public class StickersUnlockHolder {
    private static final StickersUnlockHolder instance = new StickersUnlockHolder();

    private List items;
    private MoodMenuItem selectedItem;

    public static StickersUnlockHolder getInstance() {
        return instance;
    }

    public void setItems(List items, MoodMenuItem selectedItem) {
        this.items = items;
        this.selectedItem = selectedItem;
    }

    public List getItems() {
        return items;
    }

    public MoodMenuItem getSelectedItem() {
        return selectedItem;
    }
}
