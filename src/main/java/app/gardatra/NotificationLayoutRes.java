/*
 * Gathers the layout resource ids of the inbox screens, notification views and progress dialog
 * into public static final int fields, each set from the field of the same name in R.layout; the
 * class holds no state and cannot be instantiated.
 */
package app.gardatra;

import com.SelriRo.SelriRo.R;

/**
 * The SDK's inbox screens and notification (RemoteViews) layouts.
 */
public final class NotificationLayoutRes {
    public static final int inbox_activity = R.layout.inbox_activity;
    public static final int inbox_audio_message_layout = R.layout.inbox_audio_message_layout;
    public static final int inbox_carousel_landscape_layout = R.layout.inbox_carousel_landscape_layout;
    public static final int inbox_carousel_portrait_layout = R.layout.inbox_carousel_portrait_layout;
    public static final int inbox_fragment_layout = R.layout.inbox_fragment_layout;
    public static final int inbox_gif_message_layout = R.layout.inbox_gif_message_layout;
    public static final int inbox_image_message_layout = R.layout.inbox_image_message_layout;
    public static final int inbox_simple_message_layout = R.layout.inbox_simple_message_layout;
    public static final int notification_audio_layout = R.layout.notification_audio_layout;
    public static final int notification_carousel_landscape_layout = R.layout.notification_carousel_landscape_layout;
    public static final int notification_carousel_portrait_layout = R.layout.notification_carousel_portrait_layout;
    public static final int progress_dialog = R.layout.progress_dialog;

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private NotificationLayoutRes() {
    }
}
