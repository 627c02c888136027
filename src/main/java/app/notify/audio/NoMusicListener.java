/*
 * Download callback for an audio notification. On success it passes the listener's stored model to
 * AudioNotification.initialize. On failure it marks that model as not playing, sets the no-music
 * action and an empty media path, then has the owner rebuild the notification.
 */
package app.notify.audio;

import android.content.Context;

import app.media.download.MediaDownloadController;
import app.notification.model.NotificationModel;

import kotlin.jvm.internal.Intrinsics;

public final class NoMusicListener implements MediaDownloadController.MediaDownloadListener {
	public final AudioNotification owner;
	public final Context context;
	public final NotificationModel notification;

	@Override
	public void onDownloadFailed(final NotificationModel notification) {
		Intrinsics.checkParameterIsNotNull(notification, "notification");
		// Both callbacks act on the model given at construction, not on the argument, so changes
		// the downloader makes to its argument are seen only if both are the same object.
		NotificationModel notificationData = this.notification;
		notificationData.isPlaying = false;
		notificationData.audioAction = "ACTION_NO_MUSIC";
		notificationData.mediaLocalPath = "";
		owner.buildNotification(this.context, notificationData, true);
	}

	@Override
	public void onDownloadCompleted(final NotificationModel notification) {
		Intrinsics.checkParameterIsNotNull(notification, "notification");
		owner.initialize(this.context, this.notification);
	}

	public NoMusicListener(final AudioNotification owner, final Context context,
			final NotificationModel notification) {
		this.owner = owner;
		this.context = context;
		this.notification = notification;
	}
}
