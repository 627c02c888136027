package app.inbox.ui;

import app.media.download.MediaDownloadListener;
import app.sdk.core.notification.model.NotificationModel;
import com.pritanor.android.inbox.carousel.ImageMessageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Reacts only to events whose id equals the bound notification's id. Events for other rows are
 * ignored.
 */
public final class NotificationStateListener implements MediaDownloadListener {
    public final ImageMessageView notificationView;

    public NotificationStateListener(final ImageMessageView view) {
        this.notificationView = view;
    }

    @Override
    public void onNotificationOpened(@NotNull NotificationModel notification) {
        if (Intrinsics.areEqual(notification.id, this.notificationView.getMNotificationData$gardatra_release().id)) {
            ImageMessageView imageView = this.notificationView;
            int DEFAULT_VALUE = ImageMessageView.DEFAULT_VALUE;
            imageView.hideLoading();
            // The playing flag is cleared after the loading indicator is hidden.
            this.notificationView.getMNotificationData$gardatra_release().playing = false;
        }
    }

    @Override
    public void onNotificationUpdated(@NotNull NotificationModel notification) {
        if (Intrinsics.areEqual(notification.id, this.notificationView.getMNotificationData$gardatra_release().id)) {
            this.notificationView.getMNotificationData$gardatra_release().playing = false;
            ImageMessageView imageView = this.notificationView;
            int DEFAULT_VALUE = ImageMessageView.DEFAULT_VALUE;
            imageView.hideLoading();
            // The new model replaces the bound one before the bitmap is applied, so the image
            // comes from the updated data.
            this.notificationView.setMNotificationData$gardatra_release(notification);
            ImageMessageView.applyBitmapImage(this.notificationView, true);
        }
    }
}
