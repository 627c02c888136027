package app.inbox.ui;

import app.media.download.MediaDownloadController;
import app.notification.model.NotificationModel;
import com.pritanor.android.inbox.carousel.GifMessageView;

import i0.t.c.h;

/**
 * Receives download results for one GIF view. Events for other notificationIds are ignored.
 */
final public class PlaybackRefreshListener implements MediaDownloadController.MediaDownloadListener {
    final public GifMessageView controller;

    @Override
    public void onStopEvent(final NotificationModel notificationModel) {
        h.f(notificationModel, "notification");
        if (!h.a(notificationModel.notificationId, this.controller.getMNotificationData$gardatra_release().notificationId)) {
            return;
        }
        final GifMessageView controller = this.controller;
        final int default_VALUE = GifMessageView.DEFAULT_VALUE;
        controller.hideLoading();
        this.controller.getMNotificationData$gardatra_release().isDownloading = false;
    }

    @Override
    public void onPlayEvent(final NotificationModel notificationModel) {
        h.f(notificationModel, "notification");
        if (!h.a(notificationModel.notificationId, this.controller.getMNotificationData$gardatra_release().notificationId)) {
            return;
        }
        this.controller.getMNotificationData$gardatra_release().isDownloading = false;
        final GifMessageView controller = this.controller;
        final int default_VALUE = GifMessageView.DEFAULT_VALUE;
        controller.hideLoading();
        // The downloaded model is set before loadGif(true), so the GIF loads from the updated
        // data.
        this.controller.setData(notificationModel);
        this.controller.loadGif(true);
    }

    public PlaybackRefreshListener(final GifMessageView controller) {
        this.controller = controller;
    }
}
