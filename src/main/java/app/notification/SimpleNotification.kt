/*
 * Builds and posts a plain push notification with expandable big text, and handles taps on its
 * body. showNotification assigns a fresh id to the model and marks it delivered. It then parcels
 * the model with a marker extra into a broadcast PendingIntent aimed at SMTPNActionReceiver,
 * builds the notification through the base class helpers and posts it. handleClick expects exactly
 * those extras: it checks the marker, records the click and opens the model's deeplink.
 */
package app.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.notification.model.NotificationModel
import app.push.AppUtils
import app.gardatra.event.EventRecorder
import com.pritanor.android.notification.SMTPNActionReceiver
import org.json.JSONObject

class SimpleNotification : BaseNotificationBuilder() {

    fun handleClick(context: Context, extras: Bundle) {
        // Bundles without the marker key, such as those from other notification types, are
        // ignored.
        if (!extras.containsKey("simple_other_region_clicked")) {
            return
        }
        if ("simple_other_region_clicked" == extras["simple_other_region_clicked"]) {
            // record the click on the notification body and track the push
            val pushData = extras.getParcelable<NotificationModel>("notificationParcel")
            // The last argument requires a non-null pnTestFlag, so a missing parcel or flag throws
            // a NullPointerException here, and neither the click event nor the deeplink happens.
            // Other missing fields fall back to an empty string, an empty JSON object string,
            // source type 1 or an empty map.
            EventRecorder.getInstance(context)
                .recordNotificationClicked(pushData?.trid?:"", pushData?.pnMeta?: JSONObject().toString(),pushData?.deeplink?: "",
                    pushData?.sourceType?:1, pushData?.attrParams ?: HashMap<String,String>(),pushData?.pnTestFlag ?: throw NullPointerException())
                AppUtils.openDeeplink(context, pushData?.deeplink ?: "", pushData?.customPayload)
        }
    }

    public fun showNotification(context: Context, notifModel: NotificationModel) {
        val id = AppUtils.nextId()
        // The id is stored on the model before markDelivered and before parceling, so both see the
        // same id that is later passed to notify.
        notifModel.notificationId = id
        markDelivered(context, notifModel)
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var title: String = notifModel.title ?: ""
        val message: String = notifModel.message ?: ""
        val subtitle: String = notifModel.subtitle ?: ""
        // The millisecond clock is truncated to Int to vary the request code. PendingIntents with
        // equal intents and request codes are shared, and FLAG_UPDATE_CURRENT would overwrite an
        // earlier notification's extras. Two calls in the same millisecond still collide.
        val requestCode = System.currentTimeMillis().toInt()

        val bundle = Bundle()
        bundle.putString("type", NotificationType.SIMPLE.type)
        // The value deliberately equals the key, because handleClick checks both the key's
        // presence and this exact value.
        bundle.putString("simple_other_region_clicked", "simple_other_region_clicked")
        bundle.putParcelable("notificationParcel", notifModel)
        val intent = Intent(context, SMTPNActionReceiver::class.java)
        intent.putExtras(bundle)
        val pendingIntent: PendingIntent =
            PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationBuilder = createNotification(context,title, message, subtitle, pendingIntent,notifModel)
        // BigTextStyle lets a long message expand beyond the single collapsed line.
        val style = NotificationCompat.BigTextStyle()
        style.bigText(notifModel.message ?: "")
        notificationBuilder.setStyle(style)
        addActionButtons(context,notifModel,notificationBuilder)
        notificationManager?.notify(id, notificationBuilder.build())
    }

}
