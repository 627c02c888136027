/*
 * Receives media download results and applies them only to the notification this image view
 * currently shows, matched by trid. A failure hides the loading indicator and clears the
 * mediaLoading flag. A completion does the same, then swaps in the downloaded model and redraws
 * the bitmap from it.
 */
package app.inbox.ui;

import app.media.download.MediaDownloadController;
import app.notification.model.NotificationModel;
import com.pritanor.android.inbox.carousel.ImageMessageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NotificationStateListener implements MediaDownloadController.MediaDownloadListener {
    public final ImageMessageView notificationView;

    public NotificationStateListener(final ImageMessageView view) {
        this.notificationView = view;
    }

    @Override
    public void onDownloadFailed(@NotNull NotificationModel notification) {
        // Results for any other notification are ignored, so a view now showing a different item
        // is left alone; areEqual also treats two null trids as a match.
        if (Intrinsics.areEqual(notification.trid, this.notificationView.getMNotificationData$gardatra_release().trid)) {
            ImageMessageView imageView = this.notificationView;
            int DEFAULT_VALUE = ImageMessageView.DEFAULT_VALUE;
            imageView.hideLoading();
            this.notificationView.getMNotificationData$gardatra_release().mediaLoading = false;
        }
    }

    @Override
    public void onDownloadCompleted(@NotNull NotificationModel notification) {
        if (Intrinsics.areEqual(notification.trid, this.notificationView.getMNotificationData$gardatra_release().trid)) {
            this.notificationView.getMNotificationData$gardatra_release().mediaLoading = false;
            ImageMessageView imageView = this.notificationView;
            int DEFAULT_VALUE = ImageMessageView.DEFAULT_VALUE;
            imageView.hideLoading();
            // The downloaded model replaces the old one before updateBitmapImage is called, so the
            // redraw runs against the completed notification.
            this.notificationView.setMNotificationData$gardatra_release(notification);
            ImageMessageView.updateBitmapImage(this.notificationView, true);
        }
    }
}
