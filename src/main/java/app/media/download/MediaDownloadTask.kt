/*
 * Downloads a notification's media on a background thread, records the outcome on the notification
 * model, then reports it to the controller on the main thread. Big-image notifications go through
 * BigImageDownloader, and all other types stream the media URL into a file created by FileStorage.
 * onPostExecute reads only the returned status and copies it onto the controller's notification
 * rather than acting on the result object itself.
 */
package app.media.download

import android.content.Context
import android.os.AsyncTask
import app.log.Logger
import app.notification.NotificationType
import app.notification.model.NotificationModel
import app.results.SchedulerHolder
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

class MediaDownloadTask(
    val contextRef: WeakReference<Context>,
    val notification: NotificationModel,
    val listener: MediaDownloadController.DownloadStateListener
) : AsyncTask<Unit, Unit, NotificationModel>() {

    override fun doInBackground(vararg params: Unit): NotificationModel? {

        val ctx = contextRef.get()
        // If the context has been collected, no download is attempted and the notification comes
        // back with whatever downloadStatus it already had.
        if(ctx != null){
            val TAG = EmptyHolder::class.java.simpleName
            // A null type becomes an empty string before it is passed to FileStorage.createFile.
            val type = notification.type ?: ""
            var path: String? = null

            if (notification.type == NotificationType.BIG_IMAGE.type) {
                path = BigImageDownloader(ctx, notification.mediaUrl, notification.type ?: "",
                    notification.isForInbox).download()
            } else {
                // Stream the media straight from its URL into a local file
                notification.mediaUrl?.let {
                    var urlConnection: HttpURLConnection? = null
                    var stream: InputStream? = null
                    try {
                        val url = URL(it)
                        urlConnection = url.openConnection() as HttpURLConnection
                        stream = urlConnection.inputStream
                        val file = FileStorage.createFile(ctx, it, type, notification.isForInbox)
                        stream?.let { stream ->
                            path = FileStorage.saveStream(stream, file)
                        }
                    } catch (e: Exception) {
                        // Any failure here (a malformed URL, a network error or a file error) is
                        // only logged, so path stays null and the status ends as FAILED.
                        Logger.instance.error(TAG, e.message.toString())
                    } finally {
                        try {
                            urlConnection?.disconnect()
                            stream?.close()
                        } catch (e: Exception) {
                            Logger.instance.error(TAG, e.message.toString())
                        }
                    }
                }
            }

            // Status is set to FAILED first and raised to COMPLETED only when a path exists; for
            // example, a null path leaves FAILED and mediaLocalPath untouched.
            notification.downloadStatus = MediaDownloadController.Completed.FAILED.value
            path?.let {
                notification.mediaLocalPath = it
                notification.downloadStatus = MediaDownloadController.Completed.COMPLETED.value
            }
        }
        return notification
    }

    override fun onPostExecute(result: NotificationModel) {
        super.onPostExecute(result)
        val controller = listener.controller
        if (result.downloadStatus == MediaDownloadController.Completed.COMPLETED.value) {
            controller.notification.downloadStatus = MediaDownloadController.Completed.COMPLETED.value
            // MediaPayloadTask is queued on the shared executor before the listener hears of
            // completion, and it holds the controller's context only weakly.
            MediaPayloadTask(WeakReference(controller.context), controller.notification).executeOnExecutor(SchedulerHolder.executor)
            controller.mediaDownloadListener.onDownloadCompleted(controller.notification)
        } else {
            controller.notification.downloadStatus = MediaDownloadController.Completed.FAILED.value
            controller.mediaDownloadListener.onDownloadFailed(controller.notification)
        }
    }

}
