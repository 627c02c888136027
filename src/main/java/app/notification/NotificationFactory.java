package app.notification;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.notify.audio.AudioNotification;
import d0.i.a.z.carousel.CarouselLandscapeNotification;
import d0.i.a.z.carousel.CarouselPortraitGenerator;

/**
 * Holds no state; picks the generator for a push's type.
 */
public final class NotificationFactory {

  public NotificationFactory() {
  }

  /**
   * The generator that shows a push of the given type; unknown types get the simple one.
   */
  public final BaseNotificationBuilder getGenerator(String type, Context context) {
    String key = type == null ? "" : type.toLowerCase(Locale.getDefault());
    if (key.equals(NotificationType.CAROUSEL_LANDSCAPE.getType())) {
      return new CarouselLandscapeNotification(new WeakReference<>(context));
    } else if (key.equals(NotificationType.CAROUSEL_PORTRAIT.getType())) {
      return new CarouselPortraitGenerator(new WeakReference<>(context));
    } else if (key.equals(NotificationType.GIF.getType())) {
      return GifGenerator.getInstance(new WeakReference<>(context));
    } else if (key.equals(NotificationType.AUDIO.getType())) {
      return AudioNotification.Companion.getInstance();
    } else if (key.equals(NotificationType.BIG_IMAGE.getType())) {
      return new BigImageGenerator();
    }
    return new SimpleNotification();
  }
}
