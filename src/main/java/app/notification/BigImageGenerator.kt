/*
 * Builds and posts a notification with an expanded picture, and handles the broadcast that comes
 * back when its body is tapped. showBigImageNotification loads a bitmap from the model's local
 * media path. It packs the model and a click marker into a Bundle and wraps that Bundle in a
 * broadcast PendingIntent aimed at SMTPNActionReceiver. handleRegionClick reads the same Bundle
 * keys back, records the click, opens the deeplink and deletes the local media file, so the keys
 * written in one method must change together with the checks in the other.
 */
package app.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.pritanor.android.notification.SMTPNActionReceiver
import app.gardatra.event.EventRecorder
import app.log.Logger
import app.notification.model.NotificationModel
import app.push.AppUtils
import org.json.JSONObject
import java.util.HashMap

class BigImageGenerator : BaseNotificationBuilder() {
    /**
     * Assigned by NotificationProcessor before setUp and the show call; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var notifModel: NotificationModel
    val tag: String = BigImageGenerator::class.java.simpleName

    fun handleRegionClick(
        context: Context,
        extras: Bundle,
    ) {
        // Acts only on extras carrying the marker key and value that showBigImageNotification
        // writes; any other bundle is ignored.
        if (extras.containsKey("image_other_region_clicked") &&
            "image_clicked" == extras["image_other_region_clicked"]
        ) {
            val model =
                extras.getParcelable<NotificationModel>(
                    "notificationParcel",
                )
            val eventRecorder = EventRecorder.getInstance(context)
            // Missing model fields fall back to an empty trid, an empty JSON object as meta, an
            // empty deeplink, source type 1 and an empty attribute map.
            eventRecorder.recordNotificationClicked(
                model?.trid ?: "",
                model?.pnMeta ?: JSONObject().toString(),
                model?.deeplink ?: "",
                model?.sourceType ?: 1,
                model?.attrParams ?: HashMap(),
                model?.pnTestFlag!!,
            )

            val appUtils = AppUtils
            // The deeplink is opened before the local media is removed, so the downloaded file
            // lasts until the click has been handled.
            appUtils.openDeeplink(context, model!!.deeplink ?: "", model.customPayload)

            if (!model.mediaLocalPath.isNullOrEmpty()) {
                appUtils.deleteFile(model.mediaLocalPath!!)
            }
        }
    }

    fun showBigImageNotification(
        context: Context,
        notifModel: NotificationModel,
        config: StyleConfig,
    ) {
        // Notification Manager
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as
                    NotificationManager

        val header = notifModel.title ?: ""
        val message = notifModel.message ?: ""
        val summary = notifModel.subtitle ?: ""

        // Load the big image from the media path
        var bitmap: Bitmap? = null
        // A failed load is only logged; bitmap stays null and the text style is used further down.
        try {
            // For a null path this comparison is false, so the !! throws NullPointerException
            // inside the try, the catch logs it, and bitmap stays null.
            if (!notifModel.mediaLocalPath.equals("", true)) {
                val appUtils = AppUtils
                bitmap = appUtils.loadBitmap(notifModel.mediaLocalPath!!)
            }
        } catch (e: Exception) {
            Logger.instance.error(tag, e.message.toString())
        }

        // Unique request code for the pending intent
        val id = System.currentTimeMillis().toInt()

        val extras = Bundle()
        // The type entry, the marker pair and the parcelled model are what handleRegionClick reads
        // back from the broadcast.
        extras.putString("type", NotificationType.BIG_IMAGE.type)
        extras.putString(
            "image_other_region_clicked",
            "image_clicked",
        )
        extras.putParcelable("notificationParcel", notifModel)

        // Create a Notification Intent for region click capture
        val broadcastIntent = Intent(context, SMTPNActionReceiver::class.java)
        broadcastIntent.putExtras(extras)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, and FLAG_IMMUTABLE is required for PendingIntents from Android 12 unless
        // mutability is declared.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                id,
                broadcastIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        // Notification Builder
        val builder2 = createNotification(context, header, message, summary, pendingIntent, notifModel)

        // If Bitmap is not null then set bigPicture else bigText
        if (bitmap != null) {
            // The expanded picture view shows the message as its summary, not the subtitle passed
            // to createNotification.
            val style =
                NotificationCompat.BigPictureStyle().setSummaryText(notifModel.message).bigPicture(bitmap)
            builder2.setStyle(style)
        } else {
            val style = NotificationCompat.BigTextStyle().bigText(notifModel.message)
            builder2.setStyle(style)
        }

        // Buttons are added after the style and before build, so they are part of the posted
        // notification.
        addActionButtons(context, notifModel, builder2)

        // Final Notification
        notificationManager?.notify(notifModel.notificationId, builder2.build())
    }
}
