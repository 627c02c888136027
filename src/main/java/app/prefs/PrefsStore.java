/*
 * Wraps one SharedPreferences file as a process-wide singleton for string values. The companion's
 * getInstance builds the store on its first call, from that call's context, and returns the same
 * store afterwards. getString and putString then read and write through the held prefs and its one
 * shared editor.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PrefsStore {

    public static final Companion companion = new Companion(null);

    /**
     * Switched to true by the first getInstance call, so the store is built at most once. If
     * construction throws after the flag is set, instance stays null and later calls reach the
     * uninitialized-property exception.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean();

    public static PrefsStore instance;

    /**
     * Read only when the store is constructed, so a change takes effect only if made before the
     * first getInstance call.
     */
    public static String PREFS_NAME = "smt_preferences_guid";

    public final SharedPreferences prefs;

    /**
     * Created once with the store and reused for every write.
     */
    public final SharedPreferences.Editor editor;

    public PrefsStore(Context context, DefaultConstructorMarker marker) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Returns the stored string, or value when key is absent. Both arguments must be non-null, and
     * a null result becomes an empty string.
     */
    public String getString(String key, String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        String ret = prefs.getString(key, value);
        String strRet;
        if (ret == null) {
            strRet = "";
        } else {
            strRet = ret;
        }
        return strRet;
    }

    public void putString(String key, String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        editor.putString(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, without
        // reporting failure.
        editor.apply();
    }

    public final static class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // The store is created once, on the first call; later calls return the same instance.
        public final PrefsStore getInstance(Context context, String preferencesName) {
            // preferencesName is not used, so the file name always comes from PREFS_NAME.
            synchronized (this) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                if (!initialized.getAndSet(true)) {
                    instance = new PrefsStore(context, null);
                }
                if (instance != null) {
                    return instance;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                    throw null;
                }
            }
        }

    }


}
