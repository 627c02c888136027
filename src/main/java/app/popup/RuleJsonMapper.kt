package app.popup

import app.tracking.event.TrackingEvent
import org.json.JSONObject

/**
 * Reads the pieces of an in-app rule's JSON: a time window, an attribute filter and an event rule.
 */
class RuleJsonMapper {

    /** {"from": "HH:mm", "to": "HH:mm"} */
    fun parseTime(json: JSONObject): TrackingEvent.KeyValue {
        val window = TrackingEvent.KeyValue()
        window.key = json.optString("from")
        window.value = json.optString("to")
        return window
    }

    /** {"key", "value", "operator", "dataType"}: the operator goes to unit, the data type to label. */
    fun parseFilter(json: JSONObject): TrackingEvent.Attribute {
        val filter = TrackingEvent.Attribute()
        filter.key = json.optString("key")
        filter.value = json.optString("value")
        filter.unit = json.optString("operator")
        filter.label = json.optString("dataType")
        return filter
    }

    /** One event of a multi-event rule: its name, id, filter type and filters. */
    fun parseRule(json: JSONObject): TrackingEvent.Item {
        val item = TrackingEvent.Item()
        item.setName(json.optString("eventName"))
        item.sku = json.optString("eventId")
        item.setImageUrl(json.optString("filterType"))
        item.updatedAt = json.optLong("eventTime")
        val filters = json.optJSONArray("filters")
        if (filters != null) {
            for (i in 0 until filters.length()) {
                val filter = filters.optJSONObject(i) ?: continue
                item.attributes.add(parseFilter(filter))
            }
        }
        return item
    }
}
