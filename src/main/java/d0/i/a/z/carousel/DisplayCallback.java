/*
 * Download callback that shows a landscape carousel whatever the outcome. Success and failure both
 * pass the downloader's model to CarouselLandscapeNotification.showCarousel, so a failed image
 * download still shows the carousel with whatever items that model holds.
 */
package d0.i.a.z.carousel;

import app.media.download.MediaDownloadController;
import app.notification.model.NotificationModel;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayCallback implements MediaDownloadController.MediaDownloadListener {
	public final CarouselLandscapeNotification delegate;

	@Override
	public void onDownloadFailed(NotificationModel notification) {
		Intrinsics.checkParameterIsNotNull(notification, "notification");
		this.delegate.showCarousel(notification);
	}

	@Override
	public void onDownloadCompleted(NotificationModel notification) {
		Intrinsics.checkParameterIsNotNull(notification, "notification");
		this.delegate.showCarousel(notification);
	}

	public DisplayCallback(CarouselLandscapeNotification delegate) {
		this.delegate = delegate;
	}
}
