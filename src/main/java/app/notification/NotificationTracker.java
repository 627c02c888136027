package app.notification;

/**
 * Per-push processing state; nothing is kept between pushes, so reset has nothing to clear.
 */
public final class NotificationTracker {

    private NotificationTracker() {
    }

    public static void reset() {
    }
}
