/*
 * Builds the shared part of a push notification and records its delivery. createNotification picks
 * a channel, creates and uses a default channel on Android O and above when the requested one does
 * not exist, and sets the title, text, intents, priority, sound (below O only) and style. It
 * returns the builder so callers can extend it, for example through addActionButtons, which adds
 * one broadcast action per button. setUp assigns the lateinit notificationManager and writes the
 * notification id to the event database through markDelivered.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import app.log.Logger
import d0.i.a.z.carousel.ScheduledNotification
import app.notification.model.NotificationModel
import d0.i.a.z.notification.NotificationHelper
import app.notify.db.EventDatabase
import app.push.AppUtils
import com.pritanor.android.notification.SMTPNActionReceiver
import java.lang.ref.WeakReference

public abstract class BaseNotificationBuilder {
    /**
     * Reassigned on every createNotification call from NotificationHelper.getInstance; reading it
     * before the first call throws UninitializedPropertyAccessException.
     */
    public lateinit var channelHelper: NotificationHelper
    /**
     * Assigned only by setUp, so setUp must run before this field is read.
     */
    public lateinit var notificationManager: NotificationManager

    // default method for notification build
    public fun createNotification(
        context: Context,
        notificationTitle: String,
        notificationText: String,
        notificationSubtitle: String,
        contentPendingIntent: PendingIntent,
        notificationParcel: Parcelable
    ): NotificationCompat.Builder {
        //create notification channel helper
        channelHelper = NotificationHelper.getInstance(WeakReference(context))
        // For a NotificationModel, a null channel id or sound file becomes an empty string and
        // soundEnabled becomes the sound flag.
        val result: Triple<String, Any, String> = if (notificationParcel is NotificationModel) {
            Triple(notificationParcel.channelId ?: "", notificationParcel.soundEnabled, notificationParcel.soundFile ?: "")
        } else if (notificationParcel is ScheduledNotification) {
            Triple(notificationParcel.endTime ?: "", notificationParcel.silent, notificationParcel.startTime ?: "")
        } else {
            Triple("", "", "")
        }

        //set defualt channel
        var channelId = result.first
        val isSound = result.second as Boolean
        val soundFile: String = result.third
        val notificationBuilder: NotificationCompat.Builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var mChannel: NotificationChannel? = null
                // The system lookup runs only when the helper also reports Oreo or above;
                // otherwise mChannel stays null and the default channel is used.
                if (channelHelper.isOreoOrAbove) {
                    mChannel =
                        channelHelper.notificationManager?.getNotificationChannel(channelId)
                }
                //fall back to the default channel if none exists for the identifier
                if (mChannel == null) {
                    // The default channel is created only while the helper's context is still
                    // reachable; creating a channel whose id already exists does not add a second
                    // one, so repeated calls are harmless.
                    if (channelHelper.isOreoOrAbove && channelHelper.contextRef.get() != null) {
                        try {
                            if (channelHelper.isOreoOrAbove) {
                                val defaultChannel = NotificationChannel(
                                    "smtDefault",
                                    "Gardatra Default",
                                    NotificationManager.IMPORTANCE_HIGH
                                )
                                defaultChannel.description = "Gardatra default notification configuration"
                                channelHelper.notificationManager?.createNotificationChannel(defaultChannel)
                            }
                        } catch (e: Exception) {
                            // The failure is logged and not rethrown, so the build continues with
                            // the default id.
                            Logger.e(channelHelper.tag, e.message.toString())
                        }
                    }
                    // This is set even when creation was skipped, so any unknown id falls back: a
                    // parcel with channel id "promo" and no registered "promo" channel ends up on
                    // the default channel.
                    channelId = "smtDefault"
                }
                NotificationCompat.Builder(context, channelId)
            } else {
                // Below O builders take no channel, and the channel-less constructor is the only
                // one that fits.
                @Suppress("DEPRECATION")
                NotificationCompat.Builder(context)
            }

        val appUtils = AppUtils
        // The style configuration supplies the icon resources and the colour string used further
        // down.
        val config = appUtils.getStyleConfig(context)

        //set title , message
        notificationBuilder.setContentTitle(notificationTitle)
        notificationBuilder.setContentText(notificationText)
        notificationBuilder.setLargeIcon(
            BitmapFactory.decodeResource(
                context.resources,
                config.secondaryColor
            )
        )
        // Tapping the notification fires contentPendingIntent and then removes the notification.
        notificationBuilder.setAutoCancel(
            true
        )
        notificationBuilder.setContentIntent(contentPendingIntent)

        //alert only once
        notificationBuilder.setOnlyAlertOnce(
            true
        )

        //delete intent to receive events of dismissed notifications
        val deleteIntent = Intent(context, SMTPNActionReceiver::class.java).apply {
            // The receiver can tell dismissals from button taps by this action string, because
            // addActionButtons uses a different one.
            action = "com.pritanor.android.notif_action_delete"
        }
        //add bundle which will be all set to receive the notification
        val bundle = Bundle()
        if (notificationParcel is NotificationModel) {
            bundle.putString("type", notificationParcel.type)
        } else if (notificationParcel is ScheduledNotification) {
            bundle.putString("type", notificationParcel.title)
        }
        // The whole parcel goes with the dismissal broadcast so the receiver can tell which push
        // was dismissed.
        bundle.putParcelable("notificationParcel", notificationParcel)
        deleteIntent.putExtras(bundle)

        //request code makes the pendingIntent unique per notification
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            if (notificationParcel is NotificationModel)
                notificationParcel.notificationId
            else
                (notificationParcel as ScheduledNotification).width,
            deleteIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        // FLAG_ONE_SHOT lets the dismissal broadcast fire once, and FLAG_IMMUTABLE stops other
        // apps from filling in the intent.
        notificationBuilder.setDeleteIntent(pendingIntent)

        //set priotity of notification below oreo
        notificationBuilder.setPriority(
            NotificationCompat.PRIORITY_HIGH
        )

        // A blank or whitespace-only subtitle is left out rather than showing an empty subtext
        // line.
        if (notificationSubtitle.trim().isNotEmpty()) notificationBuilder.setSubText(
            notificationSubtitle
        )
        // Sound is set on the builder only below O; from O on, the channel's own settings decide
        // the sound.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (isSound) {
                val mContext = channelHelper.contextRef.get()
                // If the helper's context has been collected, or getSoundUri returns null, the
                // system default notification sound is used.
                val soundUri: Uri? = if (mContext != null) {
                    appUtils.getSoundUri(mContext, soundFile)
                } else {
                    null
                }

                notificationBuilder.setSound(
                    soundUri ?: RingtoneManager.getDefaultUri(
                        RingtoneManager.TYPE_NOTIFICATION
                    )
                )
            }
        }

        //set small icon and color
        val icon = config.accentColor
        notificationBuilder.setSmallIcon(icon)
        // Color.parseColor throws IllegalArgumentException if backgroundColor is not a valid
        // colour string such as "#FF0000".
        notificationBuilder.setColor(
            Color.parseColor(config.backgroundColor)
        )
        // The builder is returned unbuilt so callers can add actions or styles before posting it.
        return notificationBuilder
    }

    /**
     * Prepares a generator for one push: its notification manager, and the push row's notif_id.
     */
    public fun setUp(context: Context, notifModel: NotificationModel) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // setUp also updates the database, so calling it marks this push as delivered.
        markDelivered(context, notifModel)
    }

    /**
     * Updates notification id against trid.
     */
    public fun markDelivered(context: Context, notifModel: NotificationModel) {
        // The returned instance is not used; the table is reached through EventDatabase.database,
        // which is null-checked below.
        EventDatabase.factory.getInstance(WeakReference(context))
        val trid = notifModel.trid
        val notifId = notifModel.notificationId
        val notificationTable = EventDatabase.database?.getNotificationTable()
        // With no database available, the update is skipped without any error.
        if (notificationTable != null) {
            val values = ContentValues()
            values.put(notificationTable.notifIdColumn, notifId)
            // The where clause binds trid as an argument instead of splicing it into the SQL.
            // Every row with that trid gets the id, and no matching row is not an error.
            notificationTable.wrapper.update(
                notificationTable.tableName,
                values,
                "${notificationTable.trIdColumn} = ?",
                arrayOf(trid)
            )
        }
    }

    /**
     * addActionButtons add action buttons to notification
     */
    public fun addActionButtons(
        context: Context,
        notifModel: NotificationModel,
        notificationBuilder: NotificationCompat.Builder,
    ) {
        // A null list adds no actions, and so does an empty one.
        if (notifModel.actionButtons != null) {
            for (actionOption in notifModel.actionButtons!!) {
                var actionIds = 0
                // Each button gets a new id, used both as the actionId extra and as the
                // PendingIntent request code. Distinct ids keep buttons from replacing each
                // other's extras under FLAG_UPDATE_CURRENT.
                actionIds = AppUtils.nextId()
                val bundle = Bundle()
                bundle.putString(
                    "actionName",
                    actionOption.actionName
                )
                bundle.putString(
                    "actionDeeplink",
                    actionOption.actionDeeplink
                )
                bundle.putInt("actionId", actionIds)
                bundle.putString("smatechAction", "smatechAction")
                bundle.putParcelable("notificationParcel", notifModel)
                val intent = Intent(context, SMTPNActionReceiver::class.java)
                intent.action = "gardatraNotificationListener"
                // Lets the broadcast reach the receiver even while the app is in the stopped
                // state.
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                intent.putExtras(bundle)

                val pendingResumeIntent = PendingIntent.getBroadcast(
                    context,
                    actionIds,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // An icon value of 0 gives the action no icon, so only its name is shown.
                notificationBuilder.addAction(
                    0,
                    actionOption.actionName,
                    pendingResumeIntent
                )
            }
        }
    }

}
