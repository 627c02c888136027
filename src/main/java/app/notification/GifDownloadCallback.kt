package app.notification

import android.content.Context
import app.media.download.MediaDownloadController
import app.notification.model.NotificationModel

/**
 * When the GIF of a push is downloaded (or could not be), its notification is built and shown; a
 * missing GIF shows the style's placeholder.
 */
class GifDownloadCallback(
    private val generator: GifGenerator,
    private val context: Context,
    private val config: StyleConfig
) : MediaDownloadController.MediaDownloadListener {

    override fun onDownloadFailed(notification: NotificationModel) {
        show(notification)
    }

    override fun onDownloadCompleted(notification: NotificationModel) {
        show(notification)
    }

    private fun show(notification: NotificationModel) {
        generator.prepareFrames(notification, context, config)
        generator.applyGifLayout(context, notification)
        generator.builder?.build()?.let { generator.displayNotification(it, notification.notificationId) }
    }
}
