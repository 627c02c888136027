/*
 * Sets an alarm that delivers a stored notification at its scheduledDate and, unless it runs after
 * a reboot, records that the notification was received. onHandleWork reads the parcel, the raw
 * payload and the boot flag from the intent. It looks up the database row id of the notification's
 * trid and, when that id is positive, uses it as the request code of a broadcast PendingIntent to
 * SMTScheduledPNReceiver. Errors while reading extras or scheduling are logged.
 */
package com.pritanor.android.notification.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.JobIntentService
import app.notify.db.EventDatabase
import app.gardatra.event.EventRecorder
import app.log.Logger
import app.notification.model.NotificationModel
import app.push.worker.SmtWorkerScheduler
import com.pritanor.android.notification.SMTScheduledPNReceiver
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SMTAlarmService : JobIntentService() {

    companion object {
    }

    override fun onHandleWork(intent: Intent) {

        val TAG: String = SMTAlarmService::class.java.simpleName
        lateinit var notifData: NotificationModel
        lateinit var payload: String
        var isFromBootReceiver = false


        try {
            notifData = intent.getParcelableExtra("notif_data")
            payload = intent.getStringExtra("payload")
            isFromBootReceiver = intent.getBooleanExtra("is_from_boot_reciever", false)
        } catch (e: Exception) {
            Logger.instance.error(TAG, e.message.toString())
        }

        try {

            // The trid is the key for the database lookup and for the received event below.
            val pn_id = notifData.trid

            val scheduledTime: String? = notifData.scheduledDate


            if (pn_id.isNotEmpty() && scheduledTime != null) {
                val notificationId =
                    EventDatabase.factory.getInstance(WeakReference(this)).getRowId(pn_id)
                val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                // Each scheduled notification gets its own request code from its row id.
                // Scheduling the same trid again gives a matching PendingIntent, and AlarmManager
                // replaces the earlier alarm set with it.
                if (notificationId > 0) {

                    val intent = Intent(this, SMTScheduledPNReceiver::class.java)

                    intent.putExtra("notification_data", payload)
                    intent.putExtra("source_type",notifData.sourceType)

                    val pendingIntent =
                        PendingIntent.getBroadcast(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)

                    val sdf =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    // The scheduled date carries no zone, so it is read as UTC and date.time holds
                    // UTC epoch milliseconds.
                    sdf.timeZone = TimeZone.getTimeZone("UTC")

                    val date: Date = sdf.parse(scheduledTime)


                    // On M and above the alarm fires at the exact time; older versions use
                    // AlarmManager.set through Kotlin's indexing operator.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, date.time, pendingIntent)
                    } else {
                        alarmManager[AlarmManager.RTC_WAKEUP, date.time] = pendingIntent
                    }
                }
            }


        } catch (e: Exception) {
            Logger.instance.error(TAG, e.message.toString())
        }

        // A run after boot only re-arms the alarm, so the received event is recorded and event
        // sync is scheduled once, at first scheduling, rather than again after each reboot.
        if (!isFromBootReceiver) {
            val eventRecorder =
                EventRecorder.getInstance(this)
            eventRecorder.recordNotificationReceived(
                notifData.trid,
                payload,
                notifData.sourceType,
                notifData
            )

            SmtWorkerScheduler.companion.getInstance().ensureEventSyncScheduled(this)
        }

    }

}
