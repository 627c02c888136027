package app.notification

import android.content.Context
import app.prefs.Preferences
import java.lang.ref.WeakReference

/**
 * Push settings of the SDK (from the SDK-init answer, or the defaults NotificationProcessor writes):
 * tracking base url, retry policy and the inbox storage mode. Stored in the SDK preferences.
 */
class PushSettings {
    var enabled: Boolean = false
    var flag: Boolean = false
    var baseUrl: String = ""
    var urls: Urls = Urls()
    var retry: Retry = Retry()
    @JvmField var inboxStorageMode: Int = 0

    class Urls {
        var baseUrl: String = ""
    }

    class Retry {
        var enabled: Boolean = false
        var count: Int = 0
    }

    override fun toString(): String =
        "PushSettings(enabled=$enabled, flag=$flag, baseUrl=$baseUrl, urls=${urls.baseUrl}, retry=${retry.enabled}/${retry.count}, inboxStorageMode=$inboxStorageMode)"

    companion object {
        /** The settings as stored in the SDK preferences. */
        @JvmStatic
        fun getInstance(context: WeakReference<Context>): PushSettings {
            val settings = PushSettings()
            val ctx = context.get() ?: return settings
            val prefs = Preferences.getInstance(ctx, null)
            settings.enabled = prefs.getBoolean("SMT_PUSH_SETTINGS_ENABLED", false)
            settings.baseUrl = prefs.getString("SMT_BASE_URL_TRACKAPPACT")
            settings.urls.baseUrl = settings.baseUrl
            settings.retry.enabled = prefs.getBoolean("SMT_TRACKAPPACT_RETRY", false)
            settings.retry.count = prefs.getInt("SMT_TRACKAPPACT_RETRY_COUNT", 0)
            settings.inboxStorageMode = prefs.getInt("inboxStorageMode", 0)
            return settings
        }
    }
}
