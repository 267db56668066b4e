/*
 * Checks that notifications from the remote configuration's Notifications array round-trip through
 * NotificationsDatabase. Items come back one at a time in insertion order, with each delay
 * converted to milliseconds and the localized fields intact. Removing the head exposes the next
 * item, and an empty queue yields null.
 */
package com.test.quotegenerator.localnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.test.quotegenerator.io.model.RemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsDatabaseTest {

    /**
     * Five items covering the hour, week, minute and day units, plus f5 with no unit. Only f1
     * carries localized texts and an icon.
     */
    private static final String CONFIG = "{\"Notifications\":["
            + "{\"fragmentId\":\"f1\",\"notificationDelay\":{\"quantity\":\"2\",\"unit\":\"hour\"},"
            + "\"notificationTitle\":{\"en\":\"Hi\",\"fr\":\"Salut\"},\"notificationText\":{\"es\":\"Hola\"},\"notificationIcon\":\"icon.png\"},"
            + "{\"fragmentId\":\"f2\",\"notificationDelay\":{\"quantity\":\"1\",\"unit\":\"week\"}},"
            + "{\"fragmentId\":\"f3\",\"notificationDelay\":{\"quantity\":\"3\",\"unit\":\"minute\"}},"
            + "{\"fragmentId\":\"f4\",\"notificationDelay\":{\"quantity\":\"1\",\"unit\":\"day\"}},"
            + "{\"fragmentId\":\"f5\",\"notificationDelay\":{\"quantity\":\"5\"}}]}";

    @Test
    public void queuedNotificationsComeBackInOrderWithDelaysInMillis() {
        List<NotificationModel> items = new Gson().fromJson(CONFIG, RemoteConfig.class).getExtraNotifications();
        NotificationsDatabase db = new NotificationsDatabase(RuntimeEnvironment.getApplication());
        db.insertNotifications(items);

        // Traced: 2 hours = 7_200_000; 1 week = 604_800_000; 3 minutes = 180_000; 1 day =
        // 86_400_000. The unitless quantity 5 is read as seconds, giving 5_000.
        long[] expected = {2 * 3600_000L, 7 * 24 * 3600_000L, 180_000L, 24 * 3600_000L, 5_000L};
        for (int i = 0; i < expected.length; i++) {
            NotificationModel next = db.getNextNotification();
            assertEquals("f" + (i + 1), next.getFragmentId());
            assertEquals(expected[i], (long) next.getNotificationDelayLong());
            // Only the first item is checked field by field. A language absent from a map, here en
            // in the text, comes back null rather than falling back to another language.
            if (i == 0) {
                assertEquals("Hi", next.getNotificationTitle().getEn());
                assertEquals("Salut", next.getNotificationTitle().getFr());
                assertEquals("Hola", next.getNotificationText().getEs());
                assertNull(next.getNotificationText().getEn());
                assertEquals("icon.png", next.getNotificationIcon());
            }
            // Each item is removed before the next read, so the following item becomes the head.
            db.removeNotification(next);
        }
        // With all five removed, the queue is empty and the next read gives null.
        assertNull(db.getNextNotification());
    }
}
