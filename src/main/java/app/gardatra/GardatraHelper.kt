/*
 * Builds the init request from stored preferences and hands it to the shared request dispatcher,
 * with this helper as its callback. On the success callback it stores the in-app rules and copies
 * the known settings keys from the server's answer into preferences by type. Then push
 * amplification is scheduled if the stored flag allows it. The base URL read for the next request
 * is the one the previous answer may have stored, so state carries across calls through
 * preferences.
 */
package app.gardatra

import android.content.Context
import app.log.Logger
import app.notify.db.EventDatabase
import app.pelrotro.keys.SdkInitParser
import app.pelrotro.model.ApiRequest
import app.pelrotro.model.BaseResponse
import app.prefs.Preferences
import app.push.DeviceInfo
import app.push.worker.SmtWorkerScheduler
import app.results.HttpMethod
import app.results.RequestDispatcher
import app.results.RequestQueue
import app.results.ResultCallback
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Sends the SDK-init (or session refresh) request and stores the settings the server answers with;
 * then (re)schedules push amplification.
 */
class GardatraHelper(private val contextRef: WeakReference<Context>) : ResultCallback {

    private val tag = GardatraHelper::class.java.simpleName

    fun sendApiRequest(apiId: ApiRequest.ApiId) {
        // Nothing is sent once the context has been collected.
        val context = contextRef.get() ?: return
        val prefs = Preferences.getInstance(context, null)
        val body = JSONObject()
        body.put("appid", prefs.getString("app_id"))
        body.put("os", "android")
        body.put("identity", prefs.getString("smt_user_identity"))
        body.put("pushToken", prefs.getString("push_token_current"))
        // True only for the session-refresh id; any other id sends false.
        body.put("sessionRefresh", apiId == ApiRequest.ApiId.SDK_INITIALIZE_ON_SESSION_REFRESH)
        // The base URL comes from preferences, which onReject overwrites when the server sends
        // SMT_BASE_URL, so later requests go to the server-given host.
        val request = ApiRequest.ApiRequestBuilder()
            .setHttpMethod(HttpMethod.POST)
            .setBaseUrl(prefs.getString("SMT_BASE_URL"))
            .setEndPoint("app/v1/init?" + DeviceInfo(context).getUrlParams())
            .setApiId(apiId)
            .setPayload(body)
            .setCallback(this)
            .build()
        // The request is only queued here; the result comes back later through onAccept or
        // onReject.
        RequestDispatcher.companion.getInstance(RequestQueue.companion.getInstance()).enqueue(request)
    }

    /** Failure path (see RequestQueue.deliver): the stored settings stay. */
    override fun onAccept(response: BaseResponse) {
        Logger.instance.error(tag, "SDK init failed: " + response.code)
    }

    /** Success path: the answer's in-app rules and settings are stored for the rest of the SDK. */
    override fun onReject(response: BaseResponse) {
        val context = contextRef.get() ?: return
        // If the answer is not an init response or has no settings, nothing is stored, the rules
        // included.
        val settings = (response as? SdkInitParser.SdkInitResponse)?.settings ?: return
        (response as SdkInitParser.SdkInitResponse).inAppRules?.let { EventDatabase.factory.getInstance(contextRef).storeRules(it) }
        val prefs = Preferences.getInstance(context, null)
        // Only keys present in the answer are written; absent keys keep their earlier stored
        // values.
        for (key in arrayOf("SMT_BASE_URL", "SMT_BASE_URL_TRACKAPPACT", "SMT_BASE_URL_PELROTRO", "guids", "app_id")) {
            if (settings.has(key)) prefs.putString(key, settings.optString(key))
        }
        for (key in arrayOf("log_enable", "paEnabled", "SMT_IS_SDK_ACTIVE", "SMT_IS_TRACKING_ENABLED", "opt_in_out_pn")) {
            if (settings.has(key)) prefs.setBoolean(key, settings.optBoolean(key))
        }
        for (key in arrayOf("log_level", "eventLimit", "paInterval", "inboxStorageMode",
                "is_auto_fetch_location", "is_auto_fetch_location_inbox", "is_notification_listener_enabled")) {
            // optInt also accepts numeric strings, so a settings value of "15" is stored as 15.
            if (settings.has(key)) prefs.putInt(key, settings.optInt(key))
        }
        if (settings.has("current_session_id")) prefs.putLong("current_session_id", settings.optLong("current_session_id"))
        // paEnabled is read back after the copy, so an answer without it falls back to the earlier
        // stored value; when false, nothing is scheduled or cancelled here.
        if (prefs.getBoolean("paEnabled")) SmtWorkerScheduler.companion.getInstance().schedulePelroTroWork(context)
    }
}
