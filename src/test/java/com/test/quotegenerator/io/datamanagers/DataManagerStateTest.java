/*
 * Covers DataManager state kept across calls. It checks the fallback when an intention has too few
 * shared texts, how a posted user property is queued with later analytics events, and the
 * quiz-passed flag kept beside per-intention answers. Queued events are read back through
 * EventsDatabase and matched as Gson JSON.
 */
package com.test.quotegenerator.io.datamanagers;

import static com.test.quotegenerator.io.datamanagers.DataManagerAssetsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ghostanalytics.EventModel;
import com.test.quotegenerator.ghostanalytics.EventsDatabase;
import com.test.quotegenerator.io.model.requests.UserProperty;
import com.test.quotegenerator.io.model.texts.Quote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The popular texts fallback, the user property and the quiz state.
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagerStateTest {

    @Test
    public void fewerThanFivePopularTextsAreReplacedByTheIntentionsTexts() throws Exception {
        // 1A2B3C has one shared text; its English texts on the server are T6 and T12
        Set<String> ids = new HashSet<>();
        for (Quote quote : await(DataManager.requestPopularTextsForIntention("1A2B3C")))
            ids.add(quote.getTextId());
        assertEquals(new HashSet<>(Arrays.asList("T6", "T12")), ids);
    }

    @Test
    public void userPropertyIsSentAsEventThenWithTheNextEventOnly() throws Exception {
        // Posting is expected to succeed and to queue an event with the property name as Action
        // and its value as Label.
        assertTrue(await(DataManager.postUserProperty(new UserProperty("Gender", "female"))));
        AnalyticsHelper.sendEvent("KeyboardOpen");
        AnalyticsHelper.sendEvent("KeyboardClose");

        List<EventModel> events = new EventsDatabase(RuntimeEnvironment.getApplication()).getEvents();
        // Three rows in order: the property event, KeyboardOpen carrying Properties, then
        // KeyboardClose without them.
        assertEquals(3, events.size());
        Gson gson = new Gson();
        assertTrue(gson.toJson(events.get(0)).contains("\"Action\":\"Gender\",\"Label\":\"female\""));
        assertTrue(gson.toJson(events.get(1)).contains("\"Properties\":{\"Gender\":\"female\"}"));
        assertFalse(gson.toJson(events.get(2)).contains("Properties"));
    }

    @Test
    public void quizPassIsRaisedOnlyByANewIntention() {
        // A nanoTime suffix makes an intention that no earlier answer can match.
        String intention = "quiz-" + System.nanoTime();
        DataManager.resetQuizPassed();
        assertNull(DataManager.getQuizAnswer(intention));

        DataManager.saveQuizPassed(intention, "cat");
        assertTrue(DataManager.isQuizPassed() && DataManager.isQuizIntentionPassed(intention));

        // After a reset, answering an already answered intention leaves the flag down but still
        // replaces cat with dog.
        DataManager.resetQuizPassed();
        DataManager.saveQuizPassed(intention, "dog");
        assertFalse(DataManager.isQuizPassed());
        assertEquals("dog", DataManager.getQuizAnswer(intention));
        // Passing is tracked per intention, so one never answered reports false.
        assertFalse(DataManager.isQuizIntentionPassed("other-" + intention));
    }
}
