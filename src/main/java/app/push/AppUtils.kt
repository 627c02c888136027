package app.push

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.gardatra.AppStateTracker
import app.log.Logger
import app.media.download.FileStorage
import app.notification.PushSettings
import app.notification.StyleConfig
import app.prefs.Preferences
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Helpers of the Gardatra SDK: notification style, ids, payload maps, deeplinks, images, dates and
 * the SDK's on/off switches.
 */
object AppUtils {

    private const val TAG = "AppUtils"

    private val ids = AtomicInteger((System.currentTimeMillis() % 1_000_000_000L).toInt())

    private val dateFormats = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

    /** The notification style the app set, or the defaults (the app icon) when it set none. */
    @JvmStatic
    fun getStyleConfig(context: Context): StyleConfig {
        val config = StyleConfig(context)
        val prefs = Preferences.getInstance(context, null)
        config.primaryColor = prefs.getInt("smt_style_primary", config.primaryColor)
        config.secondaryColor = prefs.getInt("smt_style_secondary", config.secondaryColor)
        config.accentColor = prefs.getInt("smt_style_accent", config.accentColor)
        config.textColor = prefs.getInt("smt_style_text", config.textColor)
        config.backgroundColor = prefs.getString("smt_style_background", config.backgroundColor)
        return config
    }

    @JvmStatic
    fun setStyleConfig(context: Context, config: StyleConfig) {
        val prefs = Preferences.getInstance(context, null)
        prefs.putInt("smt_style_primary", config.primaryColor)
        prefs.putInt("smt_style_secondary", config.secondaryColor)
        prefs.putInt("smt_style_accent", config.accentColor)
        prefs.putInt("smt_style_text", config.textColor)
        prefs.putString("smt_style_background", config.backgroundColor)
    }

    /** Default drawable of every style slot: the app icon. */
    @JvmStatic
    fun getColor(context: Context): Int = context.applicationInfo.icon

    /** A new notification id / request code. */
    @JvmStatic
    fun nextId(): Int = ids.incrementAndGet()

    /** The app's raw sound resource named by the payload's soundFile (extension dropped). */
    @JvmStatic
    fun getSoundUri(context: Context, soundFile: String?): Uri? {
        if (soundFile.isNullOrEmpty()) return null
        return Uri.parse("android.resource://" + context.packageName + "/raw/" + soundFile.substringBefore('.'))
    }

    @JvmStatic
    fun parseCustomPayload(json: JSONObject): HashMap<String, Any> = toMap(json)

