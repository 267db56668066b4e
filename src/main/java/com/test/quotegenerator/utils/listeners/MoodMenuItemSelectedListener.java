/*
 * Callback that receives the MoodMenuItem the user picked.
 */
package com.test.quotegenerator.utils.listeners;

import com.test.quotegenerator.io.model.MoodMenuItem;

public interface MoodMenuItemSelectedListener {
    void onMoodMenuItemSelected(MoodMenuItem item);
}
