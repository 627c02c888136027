/*
 * Receives media download results for one carousel view, ignoring any result whose notificationId
 * differs from the view's current data. Failure hides the loading progress and clears
 * downloadRequested so a later request can retry. Success clears the flag, swaps in the downloaded
 * model, loads images for the visible pair if getVisibleItems finds one, and hides the progress.
 */
package app.inbox.ui;

import app.media.download.MediaDownloadController;
import app.notification.model.CarouselItem;
import app.notification.model.NotificationModel;
import com.pritanor.android.inbox.carousel.InboxCarouselView;

import kotlin.jvm.internal.Intrinsics;

final public class NotificationUpdateListener implements MediaDownloadController.MediaDownloadListener {
    final public InboxCarouselView controller;

    @Override
    public void onDownloadFailed(final NotificationModel notificationModel) {
        Intrinsics.checkParameterIsNotNull(notificationModel, "notification");
        if (!Intrinsics.areEqual(notificationModel.notificationId, this.controller.getMNotificationData$gardatra_release().notificationId)) {
            return;
        }
        final InboxCarouselView controller = this.controller;
        final int initial_INDEX = InboxCarouselView.INITIAL_INDEX;
        controller.hideLoadingProgress();
        this.controller.getMNotificationData$gardatra_release().downloadRequested = false;
    }

    @Override
    public void onDownloadCompleted(final NotificationModel notificationData) {
        Intrinsics.checkParameterIsNotNull(notificationData, "notification");
        if (!Intrinsics.areEqual(notificationData.notificationId, this.controller.getMNotificationData$gardatra_release().notificationId)) {
            return;
        }
        this.controller.getMNotificationData$gardatra_release().downloadRequested = false;
        // The view's data is replaced before the visible items are looked up, so later clicks read
        // the downloaded model.
        this.controller.setMNotificationData$gardatra_release(notificationData);
        final InboxCarouselView controller = this.controller;
        final int initial_INDEX = InboxCarouselView.INITIAL_INDEX;
        final kotlin.Pair visibleItems = controller.getVisibleItems(notificationData);
        // When getVisibleItems returns null no images are loaded, but the progress is still hidden
        // below.
        if (visibleItems != null) {
            this.controller.loadCarouselImages(true, (CarouselItem) visibleItems.getFirst(), (CarouselItem)visibleItems.getSecond());
        }
        this.controller.hideLoadingProgress();
    }

    public NotificationUpdateListener(final InboxCarouselView controller) {
        this.controller = controller;
    }
}
