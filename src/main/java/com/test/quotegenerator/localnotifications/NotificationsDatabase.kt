/*
 * Keeps the queue of pending bot notifications in a single SQLite table. Rows go in through
 * addNotification or insertNotifications, nextNotification reads the first row the query returns,
 * and removeNotification deletes a row by its _id. Writes synchronize on this helper instance, but
 * reads do not. The receiver builds its own instance, so the lock is shared only among callers
 * using the same object.
 */
package com.test.quotegenerator.localnotifications

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class NotificationsDatabase(context: Context?) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
    /**
     * Column names shared with NotificationModel, which reads rows by these same keys.
     */
    interface TABLE_NOTIFICATIONS {
        companion object {
            const val ID = "_id"
            const val FRAGMENT_ID = "FragmentId"
            const val NOTIFICATION_DELAY = "NotificationDelay"
            const val NOTIFICATION_TITLE_EN = "NotificationTitleEn"
            const val NOTIFICATION_TITLE_FR = "NotificationTitleFr"
            const val NOTIFICATION_TITLE_ES = "NotificationTitleEs"
            const val NOTIFICATION_MESSAGE_EN = "NotificationMessageEn"
            const val NOTIFICATION_MESSAGE_FR = "NotificationMessageFr"
            const val NOTIFICATION_MESSAGE_ES = "NotificationMessageEs"
            const val NOTIFICATION_ICON = "NotificationIcon"
        }
    }

    /**
     * _id is not supplied, so SQLite assigns it. The delay is stored as the millisecond value
     * computed by NotificationDelay, or null when the model has no delay object.
     */
    fun addNotification(notificationModel: NotificationModel) {
        val contentValues = ContentValues()
        contentValues.put(TABLE_NOTIFICATIONS.FRAGMENT_ID, notificationModel.fragmentId)
        contentValues.put(TABLE_NOTIFICATIONS.NOTIFICATION_DELAY, notificationModel.notificationDelay?.notificationDelay)
        contentValues.put(TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_EN, notificationModel.notificationTitle?.en)
        contentValues.put(TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_FR, notificationModel.notificationTitle?.fr)
        contentValues.put(TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_ES, notificationModel.notificationTitle?.es)
        contentValues.put(TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_EN, notificationModel.notificationText?.en)
        contentValues.put(TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_FR, notificationModel.notificationText?.fr)
        contentValues.put(TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_ES, notificationModel.notificationText?.es)
        contentValues.put(TABLE_NOTIFICATIONS.NOTIFICATION_ICON, notificationModel.notificationIcon)
        // Each insert runs as its own statement, so a batch from insertNotifications is not
        // atomic.
        synchronized(this) {
            getWritableDatabase().insert(
                TABLE_NAME,
                null,
                contentValues
            )
        }
    }

    fun removeNotification(notificationModel: NotificationModel) {
        // The id is an Int, so only a number is interpolated into the statement. An id with no
        // matching row deletes nothing.
        val deleteQuery = "DELETE FROM $TABLE_NAME WHERE ${TABLE_NOTIFICATIONS.ID} = ${notificationModel.id}"
        synchronized(this) { getWritableDatabase().execSQL(deleteQuery) }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // An INTEGER PRIMARY KEY column becomes the rowid alias, which is why inserts can leave
        // _id out.
        val createSQLQuery = "CREATE TABLE $TABLE_NAME(" +
                "${TABLE_NOTIFICATIONS.ID} INTEGER PRIMARY KEY," +
                "${TABLE_NOTIFICATIONS.FRAGMENT_ID} TEXT," +
                "${TABLE_NOTIFICATIONS.NOTIFICATION_DELAY} INTEGER," +
                "${TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_EN} TEXT," +
                "${TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_FR} TEXT," +
                "${TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_ES} TEXT," +
                "${TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_EN} TEXT," +
                "${TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_FR} TEXT," +
                "${TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_ES} TEXT," +
                "${TABLE_NOTIFICATIONS.NOTIFICATION_ICON} TEXT)"
        db.execSQL(createSQLQuery)
    }

    fun insertNotifications(items: List<NotificationModel>) {
        for (notification in items) {
            addNotification(notification)
        }
    }

    /**
     * Any version change drops the table and recreates it empty, so all queued notifications are
     * discarded.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val dropTable = "DROP TABLE IF EXISTS $TABLE_NAME"
        db.execSQL(dropTable)
        onCreate(db)
    }

    val nextNotification: NotificationModel?
        get() {
            var notificationModel: NotificationModel? = null
            // There is no ORDER BY, so the returned model is whichever row SQLite yields first. An
            // empty table yields null, and each access builds a new model.
            val selectQuery = "SELECT * FROM $TABLE_NAME"
            val db = readableDatabase
            val cursor = db.rawQuery(selectQuery, null)
            if (cursor.moveToFirst()) {
                notificationModel = NotificationModel(cursor)
            }
            cursor.close()
            return notificationModel
        }

    companion object {
        private const val DB_NAME = "NotificationsDatabase"
        private const val DB_VERSION = 1
        private const val TABLE_NAME = "table_notifications"
    }
}
