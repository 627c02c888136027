/*
 * Drives a custom-layout audio push notification whose play/pause and close buttons round-trip
 * through broadcasts to SMTPNActionReceiver. buildNotification fills RemoteViews and gives each
 * button a one-shot broadcast carrying an action under "audio_clicked_key". The body tap carries
 * "audio_other_region_clicked" instead. handleIntent reads that key back. Play and pause flip
 * isPlaying and ask SMTMusicService to toggle. Close and body tap stop the service, delete the
 * local media file, cancel the notification and record a dismissal or a click. Playback state
 * travels inside the parceled NotificationModel, whose isPlaying and audioAction fields are
 * mutated before each send.
 */
package app.notify.audio

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.log.Logger
import app.notification.BaseNotificationBuilder
import app.notification.NotificationType
import app.notification.model.NotificationModel
import app.push.AppUtils
import app.gardatra.DrawableIds
import app.gardatra.IdRes
import app.gardatra.NotificationLayoutRes
import app.gardatra.event.EventRecorder
import com.pritanor.android.notification.SMTPNActionReceiver
import com.pritanor.android.notification.audio.SMTMusicService

class AudioNotification private constructor() : BaseNotificationBuilder() {

    /**
     * Overwritten by every buildNotification call; it only holds the most recent builder.
     */
    private var builder: NotificationCompat.Builder? = null
    private val tag: String = AudioNotification::class.java.simpleName

    companion object {
        /**
         * Volatile plus the second null check inside the lock ensures at most one instance is
         * created when threads race.
         */
        @Volatile
        private var instance: AudioNotification? = null

        fun getInstance(): AudioNotification {
            if (instance == null) {
                synchronized(AudioNotification::class.java) {
                    if (instance == null) {
                        instance = AudioNotification()
                    }
                }
            }
            return instance!!
        }
    }

    fun buildNotification(
        context: Context,
        audioParcel: NotificationModel,
        shouldNotify: Boolean
    ): Notification {
        // The inherited notificationManager is reassigned on every build.
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val title = audioParcel.title ?: ""
        val message = audioParcel.message ?: ""
        val subtitle = audioParcel.subtitle ?: ""

        val styleConfig = AppUtils.getStyleConfig(context)
        val audioView = RemoteViews(context.packageName, NotificationLayoutRes.notification_audio_layout)

        // A null isPlaying counts as not playing, so the play icon is shown.
        val playIcon = if (audioParcel.isPlaying == true) DrawableIds.ic_audio_pause else DrawableIds.ic_audio_play
        audioView.setImageViewResource(IdRes.audio_icon_play, playIcon)
        audioView.setImageViewResource(IdRes.audio_icon_close, DrawableIds.ic_audio_close)
        audioView.setImageViewResource(IdRes.audio_large_icon, styleConfig.secondaryColor)

        // Only an empty path hides both buttons; a null path gives null == true, which is false,
        // so the buttons stay visible.
        if (audioParcel.mediaLocalPath?.isEmpty() == true){
            audioView.setViewVisibility(IdRes.audio_icon_play, View.GONE)
            audioView.setViewVisibility(IdRes.audio_icon_close, View.GONE)
        }
        audioView.setTextViewText(IdRes.audio_title, audioParcel.title)
        audioView.setTextViewText(IdRes.audio_message, audioParcel.message)

        // The button sends the opposite of the current state: while playing it sends ACTION_PAUSE,
        // otherwise ACTION_PLAY.
        val playIntent = createActionIntent(context, if (audioParcel.isPlaying == true) "ACTION_PAUSE" else "ACTION_PLAY", audioParcel)
        audioView.setOnClickPendingIntent(IdRes.audio_icon_play, playIntent)

        val closeIntent = createActionIntent(context, "ACTION_CLOSE", audioParcel)
        audioView.setOnClickPendingIntent(IdRes.audio_icon_close, closeIntent)

        val uniqueId = AppUtils.nextId()
        // Set before parceling so the body-tap parcel carries this action.
        audioParcel.audioAction = "audio_other_region_clicked"
        val bundle = Bundle()
        bundle.putString("type", NotificationType.AUDIO.type)
        bundle.putString("audio_clicked_key", "audio_other_region_clicked")
        bundle.putParcelable("notificationParcel", audioParcel)
        val intent = Intent(context, SMTPNActionReceiver::class.java)
        intent.putExtras(bundle)
        // A fresh request code per build keeps this body intent distinct from the button intents
        // and from earlier builds.
        val pendingIntent = PendingIntent.getBroadcast(context, uniqueId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        builder = createNotification(context,title, message, subtitle, pendingIntent,audioParcel)

        // On API 24 and above, the layout becomes the collapsed content inside the decorated
        // system frame, with the large icon hidden in both the layout and the builder. Below that,
        // the notification is built normally and the layout is attached as the expanded view.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            audioView.setViewVisibility(IdRes.audio_large_icon, View.GONE)
            builder?.setCustomContentView(audioView)
            builder?.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            builder?.setLargeIcon(null)
            builder?.build()
        } else {
            val notification = builder?.build()
            notification?.bigContentView = audioView
            notification
        }

        // The model's existing notificationId is used; this method never assigns one, so callers
        // must set it before posting or cancelling.
        if (shouldNotify) {
            notificationManager?.notify(audioParcel.notificationId, notification)
        }

        // builder was assigned just above, so the build result is not expected to be null.
        return notification!!
    }

