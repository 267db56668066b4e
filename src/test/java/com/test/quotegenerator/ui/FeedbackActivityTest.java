/*
 * Checks the feedback screen end to end: text typed into the suggestion field is recorded, on the
 * toolbar's send action, as a UserFeedback event in EventsDatabase, and the screen finishes.
 */
package com.test.quotegenerator.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.EventsDatabase;
import com.test.quotegenerator.ui.activities.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sendLogsTheTextAndCloses() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Running queued main-thread work lets setup posted during creation finish before the
        // field and menu are used.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_suggestion)).setText("More cat stickers");

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Triggers the send menu item the way a tap on it would, without needing a laid-out
        // toolbar.
        toolbar.getMenu().performIdentifierAction(R.id.action_send, 0);

        assertTrue(activity.isFinishing());
        // The stored events are serialized to JSON so one substring check covers both the action
        // and the label.
        String events = new Gson().toJson(new EventsDatabase(RuntimeEnvironment.getApplication()).getEvents());
        // On failure, the whole JSON is shown as the assertion message.
        assertTrue(events, events.contains("\"Action\":\"UserFeedback\",\"Label\":\"More cat stickers\""));
    }
}
