/*
 * Receives media download results for one GIF message view, ignoring any result whose
 * notificationId differs from the view's current data. Failure hides the loading indicator and
 * clears downloadRequested so a later request can retry. Success clears the flag, hides the
 * indicator, passes the downloaded model to setData and calls loadGif with true.
 */
package app.inbox.ui;

import app.media.download.MediaDownloadController;
import app.notification.model.NotificationModel;
import com.pritanor.android.inbox.carousel.GifMessageView;

import kotlin.jvm.internal.Intrinsics;

final public class PlaybackRefreshListener implements MediaDownloadController.MediaDownloadListener {
    final public GifMessageView controller;

    @Override
    public void onDownloadFailed(final NotificationModel notificationModel) {
        Intrinsics.checkParameterIsNotNull(notificationModel, "notification");
        if (!Intrinsics.areEqual(notificationModel.notificationId, this.controller.getMNotificationData$gardatra_release().notificationId)) {
            return;
        }
        final GifMessageView controller = this.controller;
        final int default_VALUE = GifMessageView.DEFAULT_VALUE;
        controller.hideLoading();
        this.controller.getMNotificationData$gardatra_release().downloadRequested = false;
    }

    @Override
    public void onDownloadCompleted(final NotificationModel notificationModel) {
        Intrinsics.checkParameterIsNotNull(notificationModel, "notification");
        if (!Intrinsics.areEqual(notificationModel.notificationId, this.controller.getMNotificationData$gardatra_release().notificationId)) {
            return;
        }
        // The flag is cleared before setData, so the flag is reset on the model the view held when
        // the download was requested.
        this.controller.getMNotificationData$gardatra_release().downloadRequested = false;
        final GifMessageView controller = this.controller;
        final int default_VALUE = GifMessageView.DEFAULT_VALUE;
        controller.hideLoading();
        this.controller.setData(notificationModel);
        this.controller.loadGif(true);
    }

    public PlaybackRefreshListener(final GifMessageView controller) {
        this.controller = controller;
    }
}
