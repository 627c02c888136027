package app.gardatra;

/**
 * Fixed SDK values.
 */
public final class SdkConstants {

    /** Age after which delivered push rows are purged at SDK start: 30 days. */
    public static final long expiryMillis = 30L * 24 * 60 * 60 * 1000;

    private SdkConstants() {
    }
}
