/*
 * Relays a media download's outcome for a big-image push to the BigImageGenerator, which shows the
 * notification with the stored context and StyleConfig whether the download succeeded or failed.
 */
package app.notification;

import android.content.Context;

import app.media.download.MediaDownloadController;
import app.notification.model.NotificationModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NotificationListener implements MediaDownloadController.MediaDownloadListener {

  public final StyleConfig handler;

  public final Context context;

  public final BigImageGenerator store;

  public NotificationListener(BigImageGenerator store, Context context,
                              StyleConfig handler) {
    this.store = store;
    this.context = context;
    this.handler = handler;
  }

  @Override
  public void onDownloadFailed(NotificationModel notification) {
    Intrinsics.checkParameterIsNotNull(notification, "notification");
    this.store.showBigImageNotification(this.context, notification, this.handler);
  }

  @Override
  public void onDownloadCompleted(NotificationModel notification) {
    Intrinsics.checkParameterIsNotNull(notification, "notification");
    BigImageGenerator store = this.store;
    Objects.requireNonNull(store);
    Intrinsics.checkParameterIsNotNull(notification, "<set-?>");
    // Only the success path stores the model in the generator's notifModel before showing it, so
    // the generator keeps the model whose media finished downloading.
    store.notifModel = notification;
    this.store.showBigImageNotification(this.context, notification, this.handler);
  }
}
