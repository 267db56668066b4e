/*
 * Parses messages keyed by language tag and reads them by index: 0 English, 1 French, 2 Spanish,
 * and null for 3, which lies beyond them.
 */
package com.test.quotegenerator.io.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;

public class NotificationsModelTest {

    @Test
    public void notificationMessagesPerLanguage() {
        NotificationsModel model = new Gson().fromJson(
                "{\"en-EN\":[\"Hi\"],\"fr-FR\":[\"Salut\",\"Coucou\"],\"es-ES\":[\"Hola\"]}", NotificationsModel.class);
        assertEquals(Arrays.asList("Hi"), model.getMessages(0));
        assertEquals(Arrays.asList("Salut", "Coucou"), model.getMessages(1));
        assertEquals(Arrays.asList("Hola"), model.getMessages(2));
        // An index with no language mapped yields null, not an empty list.
        assertNull(model.getMessages(3));
    }
}
