/*
 * The companion holds one Preferences per file name in a map guarded by @Synchronized. Each
 * instance opens its file in private mode and creates a single editor once. Reads fall back to "",
 * false, 0 or the given default. Every put calls apply() on the shared editor, which writes to
 * memory at once and to disk in the background.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The Gardatra SDK's own SharedPreferences file (settings from the SDK-init response, push token,
 * identity, opt-in ...), with one editor reused for every write, like PrefsStore.
 */
class Preferences private constructor(context: Context, name: String) {

    @JvmField val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Every put goes through this one editor, so one put's apply() also writes any other value
     * already pending on it.
     */
    @JvmField val editor: SharedPreferences.Editor = prefs.edit()

    /**
     * A putString with a null value removes the key on Android, so the next read returns the
     * default.
     */
    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun putString(key: String, value: String?) {
        editor.putString(key, value)
        editor.apply()
    }

    fun putInt(key: String, value: Int) {
        editor.putInt(key, value)
        editor.apply()
    }

    fun putLong(key: String, value: Long) {
        editor.putLong(key, value)
        editor.apply()
    }

    fun setBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }

    companion object Factory {
        const val DEFAULT_NAME = "smt_preferences"

        /**
         * Both names point to the same Factory, giving Java callers a static field to reach
         * getInstance and getPreferences.
         */
        @JvmField val companion: Factory = this
        @JvmField val factory: Factory = this

        private val instances = HashMap<String, Preferences>()

        // One store per file name, created on first use; a null name is the SDK's default file.
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, name: String?): Preferences {
            val fileName = name ?: DEFAULT_NAME
            // The application context is stored when there is one, so cached stores do not keep an
            // activity alive. The first caller's context is kept, and later calls get the cached
            // store.
            return instances.getOrPut(fileName) { Preferences(context.applicationContext ?: context, fileName) }
        }

        fun getPreferences(context: Context, name: String?): Preferences = getInstance(context, name)

        @JvmStatic
        fun getPrefs(context: Context): Preferences = getInstance(context, null)
    }
}
