/*
 * Thin wrappers over StringBuilder and a Logger. Builders start from one or two strings, and
 * finishBuilder appends an object and a suffix and returns the text.
 */
package app.common;

import app.log.Logger;

/**
 * String and log helpers shared by the network code.
 */
public final class Outlines {
    private Outlines() {
    }

    public static StringBuilder startBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder startBuilderWith(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static String finishBuilder(StringBuilder sb, Object obj, String suffix) {
        // The object is appended through its string form, so null appears as the text "null".
        return sb.append(obj).append(suffix).toString();
    }

    public static StringBuilder builderOf(String s) {
        return startBuilder(s);
    }

    public static void logError(String tag, String label, Exception e, Logger logger, String tag2) {
        logger.error(tag, label + e);
    }
}
