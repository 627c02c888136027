package d0.i.a.z.carousel;

import app.media.download.MediaDownloadController;
import app.push.sdk.notification.model.NotificationModel;

import i0.t.c.h;

public final class ReportCallback implements MediaDownloadController.MediaDownloadListener {
	public final CarouselPortraitGenerator delegate;

	/**
	 * Success and failure both show the carousel, so a failed download does not stop display.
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

	public ReportCallback(CarouselPortraitGenerator delegate) {
		this.delegate = delegate;
	}
}
