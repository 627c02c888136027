/*
 * Turns a downloaded GIF into an animated notification by re-posting it with each new frame as a
 * BigPictureStyle image. GifDownloadCallback calls prepareFrames, applyGifLayout and
 * displayNotification in that order: load the file or pick a placeholder, build the text
 * notification and its broadcast, then post it and start playing. Frame updates move from the
 * player thread to the main thread through one Handler, and lock guards the player and the frame
 * list. The private constructor leaves getInstance's single instance to serve every GIF push.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.gardatra.event.EventRecorder
import app.media.download.FileStorage
import app.media.gif.GifPlayer
import app.notification.model.NotificationModel
import app.push.AppUtils
import com.pritanor.android.notification.SMTPNActionReceiver
import java.lang.ref.WeakReference

/**
 * GIF push: the downloaded GIF's frames are shown one after another as the notification's big
 * picture. A tap records the click and opens the deeplink; a dismissal stops the animation.
 */
class GifGenerator private constructor(private val contextRef: WeakReference<Context>) : BaseNotificationBuilder() {

    val lock = Any()

    var currentModel: NotificationModel? = null

    var builder: NotificationCompat.Builder? = null

    private var player: GifPlayer? = null

    private val frames = ArrayList<Bitmap>()

    private val handler = Handler(Looper.getMainLooper())

    /** Stops the animation of the model's notification. */
    fun cancelAnimation(model: NotificationModel) {
        synchronized(lock) {
            // With no currentModel, any model stops the animation; otherwise only a model with the
            // same trid does.
            if (currentModel == null || currentModel?.trid == model.trid) {
                player?.clear()
                player = null
                // Dropping queued posts keeps a frame already handed to the Handler from
                // re-posting the notification after it was stopped.
                handler.removeCallbacksAndMessages(null)
                frames.clear()
            }
        }
    }

    /** Decodes the GIF's frames (the placeholder of the style when there is no file). */
    fun prepareFrames(model: NotificationModel, context: Context, config: StyleConfig) {
        synchronized(lock) {
            frames.clear()
            val path = model.mediaLocalPath
            if (!path.isNullOrEmpty()) {
                val gif = GifPlayer()
                gif.load(FileStorage.readFile(path))
                gif.frameListener = GifPlayer.FrameListener { frame -> synchronized(lock) { frames.add(frame) } }
                player = gif
            } else {
                player?.clear()
                player = null
                // Without a file, the placeholder is whatever AppUtils.getBitmap returns for the
                // style's textColor, added only when it is not null.
                AppUtils.getBitmap(context, config.textColor)?.let { frames.add(it) }
            }
        }
    }

    /** Builds the notification that shows the frames. */
    fun applyGifLayout(context: Context, model: NotificationModel) {
        val bundle = Bundle()
        bundle.putString("type", NotificationType.GIF.type)
        bundle.putParcelable("notificationParcel", model)
        val intent = Intent(context, SMTPNActionReceiver::class.java)
        intent.putExtras(bundle)
        // A fresh request code per notification keeps FLAG_UPDATE_CURRENT from overwriting the
        // extras of another notification's pending broadcast. FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        val pendingIntent = PendingIntent.getBroadcast(context, AppUtils.nextId(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val gifBuilder = createNotification(context, model.title ?: "", model.message ?: "",
            model.subtitle ?: "", pendingIntent, model)
        // The text style stays until the first frame arrives, when displayNotification swaps in
        // BigPictureStyle.
        gifBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(model.message))
        addActionButtons(context, model, gifBuilder)
        builder = gifBuilder
    }

    /** Posts the notification, then keeps replacing its picture with the GIF's next frame. */
    fun displayNotification(notification: Notification, notificationId: Int) {
        notificationManager.notify(notificationId, notification)
        val gif = player
        if (gif != null) {
            // This listener replaces the one prepareFrames set, so frames now go to the
            // notification instead of the list.
            gif.frameListener = GifPlayer.FrameListener { frame ->
                handler.post {
                    val current = builder ?: return@post
                    current.setStyle(NotificationCompat.BigPictureStyle().bigPicture(frame))
                    // Every frame re-notifies under the same id, and setOnlyAlertOnce keeps each
                    // update from sounding or vibrating again.
                    current.setOnlyAlertOnce(true)
                    notificationManager.notify(notificationId, current.build())
                }
            }
            gif.startAnimation()
        } else if (frames.isNotEmpty()) {
            builder?.let {
                it.setStyle(NotificationCompat.BigPictureStyle().bigPicture(frames[0]))
                notificationManager.notify(notificationId, it.build())
            }
        }
    }

    /** Body tap: records the click, stops the animation, removes the file and opens the deeplink. */
    fun handleClick(context: Context, extras: Bundle) {
        val model = extras.getParcelable<NotificationModel>("notificationParcel") ?: return
        EventRecorder.getInstance(context).recordNotificationClicked(model.trid, model.pnMeta,
            model.deeplink ?: "", model.sourceType, model.attrParams ?: HashMap(), model.pnTestFlag)
        // The animation stops before the notification is cancelled, so no queued frame posts it
        // back.
        cancelAnimation(model)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.cancel(model.notificationId)
        AppUtils.deleteFile(model.mediaLocalPath)
        AppUtils.openDeeplink(context, model.deeplink ?: "", model.customPayload)
    }

    companion object {
        @Volatile
        private var instance: GifGenerator? = null

        @JvmStatic
        fun getInstance(context: WeakReference<Context>): GifGenerator {
            return instance ?: synchronized(GifGenerator::class.java) {
                // The context from the first call is kept; later calls get the same instance
                // whatever reference they pass.
                instance ?: GifGenerator(context).also { instance = it }
            }
        }
    }
}
