package app.notification

/**
 * The kinds of push the SDK can show; `type` is the lowercase value of the payload's "type".
 */
enum class NotificationType(val type: String) {
    SIMPLE("simple"),
    BIG_IMAGE("big_image"),
    AUDIO("audio"),
    GIF("gif"),
    CAROUSEL_PORTRAIT("carousel_portrait"),
    CAROUSEL_LANDSCAPE("carousel_landscape"),
    INTERACTIVE("interactive")
}
