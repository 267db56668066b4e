/*
 * Holds one queued bot notification, built from the current row of a NotificationsDatabase cursor.
 * On read, the stored millisecond delay lands in notificationDelayLong and the localized title and
 * text go into two Label objects. On write, NotificationsDatabase.addNotification takes the delay
 * from the nested NotificationDelay instead, converting a quantity and unit into milliseconds.
 */
package com.test.quotegenerator.localnotifications

import android.database.Cursor
import com.test.quotegenerator.chatbot.model.BotSequence
import com.test.quotegenerator.localnotifications.NotificationsDatabase.TABLE_NOTIFICATIONS

class NotificationModel(cursor: Cursor) {
    var id = 0
    var fragmentId: String? = null
    var notificationDelayLong: Long? = null
    var notificationDelay: NotificationDelay? = null
    var notificationTitle: BotSequence.Label? = null
    var notificationText: BotSequence.Label? = null
    var notificationIcon: String? = null

    class NotificationDelay {
        var quantity = "0"
        var unit: String? = null

        val notificationDelay: Long
            get() {
                // A quantity that is not an integer string makes toInt throw
                // NumberFormatException.
                val count = quantity.toInt()
                var millis = 1000L * count
                // The multiplier is in seconds because millis already includes the factor 1000.
                // For example, quantity "2" with unit "hour" gives 2000 × 3600 = 7,200,000 ms.
                millis *= when (unit) {
                    "minute" -> {
                        60
                    }
                    "hour" -> {
                        60 * 60
                    }
                    "day" -> {
                        24 * 60 * 60
                    }
                    "week" -> {
                        // Week returns its own product directly and skips the multiplication
                        // below. Quantity "1" gives 604,800,000 ms.
                        return count * 7 * 24 * 60 * 60 * 1000L
                    }
                    else -> {
                        // An unknown or null unit is treated as seconds, so "30" gives 30,000 ms.
                        1
                    }
                }
                return millis
            }
    }

    init {
        id = cursor.getInt(cursor.getColumnIndex(NotificationsDatabase.TABLE_NOTIFICATIONS.ID))
        fragmentId = cursor.getString(cursor.getColumnIndex(NotificationsDatabase.TABLE_NOTIFICATIONS.FRAGMENT_ID))
        // getLong returns a primitive, so this field is never null for a model read from the
        // database. That is why the receiver's !! holds.
        notificationDelayLong = cursor.getLong(cursor.getColumnIndex(TABLE_NOTIFICATIONS.NOTIFICATION_DELAY))
        notificationTitle = BotSequence.Label()
        notificationTitle!!.en =
            cursor.getString(cursor.getColumnIndex(TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_EN))
        notificationTitle!!.fr =
            cursor.getString(cursor.getColumnIndex(TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_FR))
        notificationTitle!!.es =
            cursor.getString(cursor.getColumnIndex(TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_ES))
        notificationText = BotSequence.Label()
        notificationText!!.en =
            cursor.getString(cursor.getColumnIndex(TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_EN))
        notificationText!!.fr =
            cursor.getString(cursor.getColumnIndex(TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_FR))
        notificationText!!.es =
            cursor.getString(cursor.getColumnIndex(TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_ES))
        notificationIcon = cursor.getString(cursor.getColumnIndex(TABLE_NOTIFICATIONS.NOTIFICATION_ICON))
    }
}
