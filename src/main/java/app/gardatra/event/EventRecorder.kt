/*
 * Records analytics events as JSON rows in a local event table and passes most of them on to an
 * in-app dispatcher. recordEvent is the single pipeline. It checks tracking, builds a map of
 * common fields plus fields chosen by event id, and nulls zero coordinates. It then inserts the
 * row, trims the table to a stored limit, and finally either holds the id or dispatches the map.
 * The notification methods update notification rows in EventDatabase, build a payload map and call
 * recordEvent with a fixed id and type "system". getInstance must run before any of this, because
 * it fills the shared companion fields smtInfo and database that every method reads.
 */
package app.gardatra.event

import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.log.Logger
import app.notification.NotificationParser
import app.notification.NotificationType
import app.notification.model.NotificationModel
import app.notify.db.EventDatabase
import app.popup.EventDispatcher
import app.prefs.Preferences
import app.push.AppUtils
import app.push.FetchManager
import app.push.PushProvider
import app.push.worker.SmtWorkerScheduler
import com.pritanor.android.Gardatra
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * The constructor is private, so instances come only from getInstance, which keeps the context
 * passed on its first successful call.
 */
class EventRecorder private constructor(val context:Context) {

    /**
     * The payload may be null; each branch falls back to a default per key. The type string is
     * stored unchanged in the row's type column.
     */
    fun recordEvent(eventId:Int, eventName:String?, payload:Map<String, Any?>?, type:String)
    {
        val networkType = listOf<String>("A","B","C","D","E","F")
        val isTracking = AppUtils.isTracking(context)
        Logger.instance.forceInfo("SMTEventRecorder","Status of tracking: $isTracking")
        // Ids 20, 71, 86 and 89 pass even when tracking is off. Every other id returns here
        // without storing anything when AppUtils.isTracking is false.
        if((eventId in listOf<Int>(20,71,86,89))==false && isTracking==false){
            return
        }



        var eventData = hashMapOf<String, Any>()

        // smtInfo is only assigned inside getInstance, so if FetchManager gave back null, every
        // event is dropped at this point.
        if(smtInfo == null)
        {
            Logger.instance.forceInfo("SMTEventRecorder","SMTInfo is null.")
            return
        }

        var smtEventPayload = EventPayloadBuilder
        var smtPrefs = Preferences.getPrefs(context)

        // The common fields below are filled for every id before the per-id branch, so the
        // branches only add to or remove from them.
        eventData["networkMode"] = smtInfo!!.locationPrefs?.networkMode ?: ""

        // Ids 13, 14, 12 and 18 carry no sessionId. For other ids a negative stored value is
        // clamped, so -1 is sent as "0".
        if(eventId !in listOf(13,14,12,18))
        {
            var sessionId = smtPrefs.getLong("current_session_id")
            sessionId = if(sessionId <0) 0 else sessionId
            eventData["sessionId"] = sessionId.toString()
        }
        
        eventData["eventId"] = eventId

        eventData["eventName"] = eventName ?: ""
        // eventTime is a string of epoch milliseconds. The row's time column later takes its own
        // separate clock reading, so the two values can differ slightly.
        eventData["eventTime"] = System.currentTimeMillis().toString()
        eventData["timeZone"] = smtInfo!!.fetcher?.timeZone ?: ""
        eventData["screenOrientation"] = smtInfo!!.fetcher?.screenOrientation() ?: ""
        // Without a fetcher, lat and lng default to "0.0". The normalization step after the
        // branches turns that into JSON null.
        eventData["lat"] = smtInfo!!.fetcher?.latitude ?: "0.0"
        eventData["lng"] = smtInfo!!.fetcher?.longitude ?: "0.0"
        eventData["retry"] = 0

        // An unset identity is sent as an empty string rather than being left out, so the key is
        // always present.
        if(smtPrefs.getString("smt_user_identity").isNotEmpty())
            eventData["identity"] = smtPrefs.getString("smt_user_identity")
        else
            eventData["identity"] = ""

        // Id 0 gets device details, plus cg and mid when stored. A non-numeric smt_mid makes toInt
        // throw, which aborts the whole call.
        if(eventId == 0)
        {
            smtEventPayload.addDeviceDetails(context,eventData)
            val cg = smtPrefs.getString("smt_cg", "")
            if(cg.isNotEmpty())
                eventData["cg"] = cg

            val mid = smtPrefs.getString("smt_mid", "")
            if(mid.isNotEmpty())
                eventData["mid"] = mid.toInt()

            // A null payload is stored as an empty string rather than an empty object.
            eventData["payload"] = if(payload!=null) JSONObject(payload) else ""
        }
        else
        {
            // Ids without a branch here keep only the common fields.
            when(eventId){
                21 -> {
                    
                    smtEventPayload.addDeviceDetails(context, eventData)

                    val oldUserIdentity = smtPrefs.getString("smt_user_old_identity","")
                    val currentUserIdentity = smtPrefs.getString("smt_user_identity","")

                    // lateBind is true whenever the identity changed since the last id-21 event.
                    // For example, old "" and current "u1" gives true and saves "u1", so the next
                    // launch as "u1" gives false.
                    if(oldUserIdentity != currentUserIdentity)
                    {
                        smtPrefs.putString("smt_user_old_identity",currentUserIdentity)
                        eventData["lateBind"] = true
                    }else{
                        eventData["lateBind"] = false
                    }

                    Logger.instance.verbose("SMTEventPayload","APP Launch status  " + eventData["lateBind"])
                }
                22 -> {
                    smtEventPayload.addDeviceDetails(context, eventData)
                }
                23 -> {
                    smtEventPayload.addDeviceDetails(context, eventData)
                    // clearIdentity is copied from the payload as is, defaulting to false when the
                    // key or payload is missing.
                    eventData["clearIdentity"] = payload?.get("clearIdentity") ?: false
                }
                40 -> {
                    eventData["payload"] = if(payload!=null) JSONObject(payload) else ""
                }
                41 -> {
                    smtEventPayload.addDeviceDetails(context,eventData)
                    smtEventPayload.addPushAttributes(eventData,payload)

                }
                // The three cg keys are removed only after all helpers have run, so they are
                // dropped even if one of the add calls put them in.
                42->
                {
                    smtEventPayload.addPushAttributes(eventData,payload)
                    smtEventPayload.addClickAttributes(eventData,payload)
                    smtEventPayload.addDeviceDetails(context,eventData)
                    eventData.remove("cgRepeat")
                    eventData.remove("cgControlGroup")
                    eventData.remove("cgRandom")
                    eventData["inAppClickLink"] = payload?.get("inAppClickLink") ?: ""

                }
                43 -> {
                    smtEventPayload.addDeviceDetails(context,eventData)
                    smtEventPayload.addPushAttributes(eventData,payload)
                    eventData.remove("cgRepeat")
                    eventData.remove("cgControlGroup")
                    eventData.remove("cgRandom")
                }
                44 -> {
                    eventData["trid"] = payload?.get("trid") ?: ""
                }
                45 -> {
                    eventData["trid"] = payload?.get("trid") ?: ""
                }
                46 -> {
                    eventData["trid"] = payload?.get("trid") ?: ""
                    eventData["inboxClickLink"] = payload?.get("inboxClickLink") ?: ""
                    smtEventPayload.addClickAttributes(eventData,payload)
                }
                47 -> {
                    eventData["trid"] = payload?.get("trid") ?: ""
                }
                // Ids 86, 87 and 88 build identical token fields. A missing key becomes an empty
                // string.
                86 ->
                {
                    eventData["pushTokenOld"] = payload?.get("pushTokenOld") ?: ""
                    eventData["pushToken"] = payload?.get("pushToken") ?: ""
                    eventData["gwSource"] = payload?.get("gwSource") ?: ""
                }
                87 ->
                {
                    eventData["pushTokenOld"] = payload?.get("pushTokenOld") ?: ""
                    eventData["pushToken"] = payload?.get("pushToken") ?: ""
                    eventData["gwSource"] = payload?.get("gwSource") ?: ""
                }
                88 ->
                {
                    eventData["pushTokenOld"] = payload?.get("pushTokenOld") ?: ""
                    eventData["pushToken"] = payload?.get("pushToken") ?: ""
                    eventData["gwSource"] = payload?.get("gwSource") ?: ""
                }
                // pnMeta must be a JSON string. A missing key yields an empty object, a non-String
                // value throws ClassCastException, and malformed text throws JSONException.
                13 -> {
                    smtEventPayload.addDeviceDetails(context,eventData)
                    eventData["isAmplified"] = payload?.get("isAmplified") ?: 0
                    eventData["trid"] = payload?.get("trid") ?: ""
                    eventData["apnClickLink"] = payload?.get("apnClickLink") ?: ""
                    eventData["ct"] = payload?.get("ct") ?: 0
                    eventData["gwSource"] = payload?.get("gwSource") ?: ""
                    eventData["pnMeta"] = JSONObject((payload?.get("pnMeta") ?: JSONObject().toString()) as String)
                }
                14 -> {
                    eventData["isAmplified"] = payload?.get("isAmplified") ?: 0
                    eventData["trid"] = payload?.get("trid") ?: ""
                    eventData["gwSource"] = payload?.get("gwSource") ?: ""
                    eventData["ct"] = payload?.get("ct") ?: 0
                    eventData["pnMeta"] = JSONObject((payload?.get("pnMeta") ?: JSONObject().toString()) as String)
                }
                12 -> {
                    eventData["isAmplified"] = payload?.get("isAmplified") ?: 0
                    eventData["trid"] = payload?.get("trid") ?: ""
                    eventData["gwSource"] = payload?.get("gwSource") ?: ""
                    eventData["ct"] = payload?.get("ct") ?: 0
                    eventData["pnMeta"] = JSONObject((payload?.get("pnMeta") ?: JSONObject().toString()) as String)
                }
                18 -> {
                    eventData["isAmplified"] = payload?.get("isAmplified") ?: 0
                    eventData["trid"] = payload?.get("trid") ?: ""
                    eventData["gwSource"] = payload?.get("gwSource") ?: ""
                    eventData["ct"] = payload?.get("ct") ?: 0
                    eventData["pnMeta"] =
                        JSONObject((payload?.get("pnMeta") ?: JSONObject().toString()) as String)
                }

            }

        }

        if(eventData.isEmpty()) {
            return
        }
            // The map is converted to JSON so that coordinates can be normalized before storage.
            // The dispatch at the end still receives the unnormalized map.
            val eventPayload = JSONObject(eventData)
            val eLat = eventPayload.optString("lat")
            val eLng = eventPayload.optString("lng")

            if(eLat.isNullOrEmpty() || eLat.toDouble() == 0.0)
            {
                eventPayload.put("lat", JSONObject.NULL)
            }

            // lng becomes null when the lat string is empty, or otherwise when lng parses to 0.0.
            if(eLat.isNullOrEmpty()){
                eventPayload.put("lng", JSONObject.NULL)
            }
            else if(eLng.toDouble() == 0.0){
                eventPayload.put("lng", JSONObject.NULL)
            }
        val finalEventPayload = eventPayload.toString()

        // The companion field only gates the insert; the table itself comes from
        // EventDatabase.database. Every new row is written with syncStatus 1.
        if(database !=null)
        {
            val eTable = EventDatabase.database?.getEventTable()
            if (eTable != null) {
                val cValues = ContentValues()
        cValues.apply {
            put(eTable.eventIdColumn, eventId)
            put(eTable.eventNameColumn, (eventName?:""))
            put(eTable.payloadColumn, finalEventPayload)
            put(eTable.timeColumn, System.currentTimeMillis())
            put(eTable.typeColumn, type)
            put("syncStatus",1)
                }

                eTable.dbWrapper.insert(eTable.tableName, null, cValues)
            }
        }

        if(database!=null)
        {
            // The row limit comes from preferences and defaults to 200 when unset.
            val eventLimit = smtPrefs.getInt("eventLimit", 200)
            val evenTable = EventDatabase.database?.getEventTable()

            if(evenTable!=null) {
                // Ascending time order puts the oldest rows first, so the loop below deletes from
                // the old end.
                val query =
                    "select * from ${evenTable.tableName} ORDER BY ${evenTable.timeColumn} ASC"
                val rObj = evenTable.dbWrapper.rawQuery(query, null)

                // Drop the oldest events until the stored count is within the limit
                if (rObj != null && rObj.moveToFirst()) {
                    // count is the cursor size taken before any delete and is decremented by hand,
                    // because the cursor is not re-queried. With 203 rows and a limit of 200, the
                    // three oldest rows are deleted and the loop stops at the fourth.
                    var count = rObj.count
                    do {
                        if (count <= eventLimit)
                            break;
                        else {
                            val id = rObj.getString(rObj.getColumnIndex(evenTable.idColumn))
                            evenTable.dbWrapper.delete(evenTable.tableName, evenTable.idColumn + " = ?", arrayOf(id.toString()))
                            count--
                        }

                    } while (rObj.moveToNext())
                }
                rObj?.close()
            }
        }

                // These logs show the final stored JSON, after coordinate normalization.
                Logger.instance.info("SMTEventRecorder", "Event name: $eventName")
                Logger.instance.info("SMTEventRecorder", "Event type: $type")
                Logger.instance.info("SMTEventRecorder", "Event Payload: $finalEventPayload")
                Logger.instance.info("SMTEventRecorder", "Event id: ${eventId}")


                // Ids 41, 42 and 43 are stored but never dispatched.
                if (eventId !in listOf<Int>(41,42,43)) {

                    // Id 0, and any negative id, skip the hold check and go straight to dispatch.
                    if(eventId>0)
                    {

                        // Hold these system events until in-app messages can be shown
                        val validEvents = listOf<Int>(20,21,26,83,84,89,90)
                        val toHoldEvents = eventId in validEvents

                            val gardatraInstance = Gardatra.getInstance(WeakReference(context))
                            // The Gardatra instance is asserted non-null, so a null instance
                            // throws here after the row has already been stored.
                            val showInApp = gardatraInstance!!.isAbleToShowInApp

                            Logger.instance.forceInfo("ValidateSystemEventsForInApp","Flag is $showInApp , Events present $toHoldEvents")
                            // A held event keeps only its id in pendingEventIds. Its built map is
                            // not kept, and it is not dispatched now, though its row is already
                            // stored.
                            if (toHoldEvents && !showInApp) {
                                gardatraInstance.pendingEventIds.add(eventId)
                                Logger.instance.forceInfo("ValidateSystemEventsForInApp","Added events id is $eventId")
                                return
                            }

                    }

                    // The dispatcher gets the raw map, where default coordinates are still "0.0"
                    // strings rather than null.
                    EventDispatcher.getInstance().dispatch(eventData)
                }
    }