    @JvmStatic
    fun toMap(json: JSONObject): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json.opt(key)
            if (value != null && value != JSONObject.NULL) map[key] = value
        }
        return map
    }

    /**
     * Opens a clicked deeplink: a running app gets it by the broadcast its DeeplinkReceiver hears,
     * otherwise the launcher activity is started with it.
     */
    @JvmStatic
    fun openDeeplink(context: Context, link: String?, customPayload: HashMap<String, Any>?) {
        try {
            if (AppStateTracker.getInstance().isAppInForeground()) {
                if (link.isNullOrEmpty()) return
                val intent = Intent("com.gardatra.EVENT_PN_INBOX_CLICK")
                intent.setPackage(context.packageName)
                intent.putExtra("clickDeepLinkPath", link)
                if (customPayload != null) intent.putExtra("customPayload", customPayload)
                context.sendBroadcast(intent)
            } else {
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (!link.isNullOrEmpty()) intent.putExtra("clickDeepLinkPath", link)
                if (customPayload != null) intent.putExtra("customPayload", customPayload)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            Logger.e(TAG, e.message.toString())
        }
    }

    /** Keeps the attribution of the last clicked link (the __stm_* params of its push). */
    @JvmStatic
    fun processClickLink(context: Context, link: String?, attrParams: HashMap<String, String>?) {
        if (link.isNullOrEmpty()) return
        val attribution = JSONObject()
        attribution.put("link", link)
        attrParams?.forEach { (key, value) -> attribution.put(key, value) }
        Preferences.getInstance(context, null).putString("smt_last_click_attribution", attribution.toString())
    }

    @JvmStatic
    fun deleteFile(path: String?) {
        if (!path.isNullOrEmpty()) File(path).delete()
    }

    /** Deletes the downloaded copy of an image url. */
    @JvmStatic
    fun clearCachedImage(url: String?) {
        if (!url.isNullOrEmpty()) FileStorage.deleteCached(url)
    }

    @JvmStatic
    fun loadBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    /** Downloads an image; null when it cannot be had. */
    @JvmStatic
    fun loadImage(url: String): Bitmap? {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Logger.e(TAG, e.message.toString())
            null
        } finally {
            connection?.disconnect()
        }
    }

    /** A drawable resource drawn into a bitmap (null when there is none). */
    @JvmStatic
    fun getBitmap(context: Context, resId: Int): Bitmap? {
        if (resId == 0) return null
        val drawable = try {
            ContextCompat.getDrawable(context, resId)
        } catch (e: Exception) {
            null
        } ?: return null
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 96
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 96
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /** A message's published date as shown in the inbox; the text as given when it is no date. */
    @JvmStatic
    fun formatTimestamp(publishedDate: String?): String {
        if (publishedDate.isNullOrEmpty()) return ""
        val millis = toExpiry(publishedDate)
        if (millis <= 0L) return publishedDate
        return SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(millis)
    }

    /** Title of a push that has none: the app's name. */
    @JvmStatic
    fun getDefaultTitle(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /** A date text as epoch millis, 0 when it is not a date. */
    @JvmStatic
    fun toExpiry(date: String?): Long {
        if (date.isNullOrEmpty()) return 0L
        date.toLongOrNull()?.let { return it }
        for (pattern in dateFormats) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(date)?.time ?: continue
            } catch (e: Exception) {
            }
        }
        return 0L
    }

    /** The account's SDK switch (from the SDK-init answer); on until the server turns it off. */
    @JvmStatic
    fun isSdkActive(context: Context): Boolean =
        Preferences.getInstance(context, null).getBoolean("SMT_IS_SDK_ACTIVE", true)

    /** Event tracking switch (from the SDK-init answer); on until the server turns it off. */
    @JvmStatic
    fun isTracking(context: Context): Boolean =
        Preferences.getInstance(context, null).getBoolean("SMT_IS_TRACKING_ENABLED", true)

    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Stores whether the OS lets the app post notifications, for the next event batch. */
    @JvmStatic
    fun syncNotificationState(context: Context) {
        Preferences.getInstance(context, null).setBoolean("smt_notification_permission", areNotificationsEnabled(context))
    }

    @JvmStatic
    fun isAppInBackground(context: Context): Boolean = !AppStateTracker.getInstance().isAppInForeground()

    /** Push works once a push token was received. */
    @JvmStatic
    fun isPushSupported(context: Context): Boolean =
        Preferences.getInstance(context, null).getString("push_token_current").isNotEmpty()

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Stores the push settings (tracking url, retry) where PushSettings.getInstance reads them. */
    @JvmStatic
    fun updateSettings(context: Context, settings: PushSettings) {
        val prefs = Preferences.getInstance(context, null)
        prefs.setBoolean("SMT_PUSH_SETTINGS_ENABLED", settings.enabled)
        prefs.putString("SMT_BASE_URL_TRACKAPPACT", settings.urls.baseUrl.ifEmpty { settings.baseUrl })
        prefs.setBoolean("SMT_TRACKAPPACT_RETRY", settings.retry.enabled)
        prefs.putInt("SMT_TRACKAPPACT_RETRY_COUNT", settings.retry.count)
        prefs.putInt("inboxStorageMode", settings.inboxStorageMode)
    }
}