    // 13 records a click, 14 records a dismissal
    fun reportAction(context: Context, actionId: Int, campaignId: String?, audioParcel: NotificationModel) {
        // Any other id records nothing. handleIntent passes the deeplink as campaignId for clicks,
        // and the dismissal branch ignores campaignId.
        when (actionId) {
            13 -> EventRecorder.getInstance(context).recordNotificationClicked(
                audioParcel.trid, audioParcel.pnMeta, campaignId ?: "", audioParcel.sourceType,
                audioParcel.attrParams ?: HashMap(),
                audioParcel.pnTestFlag
            )
            14 -> EventRecorder.getInstance(context).recordNotificationDismissed(
                audioParcel.trid, audioParcel.pnMeta, audioParcel.sourceType,
                audioParcel.pnTestFlag
            )
        }
    }

    fun handleIntent(context: Context, extras: Bundle) {
        // A missing key, or a value that is not a NotificationModel, makes the whole method a
        // no-op.
        val audioParcel = if (extras.containsKey("notificationParcel"))
            extras["notificationParcel"] as? NotificationModel else null
        if (audioParcel != null) {
            // A bundle without the action key is treated as a pause.
            val action = if (extras.containsKey("audio_clicked_key"))
                extras["audio_clicked_key"] else "ACTION_PAUSE"

            // Only play and pause fall through to togglePlayback; close, body tap and unknown
            // actions return first.
            when (action) {
                "ACTION_PLAY" -> audioParcel.isPlaying = true
                "ACTION_PAUSE" -> audioParcel.isPlaying = false
                "ACTION_CLOSE" -> {
                    audioParcel.isPlaying = false
                    // shouldCancel is true, so the notification is removed and a dismissal is
                    // recorded besides stopping audio.
                    closeNotification(extras, context, true)
                    return
                }
                "audio_other_region_clicked" -> {
                    // The deeplink opens first; any exception in a later step skips the remaining
                    // cleanup and the click event, and is only logged.
                    try {
                        AppUtils.openDeeplink(context, audioParcel.deeplink ?: "", audioParcel.customPayload)
                        stopMusicService(context, audioParcel)
                        audioParcel.mediaLocalPath?.let { AppUtils.deleteFile(it) }
                        cancelNotification(context, audioParcel)
                        reportAction(context, 13, audioParcel.deeplink, audioParcel)
                    } catch (e: Exception) {
                        Logger.instance.error(tag, "Unable to send notification's pendingIntent")
                    }
                    return
                }
                else -> return
            }

            // The service receives the model with isPlaying already updated.
            togglePlayback(context, audioParcel)
        }
    }

    fun closeNotification(extras: Bundle, context: Context, shouldCancel: Boolean) {
        // The parcel is read again from extras; without one, nothing happens.
        val audioParcel: NotificationModel? = extras.getParcelable("notificationParcel")
        audioParcel?.let {
            stopMusicService(context, it)
            it.mediaLocalPath?.let { audioFile -> AppUtils.deleteFile(audioFile) }
            // When false, audio stops and the file is deleted, but the notification stays and no
            // event is recorded.
            if (shouldCancel) {
                cancelNotification(context, it)
                reportAction(context, 14, null, it)
            }
        }
    }

    fun cancelNotification(context: Context, audioParcel: NotificationModel) {
        val manager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Cancels only when this id matches the one used in notify.
        manager.cancel(audioParcel.notificationId)
    }

    fun togglePlayback(context: Context, audioParcel: NotificationModel) {
        try {
            val reportIntent = Intent(context, SMTMusicService::class.java)
            reportIntent.action = "ACTION_PLAY_PAUSE"
            // The same command is set both as the intent action and on the parceled model.
            audioParcel.audioAction = "ACTION_PLAY_PAUSE"
            val sBundle = Bundle()
            sBundle.putParcelable("notificationParcel", audioParcel)
            reportIntent.putExtras(sBundle)
            // API 26 and above require a foreground-service start from this context; the service
            // must then call startForeground. Failures are only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(reportIntent)
            } else {
                context.startService(reportIntent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun stopMusicService(context: Context, audioParcel: NotificationModel?) {
        if (audioParcel != null) {
            val reportIntent = Intent(context, SMTMusicService::class.java)
            // The stop command travels only in the model's audioAction; the intent has no action.
            audioParcel.audioAction = "ACTION_STOP"
            val sBundle = Bundle()
            sBundle.putParcelable("notificationParcel", audioParcel)
            reportIntent.putExtras(sBundle)
            context.startService(reportIntent)
        }
    }

    fun initialize(context: Context, audioParcel: NotificationModel) {
        // Resetting to not playing shows the play icon, so the first button tap sends ACTION_PLAY.
        audioParcel.isPlaying = false
        audioParcel.audioAction = "ACTION_INIT"
        val audioBundle = Bundle()
        audioBundle.putParcelable("notificationParcel", audioParcel)
        // Passing true posts the notification immediately.
        buildNotification(context,audioParcel,true)
    }

    fun createActionIntent(context: Context, action: String, audioParcel: NotificationModel): PendingIntent {
        val intent = Intent(context, SMTPNActionReceiver::class.java)
        val bundle = Bundle()
        bundle.putString("type", NotificationType.AUDIO.type)
        bundle.putString("audio_clicked_key", action)
        bundle.putParcelable("notificationParcel", audioParcel)
        intent.putExtras(bundle)
        // FLAG_ONE_SHOT lets each button intent fire once. Every rebuild creates new intents with
        // new request codes, so the play and close buttons never share one.
        return PendingIntent.getBroadcast(context, AppUtils.nextId(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    }
}