    /**
     * markStatus receives the raw status before it is mapped to an event id: 2 maps to 45, 3 to
     * 46, 4 to 47, and anything else to 44.
     */
    fun dismissNotification(trid:String, notifClickLink:String?, status:Int){
        database?.markStatus(trid,status)
        var eventId:Int = 44
        when(status)
        {
            2 -> eventId = 45
            3 -> eventId = 46
            4 -> eventId = 47
            else -> eventId = 44
        }

        // Only ids 46 and 47 look up the stored notification and cancel what is on screen; 44 and
        // 45 only record.
        if(eventId == 46 || eventId == 47)
        {
            var source = 3
            var notobj:NotificationModel? = null
            if(database!=null) {
                val nTable = EventDatabase.database?.getNotificationTable()
                if (nTable != null) {
                val query =
                    "SELECT * FROM ${nTable.tableName} where ${nTable.trIdColumn} = ?"
                val rObj = nTable.dbWrapper.rawQuery(query, arrayOf(trid))

                if (rObj != null && rObj.count > 0 && rObj.moveToFirst()) {

                    val notifSource = rObj.getString(rObj.getColumnIndex(nTable.sourceColumn))

                    // A source column of 3 or 10 is kept and any other number is treated as 1. A
                    // non-numeric value makes toInt throw.
                    when(notifSource.toInt()){
                        3 -> source = 3
                        10 -> source = 10
                        else -> source = 1
                    }

                    val payload = rObj.getString(rObj.getColumnIndex(nTable.payloadColumn))
                    // A parse that returns null leaves notobj null, so no system notification is
                    // cancelled. Otherwise the model gets the raw payload and the stored
                    // notification id.
                    val notifData = NotificationParser().parseNotification(payload,source)
            if(notifData!=null){
                notifData.payload = payload
                notifData.notificationId = rObj.getInt(rObj.getColumnIndex(nTable.notifIdColumn))
            }
            notobj = notifData
                }
                rObj?.close()
                }
            }

            if(notobj!=null) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notobj.notificationId)
                // Audio notifications also get a local broadcast carrying the model under
                // "notificationParcel", in addition to the cancel.
                if (notobj.type == NotificationType.AUDIO.type) {
                    val intent = Intent("com.gardatra.AUDIO_NOTIF_DISMISS")
                    val bundle = Bundle()
                    bundle.putParcelable("notificationParcel", notobj)
                    intent.putExtras(bundle)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            }
        }

