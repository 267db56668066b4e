/*
 * Round-trips chat messages through BotMessagesDatabase. A user text keeps its self flag, and a
 * card keeps its text id, image link and content with no plain text. A message with no typed part
 * stays out of the history, and reads are capped at the newest hundred rows, oldest first.
 */
package com.test.quotegenerator.io.localstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.test.quotegenerator.chatbot.model.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BotMessagesDatabaseTest {

    @Test
    public void historyKeepsEachTypeAndTheNewestHundredRows() {
        BotMessagesDatabase db = new BotMessagesDatabase(RuntimeEnvironment.getApplication());
        // true marks the message as sent by the user, read back as isSelf.
        db.addMessage(new ChatMessage("hello", true));
        ChatMessage.BotMessage card = new ChatMessage.BotMessage();
        card.setTextId("t1");
        card.setImageLink("http://img/1.jpg");
        card.setContent("card text");
        db.addMessage(new ChatMessage(card));
        // A message with no gif, card or text part gets no type and is left out of the history.
        db.addMessage(new ChatMessage((ChatMessage.VoteMessage) null));

        List<ChatMessage> history = db.getHistoryMessages();
        assertEquals(2, history.size());
        assertEquals("hello", history.get(0).getMessage());
        assertTrue(history.get(0).isSelf);
        assertEquals("t1", history.get(1).getBotMessage().getTextId());
        assertEquals("http://img/1.jpg", history.get(1).getBotMessage().getImageLink());
        assertEquals("card text", history.get(1).getBotMessage().getContent());
        assertNull(history.get(1).getMessage());

        // 120 more rows push past the cap: the newest hundred are m20 to m119, so hello and the
        // card are no longer returned.
        for (int i = 0; i < 120; i++)
            db.addMessage(new ChatMessage("m" + i, false));
        // The newest 100 rows, oldest first.
        history = db.getHistoryMessages();
        assertEquals(100, history.size());
        assertEquals("m20", history.get(0).getMessage());
        assertEquals("m119", history.get(99).getMessage());
    }
}
