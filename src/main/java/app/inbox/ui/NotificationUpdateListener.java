package app.inbox.ui;

import app.media.download.MediaDownloadController;
import app.notification.model.CarouselItem;
import app.notification.model.NotificationModel;
import com.pritanor.android.inbox.carousel.InboxCarouselView;

import i0.t.c.h;

/**
 * Receives download results for one carousel view. Events for other notificationIds are ignored.
 */
final public class NotificationUpdateListener implements MediaDownloadController.MediaDownloadListener {
    final public InboxCarouselView controller;

    @Override
    public void onStopEvent(final NotificationModel notificationModel) {
        h.f(notificationModel, "notification");
        if (!h.a(notificationModel.notificationId, this.controller.getMNotificationData$gardatra_release().notificationId)) {
            return;
        }
        final InboxCarouselView controller = this.controller;
        final int initial_INDEX = InboxCarouselView.INITIAL_INDEX;
        controller.hideLoadingProgress();
        this.controller.getMNotificationData$gardatra_release().isDownloading = false;
    }

    @Override
    public void onPlayEvent(final NotificationModel notificationData) {
        h.f(notificationData, "notification");
        if (!h.a(notificationData.notificationId, this.controller.getMNotificationData$gardatra_release().notificationId)) {
            return;
        }
        this.controller.getMNotificationData$gardatra_release().isDownloading = false;
        // The downloaded model replaces the view's model before the visible items are computed
        // from it.
        this.controller.setMNotificationData$gardatra_release(notificationData);
        final InboxCarouselView controller = this.controller;
        final int initial_INDEX = InboxCarouselView.INITIAL_INDEX;
        final i0.h visibleItems = controller.getVisibleItems(notificationData);
        // If no visible items are found, no images are loaded, but the progress indicator is still
        // hidden.
        if (visibleItems != null) {
            this.controller.loadCarouselImages(true, (CarouselItem) visibleItems.a, (CarouselItem)visibleItems.b);
        }
        this.controller.hideLoadingProgress();
    }

    public NotificationUpdateListener(final InboxCarouselView controller) {
        this.controller = controller;
    }
}
