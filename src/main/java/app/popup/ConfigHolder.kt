package app.popup

import android.app.Activity
import app.gardatra.AppStateTracker
import app.tracking.event.TrackingEvent
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * In-app rule helpers: the rule dates, filter matching against an event's payload, and the activity
 * a popup goes on.
 */
object ConfigHolder {

    @JvmField val manager = RuleManager()

    /** A rule date as "yyyy-MM-dd HH:mm:ss"; the text as given when it is in no known form. */
    @JvmStatic
    fun parseDate(date: String): String {
        for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
            try {
                val parsed = SimpleDateFormat(pattern, Locale.US).parse(date) ?: continue
                return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(parsed)
            } catch (e: Exception) {
            }
        }
        return date
    }

    class RuleManager {

        /**
         * Whether the payload passes the filters: every filter when filterType is "all" (or empty),
         * one of them when it is "any".
         */
        fun matches(filters: ArrayList<TrackingEvent.Attribute>, filterType: String?, payload: Map<String, Any>): Boolean {
            if (filters.isEmpty()) return true
            val results = filters.map { matches(it, payload[it.key]) }
            return if ("any".equals(filterType, true)) results.any { it } else results.all { it }
        }

        private fun matches(filter: TrackingEvent.Attribute, actual: Any?): Boolean {
            if (actual == null) return false
            val text = actual.toString()
            val number = text.toDoubleOrNull()
            val expected = filter.value.toDoubleOrNull()
            return when (filter.unit.lowercase(Locale.US)) {
                "notequals", "not_equals", "!=" -> !text.equals(filter.value, true)
                "contains" -> text.contains(filter.value, true)
                "greaterthan", "greater_than", ">" -> number != null && expected != null && number > expected
                "lessthan", "less_than", "<" -> number != null && expected != null && number < expected
                else -> text.equals(filter.value, true)
            }
        }

        fun getCurrentActivity(): Activity? = AppStateTracker.getInstance().getCurrentActivity()
    }
}
