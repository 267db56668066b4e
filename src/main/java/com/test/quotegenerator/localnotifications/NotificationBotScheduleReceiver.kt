/*
 * Shows queued bot notifications one at a time, driven by an alarm that fires this receiver. When
 * the alarm fires, onReceive takes the first row of NotificationsDatabase and deletes it. It loads
 * that row's icon with Glide in the background and then posts the notification. It then reads the
 * new first row and schedules the next alarm using that row's stored delay, so each firing posts
 * one notification and sets up the next. scheduleLocalNotification always targets the same request
 * code, so at most one alarm from it is pending at a time.
 */
package com.test.quotegenerator.localnotifications

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.test.quotegenerator.R
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity
import com.test.quotegenerator.utils.Logger
import com.test.quotegenerator.utils.Utils
import java.util.Calendar
import java.util.Date

class NotificationBotScheduleReceiver : BroadcastReceiver() {

    /**
     * Channels only exist from API 26. On older versions nothing is created and the builder's
     * channel id is ignored. This runs before every notification, so the channel already exists
     * after the first call.
     */
    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "BotNotifications",
                importance
            )
            channel.enableLights(true)
            channel.enableVibration(true)
            // Values alternate between off and on durations in milliseconds, starting with the
            // wait before the first buzz.
            channel.vibrationPattern = longArrayOf(
                100,
                200,
                300,
                400,
                500,
                400,
                300,
                200,
                400

            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * icon is null when Glide failed to load the image, in which case the notification has no
     * large icon.
     */
    private fun showNotification(context: Context, notificationModel: NotificationModel, icon: Bitmap?) {
        val stackBuilder = TaskStackBuilder.create(context)
        val notificationIntent = Intent(context, StickersMainActivity::class.java)
        notificationIntent.putExtra("launchBotNotification", true)
        notificationIntent.putExtra("fragmentId", notificationModel.fragmentId)
        stackBuilder.addNextIntent(notificationIntent)

        // FLAG_IMMUTABLE is only available from API 23. Request code 0 with FLAG_UPDATE_CURRENT
        // reuses one PendingIntent and replaces its extras, so a tap always opens with the latest
        // fragmentId.
        val contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        createNotificationChannel(context)

        val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setLargeIcon(icon)
            .setSmallIcon(R.drawable.ic_notification_mini)
            .setContentText(Utils.getLocalizedLabel(notificationModel.notificationText))
            .setContentTitle(Utils.getLocalizedLabel(notificationModel.notificationTitle))
            .setAutoCancel(true)
            .setContentIntent(contentIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Fixed id 101 means a new notification replaces one that is still on screen instead of
        // stacking.
        notificationManager.notify(101, notificationBuilder.build())
    }

    override fun onReceive(context: Context, intent: Intent) {
        val db = NotificationsDatabase(context)
        val nextNotification = db.nextNotification
        if (nextNotification != null) {
            // The row is deleted before the icon finishes loading, so the query at the bottom of
            // this method already sees the following row.
            db.removeNotification(nextNotification)
            // Keeps the broadcast alive until the notification is shown.
            val pendingResult = goAsync()
            // submit() loads on a Glide background thread. Both callbacks post the notification
            // and then finish the pending result, so the broadcast ends whether or not the icon
            // arrived. Returning false leaves Glide's normal handling in place.
            Glide.with(context)
                .asBitmap().load(nextNotification.notificationIcon).listener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        showNotification(context, nextNotification, null)
                        pendingResult.finish()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any,
                        target: Target<Bitmap?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        showNotification(context, nextNotification, resource)
                        pendingResult.finish()
                        return false
                    }
                }).submit()
            // If the table is now empty, no alarm is set and the chain stops until something calls
            // scheduleLocalNotification again.
            val followingNotification = db.nextNotification
            if (followingNotification != null) {
                AnalyticsHelper.sendEvent("NotificationGeneratedForHuggy", followingNotification.fragmentId)
                //Now re-schedule the notification
                scheduleLocalNotification(context, followingNotification.notificationDelayLong!!)
            }
        }
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "BotNotificationChannel"

        /**
         * delay is in milliseconds and counted from now, so 3,600,000 sets the alarm one hour
         * ahead.
         */
        fun scheduleLocalNotification(context: Context, delay: Long) {
            val futureTime = System.currentTimeMillis() + delay
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent("android.media.action.DISPLAY_NOTIFICATION")
            // The same action, explicit class and request code 100 give an equal PendingIntent on
            // every call, which is what lets cancel below find the earlier alarm.
            intent.setClass(context, NotificationBotScheduleReceiver::class.java)
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getBroadcast(
                    context,
                    100,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    100,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // Drops any alarm set earlier, so a new schedule replaces it instead of adding a
            // second one.
            alarmManager.cancel(pendingIntent)
            val calendar = Calendar.getInstance()
            val date = Date(futureTime)
            calendar.time = date
            Logger.i("Next local notification time: " + calendar.time)
            // setAndAllowWhileIdle lets the wakeup alarm fire during Doze on API 23 and later.
            // Neither branch requests an exact time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, futureTime, pendingIntent)
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, futureTime, pendingIntent)
            }
        }
    }
}
