/*
 * Maps a numeric event id to the event name sent with it, through a fixed table with a generated
 * fallback for ids not in the table.
 */
package app.gardatra.event

/**
 * Names of the SDK's event ids, sent with each event.
 */
object EventNames {

    /**
     * JvmStatic lets Java callers write EventNames.getName(id) directly.
     */
    @JvmStatic
    fun getName(eventId: Int): String = when (eventId) {
        // Ids missing from the table fall through to the else branch, so 5 gives "event_5" and -1
        // gives "event_-1".
        0 -> "custom_event"
        12 -> "notification_delivered"
        13 -> "notification_clicked"
        14 -> "notification_dismissed"
        18 -> "notification_test_delivered"
        20 -> "first_app_launch"
        21 -> "app_launch"
        22 -> "user_login"
        23 -> "user_logout"
        26 -> "app_update"
        40 -> "user_profile_update"
        41 -> "inapp_viewed"
        42 -> "inapp_clicked"
        43 -> "inapp_dismissed"
        44 -> "inbox_delivered"
        45 -> "inbox_viewed"
        46 -> "inbox_clicked"
        47 -> "inbox_dismissed"
        71 -> "app_reinstall"
        83 -> "app_foreground"
        84 -> "app_background"
        86 -> "push_token_generated"
        87 -> "push_token_unchanged"
        88 -> "push_token_refreshed"
        89 -> "app_install"
        90 -> "session_start"
        999 -> "inapp_listener"
        else -> "event_$eventId"
    }
}
