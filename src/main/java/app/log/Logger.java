/*
 * Gates calls to android.util.Log by one static threshold. Each instance method logs only when
 * level is at or below its own cutoff: verbose 1, debug 2, info 3, warn 4, error 5. forceInfo
 * ignores level and depends on forceLogging alone. The state is public static, so the shared
 * instance, the static short forms and any caller writing the fields directly all see and change
 * the same values. With the default level 7, none of the threshold methods writes anything until
 * setLevel lowers it.
 */
package app.log;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {
    /**
     * Higher means quieter; any value of 6 or above silences even error.
     */
    public static int level = 7;
    public static boolean forceLogging;
    public static final Logger instance = new Logger();
    public static LogSink sink = new LogSink();

    private Logger() {
    }

    // level 9 turns on forced logging and logs everything from verbose up
    public final void setLevel(int level2) {
        level = level2;
        // forceLogging is only ever set here and never cleared, so a later setLevel with another
        // value leaves forceInfo on.
        if (level2 == 9) {
            forceLogging = true;
            level = 1;
        }
    }

    public final void debug(String tag, String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (level <= 2) {
            Log.d(tag, message);
        }
    }

    public final void error(String tag, String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (level <= 5) {
            Log.e(tag, message);
        }
    }

    public final void info(String tag, String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (level <= 3) {
            Log.i(tag, message);
        }
    }

    public final void forceInfo(String tag, String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (forceLogging) {
            Log.i(tag, message);
        }
    }

    public final void verbose(String tag, String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (level <= 1) {
            Log.v(tag, message);
        }
    }

    // Static short forms used by the notification SDK's Kotlin files.
    public static void e(String tag, String message) {
        instance.error(tag, message);
    }

    public static void i(String tag, String message) {
        instance.info(tag, message);
    }

    public static void v(String tag, String message) {
        instance.verbose(tag, message);
    }

    public final void warn(String tag, String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        if (level <= 4) {
            Log.w(tag, message);
        }
    }
}
