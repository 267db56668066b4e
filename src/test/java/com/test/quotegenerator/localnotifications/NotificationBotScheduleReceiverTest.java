/*
 * Tests the local notification chain. scheduleLocalNotification sets an alarm aimed at
 * NotificationBotScheduleReceiver. The receiver takes the head of the NotificationsDatabase queue,
 * posts it as notification 101 in the device language, removes it and schedules the next item's
 * delay. Tapping the posted notification opens StickersMainActivity, which then starts
 * BotActivity. The fire helper sends the same explicit broadcast the alarm carries, then drains
 * the main looper so delivery and follow-up work end before assertions run.
 */
package com.test.quotegenerator.localnotifications;

import static com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.BotActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationBotScheduleReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Read fresh on each call; the shadow exposes the alarms the code under test has set on the
     * app's AlarmManager.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    /** Sends the broadcast that the alarm sends, as the system does. */
    private void fire() {
        // setClass makes the broadcast explicit, so it reaches this receiver regardless of intent
        // filters.
        app.sendBroadcast(new Intent("android.media.action.DISPLAY_NOTIFICATION").setClass(app, NotificationBotScheduleReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scheduleLocalNotificationKeepsOneAlarmForTheLatestDelay() {
        // Scheduling twice in a row must replace the first alarm rather than add one. So exactly
        // one alarm remains, and it carries the second, 3_600_000 ms delay.
        NotificationBotScheduleReceiver.Companion.scheduleLocalNotification(app, 60_000);
        // The clock is read before the second call, so the trigger time should be about before +
        // 3_600_000.
        long before = System.currentTimeMillis();
        NotificationBotScheduleReceiver.Companion.scheduleLocalNotification(app, 3_600_000);

        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // The 5_000 ms tolerance absorbs the time between reading the clock and the alarm being
        // set.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - before - 3_600_000) < 5_000);
        // The pending intent saved with the alarm must name the receiver class, or the alarm would
        // not come back to it.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationBotScheduleReceiver.class.getName(), fired.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "fr")
    public void receiverShowsQueuedNotificationRemovesItAndSchedulesTheNext() {
        // Two queued items: f1 with a one-minute delay and French texts, then f2 with a two-hour
        // delay and English texts only. Gson reads the single-quoted JSON into NotificationModel
        // objects.
        List<NotificationModel> queue = new Gson().fromJson("["
                + "{'fragmentId':'f1','notificationDelay':{'quantity':'1','unit':'minute'},"
                + "'notificationTitle':{'en':'Hello','fr':'Bonjour'},'notificationText':{'en':'Come back','fr':'Reviens'}},"
                + "{'fragmentId':'f2','notificationDelay':{'quantity':'2','unit':'hour'},"
                + "'notificationTitle':{'en':'Second'},'notificationText':{'en':'Again'}}]",
                new TypeToken<List<NotificationModel>>() {}.getType());
        NotificationsDatabase db = new NotificationsDatabase(app);
        db.insertNotifications(queue);

        long before = System.currentTimeMillis();
        fire();

        // 101 is the id the receiver posts under; a different id would make this lookup return
        // null.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101);
        assertEquals("Bonjour", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Reviens", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Showing f1 also removed it, so f2 is now the queue head.
        assertEquals("f2", db.getNextNotification().getFragmentId());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // The next alarm uses f2's delay, 2 × 3_600_000 = 7_200_000 ms from now, not f1's one
        // minute.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - before - 2 * 3_600_000) < 5_000);
    }

    @Test
    public void tapOpensTheOnboardingBotAtTheNotifiedFragment() throws Exception {
        // One queued item whose fragmentId F3 must travel through the notification into the bot.
        new NotificationsDatabase(app).insertNotifications(new Gson().fromJson("[{'fragmentId':'F3',"
                + "'notificationDelay':{'quantity':'1','unit':'minute'},'notificationTitle':{'en':'Hi'},'notificationText':{'en':'Back?'}}]",
                new TypeToken<List<NotificationModel>>() {}.getType()));
        fire();
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101);

        // Building the main screen from the content intent saved in the notification replays a
        // user's tap on it.
        StickersMainActivity main = Robolectric.buildActivity(StickersMainActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        // The bot opens once the configuration has answered, as it names the bot.
        assertTrue(waitUntil(main::isFinishing));
        // The main screen finishes after starting the bot, so the bot's intent is the next started
        // activity.
        Intent bot = shadowOf(main).getNextStartedActivity();
        assertEquals(BotActivity.class.getName(), bot.getComponent().getClassName());

        BotActivity activity = Robolectric.buildActivity(BotActivity.class, bot).setup().get();
        // The message view appears only after the bot has loaded, so the test polls for it before
        // reading it.
        assertTrue(waitUntil(() -> activity.findViewById(R.id.tv_message) != null));
        // This text is the one the test expects when the bot opens at the notified fragment.
        assertEquals("See you soon!", ((TextView) activity.findViewById(R.id.tv_message)).getText().toString());
    }
}
