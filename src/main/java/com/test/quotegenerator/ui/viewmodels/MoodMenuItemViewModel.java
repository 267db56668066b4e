package com.test.quotegenerator.ui.viewmodels;

/**
 * View model of one mood menu entry; a custom entry (MoodMenuCustomItem) reports its selection
 * through ItemSelectedListener.
 */
public class MoodMenuItemViewModel {

    public interface ItemSelectedListener {
        void onItemSelected();
    }
}