        if(notifClickLink!=null){
            // The link is processed with an empty attribute map, before the event is recorded.
            AppUtils.processClickLink(context, notifClickLink, HashMap<String,String>())
        }

        val eventPayload = hashMapOf<String, Any?>()
        eventPayload["trid"] = trid
        // Only id 46 carries inboxClickLink, which matches recordEvent, where the 46 branch reads
        // it and 44, 45 and 47 read only trid.
        if(eventId == 46)
            eventPayload["inboxClickLink"] = notifClickLink ?: ""

        recordEvent(eventId, EventNames.getName(eventId),eventPayload,"system")
    }

    /**
     * Double-checked locking with a volatile instance means setup runs once. smtInfo and database
     * are set inside the lock before instance, and both stay public and mutable afterwards.
     */
    companion object {

        @Volatile
        private var instance: EventRecorder? = null
        var smtInfo: FetchManager? = null
        var database: EventDatabase? = null

        fun getInstance(context: Context):EventRecorder {
            if (instance == null) {
                synchronized(EventRecorder::class.java) {
                    if (instance == null) {
                        // Both helpers receive weak references to the context of the first call;
                        // contexts from later calls are ignored.
                        smtInfo = FetchManager.companion.getInstance(WeakReference(context))
                        database = EventDatabase.factory.getInstance(WeakReference(context))
                        instance = EventRecorder(context)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Records id 12, which carries no sessionId. gwSource 10 and 3 map to their own PushProvider
     * values and any other number maps to the FCM value. isAmplified is 1 only for source 3, and
     * ct is 1 only when pnTestFlag is 1. An empty pnMeta is sent as "{}".
     */
    fun recordNotificationReceived(trid: String, payload: String, gwSource: Int, notifModel: NotificationModel)
    {
        val eventPayload = hashMapOf<String, Any?>()
        eventPayload["trid"] = trid
        val type = notifModel.pnTestFlag
        eventPayload["pnMeta"] = if(!notifModel.pnMeta.isNullOrEmpty()) notifModel.pnMeta else JSONObject().toString()
        eventPayload["isAmplified"] = if(gwSource==3) 1 else 0
        eventPayload["gwSource"] = if (gwSource == 10) {
            PushProvider.XIAOMI.value
        } else if(gwSource == 3) {
            PushProvider.PUSH_AMP.value
        } else{
            PushProvider.FCM.value
        }
        eventPayload["ct"] = if(type==1) 1 else 0

        recordEvent(12, EventNames.getName(12),eventPayload,"system")
    }

    /**
     * The row is marked dismissed with status 4 before recording. An event sync is scheduled only
     * while tracking is on, and the event is recorded as id 14, with ct 1 only when dismissed is
     * 1.
     */
    fun recordNotificationDismissed(trid: String, pnMeta: String, gwSource: Int, dismissed:Int)
    {
        database?.updateBooleanColumn(trid,"isDismissed",true)
        database?.markStatus(trid,4)

        val eventPayload = hashMapOf<String, Any?>()
        eventPayload["trid"] = trid
        eventPayload["isAmplified"] = if(gwSource==3) 1 else 0
        eventPayload["gwSource"] = if (gwSource == 10) {
            PushProvider.XIAOMI.value
        } else if(gwSource == 3) {
            PushProvider.PUSH_AMP.value
        } else{
            PushProvider.FCM.value
        }
        eventPayload["pnMeta"] = pnMeta
        eventPayload["ct"] = if(dismissed==1) 1 else 0

        if (AppUtils.isTracking(context))
            SmtWorkerScheduler.companion.getInstance().ensureEventSyncScheduled(context)

        recordEvent(14, EventNames.getName(14),eventPayload,"system")
    }

    /**
     * The row is marked clicked with status 3, and the click link is processed before recording.
     * Id 13 is the one notification event to which recordEvent also adds device details.
     */
    fun recordNotificationClicked(trid: String, pnMeta: String, apnClickLink: String, gwSource: Int, smtAttributes:HashMap<String, String>, type:Int)
    {
        database?.updateBooleanColumn(trid,"isClicked",true)
        database?.markStatus(trid,3)
        //Process the Click Link
        AppUtils.processClickLink(context,apnClickLink,smtAttributes)
        val eventPayload = hashMapOf<String, Any?>()
        eventPayload["trid"] = trid
        eventPayload["pnMeta"] = (pnMeta)
        eventPayload["isAmplified"] = if(gwSource==3) 1 else 0
        eventPayload["gwSource"] = if (gwSource == 10) {
            PushProvider.XIAOMI.value
        } else if(gwSource == 3) {
            PushProvider.PUSH_AMP.value
        } else{
            PushProvider.FCM.value
        }
        eventPayload["apnClickLink"] = apnClickLink
        eventPayload["ct"] = if(type==1) 1 else 0

        recordEvent(13, EventNames.getName(13),eventPayload,"system")
    }

}
