/*
 * Fetches a message's media in the background and reports the outcome through
 * MediaDownloadListener. Carousel types with items download each image in turn with
 * BigImageDownloader on SchedulerHolder.executor, then post the result to the main thread.
 * Anything else goes to MediaDownloadTask, which gets the context weakly and the controller
 * through DownloadStateListener. download assigns the three lateinit fields before either branch,
 * and reading one before the first download call throws.
 */
package app.media.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.notification.NotificationType
import app.notification.model.NotificationModel
import app.results.SchedulerHolder
import java.lang.ref.WeakReference

/**
 * Downloads the media of a push or inbox message (every image of a carousel, else its mediaUrl)
 * and tells the listener on the main thread whether it worked.
 */
class MediaDownloadController {

    lateinit var notification: NotificationModel
    lateinit var context: Context
    lateinit var mediaDownloadListener: MediaDownloadListener

    fun download(context: Context, model: NotificationModel, listener: MediaDownloadListener) {
        // The application context outlives any Activity passed in; the fallback covers a context
        // whose applicationContext is null.
        this.context = context.applicationContext ?: context
        this.notification = model
        this.mediaDownloadListener = listener
        val items = model.carouselItems
        val isCarousel = model.type == NotificationType.CAROUSEL_LANDSCAPE.type ||
                model.type == NotificationType.CAROUSEL_PORTRAIT.type
        if (isCarousel && !items.isNullOrEmpty()) {
            val appContext = this.context
            SchedulerHolder.executor.execute {
                var downloaded = false
                for (item in items) {
                    val path = BigImageDownloader(appContext, item.imgUrl, model.type ?: "", model.isForInbox).download()
                    if (path != null) {
                        item.mediaLocalPath = path
                        item.downloadStatus = Completed.COMPLETED.value
                        downloaded = true
                    } else {
                        item.downloadStatus = Completed.FAILED.value
                    }
                }
                // One saved image is enough. With three items where only the second fails, the
                // items get 1, 2, 1 and the model gets COMPLETED (1); only when every item fails
                // does the model get FAILED (2).
                model.downloadStatus = if (downloaded) Completed.COMPLETED.value else Completed.FAILED.value
                // Statuses are written on the worker thread before this post, so the listener
                // already sees them on the main thread.
                Handler(Looper.getMainLooper()).post {
                    if (downloaded) listener.onDownloadCompleted(model) else listener.onDownloadFailed(model)
                }
            }
        } else {
            MediaDownloadTask(WeakReference(this.context), model, DownloadStateListener(this))
                .executeOnExecutor(SchedulerHolder.executor)
        }
    }

    interface MediaDownloadListener {
        fun onDownloadFailed(notification: NotificationModel)
        fun onDownloadCompleted(notification: NotificationModel)
    }

    /**
     * 0, the initial downloadStatus of models and items, is neither value, so it means no result
     * has been written yet.
     */
    enum class Completed(val value: Int) {
        FAILED(2),
        COMPLETED(1)
    }

    class DownloadStateListener(val controller: MediaDownloadController)
}
