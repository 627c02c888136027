package app.notification;

/**
 * Holds no state; only a public no-argument constructor is defined.
 */
public final class NotificationFactory {

  public NotificationFactory() {
  }
}
