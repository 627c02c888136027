package app.notify.audio;

import android.content.Context;

import app.media.download.MediaDownloadController;
import app.push.sdk.notification.model.NotificationModel;

import i0.t.c.h;

public final class NoMusicListener implements MediaDownloadController.MediaDownloadListener {
	public final AudioNotification owner;
	public final Context context;
	public final NotificationModel notification;

	/**
	 * The callback argument is ignored. The held model is mutated so it is built without audio:
	 * not playable, ACTION_NO_MUSIC, empty local path.
	 */
	@Override
	public void onNotificationReady(final NotificationModel notification) {
		h.f(notification, "notification");
		NotificationModel notificationData = this.notification;
		notificationData.isPlayable = false;
		notificationData.actionId = "ACTION_NO_MUSIC";
		notificationData.mediaLocalPath = "";
		owner.buildNotification(this.context, notificationData, true);
	}

	@Override
	public void onNotificationFailed(final NotificationModel notification) {
		// On failure the held model is passed back to initialize unchanged.
		h.f(notification, "notification");
		owner.initialize(this.context, this.notification);
	}

	public NoMusicListener(final AudioNotification owner, final Context context,
			final NotificationModel notification) {
		this.owner = owner;
		this.context = context;
		this.notification = notification;
	}
}
