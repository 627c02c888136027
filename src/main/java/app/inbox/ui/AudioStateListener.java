/*
 * Receives media download results for one audio notification view. Each callback first compares
 * the result's notificationId with the view's current data and returns early on a mismatch, so a
 * download finished for a notification the view no longer holds changes nothing.
 */
package app.inbox.ui;

import app.log.Logger;
import app.media.download.MediaDownloadController;
import app.notification.model.NotificationModel;
import com.pritanor.android.inbox.carousel.AudioNotificationView;

import kotlin.jvm.internal.Intrinsics;

final public class AudioStateListener implements MediaDownloadController.MediaDownloadListener
{
    final public AudioNotificationView audioView;

    @Override
    public void onDownloadFailed(final NotificationModel notificationModel) {
        Intrinsics.checkParameterIsNotNull(notificationModel, "notification");
        if (!Intrinsics.areEqual(notificationModel.notificationId, this.audioView.getMNotificationData$gardatra_release().notificationId)) {
            return;
        }
        final AudioNotificationView audioView = this.audioView;
        final int default_ACTION = AudioNotificationView.DEFAULT_ACTION;
        audioView.showPlayPauseButton();
        // Clearing downloadRequested lets the next play tap start a fresh download, because
        // PlayPauseClickListener only downloads while this flag is false.
        this.audioView.getMNotificationData$gardatra_release().downloadRequested = false;
        this.audioView.showPlayPauseButton();
    }

    @Override
    public void onDownloadCompleted(final NotificationModel notificationModel) {
        Intrinsics.checkParameterIsNotNull(notificationModel, "notification");
        if (!Intrinsics.areEqual(notificationModel.notificationId, this.audioView.getMNotificationData$gardatra_release().notificationId)) {
            return;
        }
        this.audioView.getMNotificationData$gardatra_release().downloadRequested = false;
        final AudioNotificationView audioView = this.audioView;
        final int default_ACTION = AudioNotificationView.DEFAULT_ACTION;
        audioView.showPlayPauseButton();
        // The downloaded model replaces the view's data before playback, so startPlayback works
        // from the model the download returned.
        this.audioView.setMNotificationData$gardatra_release(notificationModel);
        // Playback starts only when the view is both shown and attached to a window; otherwise the
        // result is just logged as an error, and the updated data stays on the view for a later
        // tap.
        if (this.audioView.isShown() && this.audioView.isAttachedToWindow()) {
            this.audioView.startPlayback();
            return;
        }
        final Logger instance = Logger.instance;
        final String s = new StringBuilder("view isn't in focus so ingnoring playback isShown ").append(this.audioView.isShown()).append(" is attached ").append(this.audioView.isAttachedToWindow()).toString();
        instance.error("InboxAudioView", s);
    }

    public AudioStateListener(final AudioNotificationView audioView) {
        this.audioView = audioView;
    }
}
