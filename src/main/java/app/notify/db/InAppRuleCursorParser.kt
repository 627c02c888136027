/*
 * Fills a TrackingEvent from one InAppRule row by parsing the JSON text in the payload column.
 * readRule keeps the raw payload as the trackingId, then copies each section of the JSON (whatTo,
 * whenTo, whereTo, whomTo) into a nested part of the event. It builds list entries through a
 * single RuleJsonMapper. Each field is read inside its own try block, so a missing or malformed
 * part leaves only that field unset while the rest are still filled. The string fields give the
 * table and column names.
 */
package app.notify.db

import android.database.Cursor
import app.popup.ConfigHolder
import app.popup.RuleJsonMapper
import app.tracking.event.TrackingEvent
import app.tracking.event.TrackingEvent.Extra
import app.tracking.event.TrackingEvent.Item
import app.tracking.event.TrackingEvent.KeyValue
import app.tracking.event.TrackingEvent.Page
import app.tracking.event.TrackingEvent.Params
import app.tracking.event.TrackingEvent.Session
import app.tracking.event.TrackingEvent.UserInfo
import java.util.ArrayList
import org.json.JSONObject

/**
 * The wrapper is passed straight to BaseTable and is also exposed as a field.
 */
class InAppRuleCursorParser(@JvmField val wrapper: DatabaseWrapper) :
    BaseTable(wrapper) {

    /**
     * These are the column names of a rule row; readRule reads only payloadColumn.
     */
    @JvmField val ruleId = "rule_id"
    @JvmField val eventName = "event_name"
    @JvmField val payloadColumn = "payload"
    val modifiedDate = "modified_date"
    val alreadyViewedCount = "already_viewed_count"
    val eventId = "event_id"
    val formDate = "form_date"
    val toDate = "to_date"
    val frequencyType = "frequency_type"
    val frequencyTypeValue = "frequency_type_value"
    val maxFrequency = "max_frequency"
    val randomNumber = "random_number"
    val log_tag = InAppRuleCursorParser::class.java.simpleName

    // Table and column names of the InAppRule table (DatabaseHelper creates it).
    @JvmField val tableName = "InAppRule"
    /**
     * These alias the earlier names, so idColumn and ruleId hold the same string, as do
     * displayCountColumn and alreadyViewedCount.
     */
    @JvmField val idColumn = ruleId
    @JvmField val eventNameColumn = eventName
    @JvmField val filtersColumn = "filters"
    @JvmField val displayCountColumn = alreadyViewedCount
    @JvmField val frequencyColumn = "frequency"
    @JvmField val startTimeColumn = "start_time"
    @JvmField val endTimeColumn = "end_time"
    @JvmField val listIdsColumn = "list_ids"
    @JvmField val segmentIdsColumn = "segment_ids"
    @JvmField val priorityColumn = "priority"
    @JvmField val statusColumn = "status"

    /**
     * Writes into inAppRule in place and returns nothing, so the cursor must already sit on a row.
     * appName and platform are copied from the event into the trigger item, so they carry over
     * only if they are set before this call.
     */
    fun readRule(cursor: Cursor, inAppRule: TrackingEvent) {
        val payload = cursor.getString(cursor.getColumnIndex(payloadColumn))

        val mapper = RuleJsonMapper()

        // The raw payload is stored before parsing, so it stays set even when the JSONObject
        // constructor below throws.
        inAppRule.trackingId = payload
        // This parse is outside any try block, so a payload that is not valid JSON makes readRule
        // throw, with only trackingId written.
        val ruleObject = JSONObject(payload)

        try {
            // Content type is read but not stored
            ruleObject.optInt("contentType")
        } catch (e: Exception) {
        }
        try {
            //SET Rule sequence
           inAppRule.sequence = ruleObject.optInt("controlGroup")
        } catch (e: Exception) {
        }

        try {
           // optString yields an empty string when a key is absent, so frequency and frequencyType
           // overwrite these fields instead of leaving them unchanged.
           inAppRule.osVersion = ruleObject.optString("frequency")
        } catch (e: Exception) {
        }
        try {
           inAppRule.deviceModel = ruleObject.optString("frequencyType")
        } catch (e: Exception) {
        }

        try {
            //SET Modified date
           inAppRule.label = ConfigHolder.parseDate(ruleObject.optString("modifiedDate"))
        } catch (e: Exception) {
        }


        try {
            // If whatTo is absent, optJSONObject gives null, the optString call throws, and the
            // catch leaves extra unchanged.
            val whatObject = ruleObject.optJSONObject("whatTo")
            val whatTo = Extra()
            whatTo.data = whatObject.optString("url")
           inAppRule.extra = whatTo
        } catch (e: Exception) {
        }
        try {
            // Unlike whatTo, a missing whenTo still assigns params: the inner try blocks catch the
            // failures and an empty Params is stored.
            val whenObject = ruleObject.optJSONObject("whenTo")
            val whenTo = Params()
            try {
                val weekNames = whenObject.optJSONArray("days")
                if (weekNames != null && weekNames.length() > 0) {
                    // The list is replaced only when days has at least one entry; otherwise keys
                    // keeps the default from Params.
                    whenTo.keys = ArrayList<String>()
                    for (i in 0 until weekNames.length()) {
                        val day = weekNames.optString(i)
                        whenTo.keys.add(day)
                    }
                }
            } catch (e: Exception) {
            }

            try {
                val timeArray = whenObject.optJSONArray("time")
                if (timeArray != null && timeArray.length() > 0) {
                    whenTo.entries = ArrayList<KeyValue>()
                    for (i in 0 until timeArray.length()) {
                        // A non-object or null element makes this cast throw, and the catch ends
                        // the loop. Entries added before it are kept and the rest are dropped:
                        // with three entries and a bad second one, only the first is kept.
                        val timeObject = timeArray.opt(i) as JSONObject
                        whenTo.entries.add(mapper.parseTime(timeObject))
                    }

                }
            } catch (e: Exception) {
            }
           inAppRule.params = whenTo
        } catch (e: Exception) {
        }
        try {
            val whereObject = ruleObject.optJSONObject("whereTo")
            val whereTo = UserInfo()
            try {
                whereTo.userId = whereObject.optString("position")
            } catch (e: Exception) {
            }
            try {
                val triggerObject = whereObject.optJSONObject("trigger")
                if (triggerObject != null) {
                    val filtersObject = Item()
                    whereTo.profile = filtersObject
                    try {
                        whereTo.profile.setName(inAppRule.appName)
                    } catch (e: Exception) {
                    }
                    try {
                        whereTo.profile.platform = inAppRule.platform
                    } catch (e: Exception) {
                    }
                    try {
                        whereTo.profile.setImageUrl(triggerObject.optString("filterType"))
                    } catch (e: Exception) {
                    }
                    // A missing filters array leaves attributes untouched, and a bad element stops
                    // this loop the same way as the time entries.
                    val filtersArray = triggerObject.optJSONArray("filters")
                    if (filtersArray != null && filtersArray.length() > 0) {
                        whereTo.profile.setAttributes(ArrayList())
                        for (i in 0 until filtersArray.length()) {
                            val filterObject = filtersArray.opt(i) as JSONObject
                            whereTo.profile.attributes.add(mapper.parseFilter(filterObject))
                        }
                    }

                }
            } catch (e: Exception) {
            }
           // This is set even when whereTo or trigger is missing; in that case profile keeps its
           // UserInfo default.
           inAppRule.user = whereTo
        } catch (e: Exception) {
        }

        try {
            val whomObject = ruleObject.optJSONObject("whomTo")
            val whomTo = Session()

            try {
                // segIds fill tags and listIds fill events, and each list is created only when its
                // array is non-empty.
                val segments = whomObject.optJSONArray("segIds")
                if (segments != null && segments.length() > 0) {
                    whomTo.tags = ArrayList<String>()
                    for (i in 0 until segments.length()) {
                        val string = segments.optString(i)
                        whomTo.tags.add(string)
                    }
                }
            } catch (e: Exception) {
            }

            try {
                val editArray = whomObject.optJSONArray("listIds")
                if (editArray != null && editArray.length() > 0) {
                    whomTo.events = ArrayList<String>()
                    for (i in 0 until editArray.length()) {
                        val string = editArray.optString(i)
                        whomTo.events.add(string)
                    }

                }
            } catch (e: Exception) {
            }

            try {
                whomTo.sessionId = whomObject.optString("visitor")
            } catch (e: Exception) {
            }
            try {
                whomTo.sessionName = (whomObject.optString("visitorType"))
            } catch (e: Exception) {
            }

            try {
                // The Page is attached to whomTo before its fields are read, so a failure while
                // parsing rules still leaves the screen with any items added so far.
                val rulesObject = whomObject.optJSONObject("events")
                if (rulesObject != null) {
                    val newRule = Page()
                    whomTo.screen = newRule
                    try {
                        newRule.title = (rulesObject.optString("targetRule"))
                    } catch (e: Exception) {
                    }
                    val rulesArray = rulesObject.optJSONArray("rules")
                    if (rulesArray != null && rulesArray.length() > 0) {
                        whomTo.screen.items = ArrayList<Item>()
                        for (i in 0 until rulesArray.length()) {
                            val rule = rulesArray.opt(i) as JSONObject
                            whomTo.screen.items.add(mapper.parseRule(rule))
                        }
                    }
                }
            } catch (e: Exception) {
            }

           // As with params and user, session is assigned even when whomTo is missing, holding
           // whatever the inner blocks managed to fill.
           inAppRule.session = whomTo
        } catch (e: Exception) {
        }


    }


    companion object

}
