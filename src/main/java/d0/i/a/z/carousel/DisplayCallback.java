package d0.i.a.z.carousel;

import app.media.download.MediaDownloadController;
import app.push.sdk.notification.model.NotificationModel;

import i0.t.c.h;

public final class DisplayCallback implements MediaDownloadController.MediaDownloadListener {
	public final CarouselLandscapeNotification delegate;

	/**
	 * Both outcomes show the carousel, so a failed download still displays with whatever the model
	 * holds.
	 */
	@Override
	public void onNotificationReady(NotificationModel notification) {
		h.f(notification, "notification");
		this.delegate.showCarousel(notification);
	}

	@Override
	public void onNotificationFailed(NotificationModel notification) {
		h.f(notification, "notification");
		this.delegate.showCarousel(notification);
	}

	public DisplayCallback(CarouselLandscapeNotification delegate) {
		this.delegate = delegate;
	}
}
