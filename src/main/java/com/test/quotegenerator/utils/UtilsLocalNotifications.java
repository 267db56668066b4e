package com.test.quotegenerator.utils;

import android.content.Context;
import android.database.MatrixCursor;

import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.localnotifications.NotificationBotScheduleReceiver;
import com.test.quotegenerator.localnotifications.NotificationModel;
import com.test.quotegenerator.localnotifications.NotificationsDatabase;

/**
 * A reminder to share a message later joins the queue of bot notifications, so
 * NotificationBotScheduleReceiver shows it like the others. The icon field holds only the image's
 * file name, which no loader can open, so the reminder shows no picture.
 * The alarm is set here only when the queue was empty; otherwise the receiver's chain reaches it.
 */
public class UtilsLocalNotifications {
    private static final String[] NOTIFICATION_COLUMNS = {
            NotificationsDatabase.TABLE_NOTIFICATIONS.ID,
            NotificationsDatabase.TABLE_NOTIFICATIONS.FRAGMENT_ID,
            NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_DELAY,
            NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_EN,
            NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_FR,
            NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_ES,
            NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_EN,
            NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_FR,
            NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_ES,
            NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_ICON};

    public static void setMessageReminder(Context context, String textId, String fileName) {
        // An empty row gives a blank model, filled in below.
        MatrixCursor cursor = new MatrixCursor(NOTIFICATION_COLUMNS);
        cursor.addRow(new Object[NOTIFICATION_COLUMNS.length]);
        cursor.moveToFirst();
        NotificationModel reminder = new NotificationModel(cursor);
        cursor.close();

        NotificationModel.NotificationDelay delay = new NotificationModel.NotificationDelay();
        delay.setQuantity("1");
        delay.setUnit("hour");
        reminder.setNotificationDelay(delay);
        reminder.setNotificationTitle(label(context.getString(R.string.reminder_title)));
        reminder.setNotificationText(label(context.getString(R.string.reminder_text)));
        reminder.setNotificationIcon(fileName);

        NotificationsDatabase db = new NotificationsDatabase(context);
        boolean queueEmpty = db.getNextNotification() == null;
        db.addNotification(reminder);
        if (queueEmpty)
            NotificationBotScheduleReceiver.Companion.scheduleLocalNotification(context, delay.getNotificationDelay());
    }

    private static BotSequence.Label label(String text) {
        BotSequence.Label label = new BotSequence.Label();
        label.setEn(text);
        return label;
    }
}
