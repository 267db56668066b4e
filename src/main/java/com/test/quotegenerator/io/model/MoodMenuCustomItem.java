/*
 * Immutable holder pairing a custom image URL and label with an item-selected listener; all three
 * public final fields are set once, by the constructor.
 */
package com.test.quotegenerator.io.model;

import com.test.quotegenerator.ui.viewmodels.MoodMenuItemViewModel;

public class MoodMenuCustomItem {

    public final String customImageUrl;
    public final String customLabel;
    public final MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener;

    public MoodMenuCustomItem(String imageUrl, String itemLabel, MoodMenuItemViewModel.ItemSelectedListener listener) {
        this.customImageUrl = imageUrl;
        this.customLabel = itemLabel;
        this.itemSelectedListener = listener;
    }
}
