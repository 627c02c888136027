package app.gardatra.event

import android.content.Context
import android.os.Build
import app.prefs.Preferences
import app.tracking.event.TrackingEvent

/**
 * Fills the parts of an event payload that several events share: device details, the push (or
 * in-app) attributes and the click attributes.
 */
object EventPayloadBuilder {

    @JvmStatic
    fun addDeviceDetails(context: Context, eventData: HashMap<String, Any>) {
        val prefs = Preferences.getInstance(context, null)
        eventData["appBundleId"] = context.packageName
        eventData["osName"] = "android"
        eventData["osVersion"] = Build.VERSION.RELEASE ?: ""
        eventData["deviceMake"] = Build.MANUFACTURER ?: ""
        eventData["deviceModel"] = Build.MODEL ?: ""
        eventData["appVersion"] = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        eventData["pushToken"] = prefs.getString("push_token_current")
        eventData["appId"] = prefs.getString("app_id")
    }

    /** Copies the push / in-app identifying attributes (trid, rule, control group) of the payload. */
    @JvmStatic
    fun addPushAttributes(eventData: HashMap<String, Any>, payload: Map<String, Any?>?) {
        if (payload == null) return
        for (key in arrayOf("trid", "ruleId", "cgRepeat", "cgControlGroup", "cgRandom")) {
            val value = payload[key]
            if (value != null) eventData[key] = value
        }
    }

    /** Copies the click attribution (__stm_* params) of the payload. */
    @JvmStatic
    fun addClickAttributes(eventData: HashMap<String, Any>, payload: Map<String, Any?>?) {
        if (payload == null) return
        for ((key, value) in payload) {
            if (key.startsWith("__stm") && value != null) eventData[key] = value
        }
    }

    object RuleMapper {
        /** The event query of one rule event: its id or name, and the time from which it counts. */
        @JvmStatic
        fun toMap(item: TrackingEvent.Item): HashMap<String, Any> {
            val query = HashMap<String, Any>()
            query["eventId"] = item.sku
            query["eventName"] = item.name
            query["eventTime"] = item.updatedAt
            return query
        }
    }
}
