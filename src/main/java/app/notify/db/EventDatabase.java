/*
 * Gives the app one entry point for reading and writing the event, notification, app inbox and
 * in-app rule tables held by a shared DatabaseHelper. Callers get an object through
 * factory.getInstance. Its first call opens the helper from a Context and stores it in the static
 * database field that all instances share. Each table method copies that field into a local and
 * fetches its table. It then returns a default value, or does nothing, when either is missing.
 * Event rows move through numeric syncStatus values: the loaders read 1, 4 and 2, and
 * markRetryPayloads rewrites rows at 4.
 */
package app.notify.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import app.log.Logger;
import app.notification.SchedulePNManager;
import app.notification.ScheduleNotifData;
import app.notification.NotificationParser;
import app.notification.model.NotificationModel;
import app.tracking.event.EventPayload;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventDatabase {
    /**
     * Created once when the class loads; Factory's constructor is private, so this is the Factory
     * that callers use.
     */
    public static final Factory factory;
    /**
     * Volatile so that a thread passing the unlocked check in getInstance sees a fully built
     * object.
     */
    public static volatile EventDatabase instance;
    /**
     * Shared by every instance and set only in Factory.create; while it is null, every table
     * method falls back to its default.
     */
    public static DatabaseHelper database;

    static {
        factory = new Factory();
    }

    /**
     * Use @see factory.getInstance for getting an instance
     */

    public EventDatabase(WeakReference<Context> context) {

    }

    public EventDatabase() {
    }

    /**
     * Function To update sync status of the events
     * @param ids -> List of ROWIDS for the events to update
     * @param columneName -> Name of Column in which Sync Status is Stored
     * @param status -> Value to update to
     * */
    public final void updateSyncStatusBatch(Integer[] ids, String columneName, int status) {
        // Sets the given column to status for each row whose id is in ids, inside one transaction.
        // setTransactionSuccessful is reached only after every update has run. An exception skips
        // it, is logged, and endTransaction still runs in finally. Does nothing when the helper or
        // the event table is unavailable.
        EventTable it;
        DatabaseHelper localDatabase = database;
        if (localDatabase != null) {
            it = localDatabase.getEventTable();
            if (it != null) {
                SQLiteDatabase db = null;
                ContentValues newValue = new ContentValues();
                newValue.put(columneName, status);
                // Every update reuses this clause and the same ContentValues; only the bound id
                // changes per row.
                String whereClause = it.idColumn + " = ?";
                // update multiple rows using ids in one transaction
                DatabaseWrapper wrapper = it.wrapper;
                Objects.requireNonNull(wrapper);
                // The transaction is begun on the static database held by DatabaseWrapper, not
                // through the wrapper instance; the requireNonNull only checks that the table has
                // a wrapper.
                db = DatabaseWrapper.sqLiteDatabase;
                if (db != null) {
                    db.beginTransaction();
                }
                try {
                    // Each Integer is unboxed here, so a null entry throws inside the try and ends
                    // the batch through the catch. An id with no matching row updates nothing and
                    // is not reported, because the update's return value is ignored.
                    for (int i : ids) {
                        wrapper = it.wrapper;
                        String tableName = it.tableName;
                        String[] whereArgs = new String[]{String.valueOf(i)};
                        wrapper.update(tableName, newValue, whereClause, whereArgs);
                    }
                    wrapper = it.wrapper;
                    Objects.requireNonNull(wrapper);
                    db = DatabaseWrapper.sqLiteDatabase;
                    if (db != null) {
                        db.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    Logger.instance.error(it.tag, "Error while updating multiple events " + e);
                } finally {
                    // Runs whether the loop completed or threw, so the transaction begun above is
                    // closed either way.
                    it.wrapper.endTransaction();
                }

                return;
            }
        }

    }

    /**
     * @param mTrid -> trid to look up
     * @return true if a matching notification is stored
     * */
    public final boolean hasEvent(String mTrid, int in_app_type) {
        // Decides whether the notification table already holds mTrid. For types 1 and 3, an id
        // starting with AR or IR is first checked as its part before the first '-' plus "-XR". For
        // type 10, an id starting with XR is first checked as its part before the first '-'. If
        // that check misses or doesn't apply, the exact id is looked up. Returns false when the
        // database or table is unavailable.
        NotificationTable it;
        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getNotificationTable();
            if (it != null) {
                boolean found;
                lookup:
                {
                    // For type 1 and id "AR7-abc", the related lookup is "AR7-XR", and a hit
                    // returns true without the exact query. Such prefixed ids must contain '-',
                    // since indexOf returning -1 would make substring throw.
                    if (in_app_type != 1 && in_app_type != 3) {
                        if (in_app_type == 10) {
                            Pair<Boolean, String> parseTridPair;
                            // For type 10, "XR12-abc" becomes "XR12". Ids without the XR prefix
                            // get a FALSE flag and go straight to the exact lookup.
                            if (mTrid.startsWith("XR")) {
                                parseTridPair = new Pair<>(Boolean.TRUE, mTrid.substring(0, mTrid.indexOf("-")));
                            } else {
                                parseTridPair = new Pair<>(Boolean.FALSE, mTrid);
                            }
                            if (parseTridPair.first && it.hasNotification(parseTridPair.second, true)) {
                                found = true;
                                break lookup;
                            }
                        }
                    } else if ((mTrid.startsWith("AR") || mTrid.startsWith("IR"))
                            && it.hasNotification(mTrid.substring(0, mTrid.indexOf("-")) + "-XR", false)) {
                        found = true;
                        break lookup;
                    }

                    // Exact match on the tr_id column; any row count above zero means found, and
                    // the cursor is closed on both branches.
                    Cursor c = it.dbWrapper.rawQuery("SELECT * FROM " + it.tableName + " where " + it.trIdColumn + " = ?", new String[]{mTrid});
                    if (c != null && c.getCount() > 0) {
                        c.close();

                        found = true;
                    } else {
                        if (c != null) {
                            c.close();
                        }

                        found = false;
                    }
                }

                return found;
            }
        }

        return false;
    }

    /**
     * @param map -> contains eventId , eventName
     * This method will check if the event is previously received or not.
     * */
    public final List<EventPayload> findEvents(HashMap<String, Object> map) {
        // Looks up stored events by eventId, or by eventName when the id is blank or not positive.
        // Only rows whose time is at or after eventTime are kept, newest first. Only the first row
        // is turned into an EventPayload, so the list holds at most one item. It is empty when
        // nothing matches, and null is returned when the event table is unavailable.
        EventTable it;
        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getEventTable();
            if (it != null) {
                ArrayList<EventPayload> data = new ArrayList<>();
                // Missing keys become empty strings; any other value is turned into text with
                // toString.
                String eventId = map.get("eventId") != null ? map.get("eventId").toString() : "";
                String eventName = map.get("eventName") != null ? map.get("eventName").toString() : "";
                String eventTime = map.get("eventTime") != null ? map.get("eventTime").toString() : "";
                String sqlQuery = "";
                String[] selectionArgs = null;

                // A non-blank eventId must be numeric or parseInt throws NumberFormatException;
                // values such as "0" or "-3" fall through to the name search.
                if (eventId.trim().length() > 0 && Integer.parseInt(eventId) > 0) {
                    sqlQuery = "select * from " + it.tableName + " where " + it.eventIdColumn + " = ? AND " + it.timeColumn + " >= ? ORDER BY " + it.timeColumn + " DESC";
                    selectionArgs = new String[]{eventId, eventTime};
                } else if (eventName.length() != 0) {
                    // LIKE lets '%' and '_' in eventName act as wildcards, and SQLite matches
                    // ASCII letters without regard to case, so "Login" also finds "login".
                    sqlQuery = "select * from " + it.tableName + " where " + it.eventNameColumn + " like ? AND " + it.timeColumn + " >= ? ORDER BY " + it.timeColumn + " DESC";
                    selectionArgs = new String[]{eventName, eventTime};
                }
                Cursor cursor = it.wrapper.rawQuery(sqlQuery, selectionArgs);
                if (null != cursor && cursor.moveToFirst()) {
                    EventPayload event = new EventPayload();
                    cursor.getString(cursor.getColumnIndex(it.idColumn));
                    cursor.getString(cursor.getColumnIndex(it.eventIdColumn));
                    cursor.getString(cursor.getColumnIndex(it.eventNameColumn));

                    // The time column is read as a long and kept as text in checksum, while the
                    // payload column becomes eventPayload.
                    String timeValue = String.valueOf(cursor.getLong(cursor.getColumnIndex(it.timeColumn)));
                    event.checksum = timeValue;
                    event.eventPayload = cursor.getString(cursor.getColumnIndex(it.payloadColumn));
                    data.add(event);
                }

                if (cursor != null) {
                    cursor.close();
                }

                return data;
            }
        }

        return null;
    }

    /**
     * Updates the scheduled status of the notification with the given tr_id
     * @param status -> new scheduled status
     * @param trid -> id for which status change is to be done
     * */
    public final void updateScheduledStatus(String trid, String status) {
        // Writes status into the schedule status column of the notification rows matching trid.
        // The tr_id column is set to the same value it is matched on, so the row's key stays as it
        // was. Does nothing when the table is unavailable.
        NotificationTable it;
        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getNotificationTable();
            if (it != null) {
                ContentValues newValue = new ContentValues();
                newValue.put(it.trIdColumn, trid);
                newValue.put(it.scheduleStatusColumn, status);
                String whereClause = it.trIdColumn + " = ?";
                it.wrapper.update(it.tableName, newValue, whereClause, new String[]{trid});
            }
        }
    }

    /**
     * there are some column which store as a boolean value
     * it has 0 -> false or 1 -> true, so to update such value
     *
     */
    public final void updateBooleanColumn(String trid, String columnName, boolean columnValue) {
        // columnName is used as given, so it must name a column of the notification table; rows
        // are matched on the tr_id column.
        NotificationTable it;
        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getNotificationTable();
            if (it != null) {
                ContentValues newValue = new ContentValues();
                newValue.put(columnName, columnValue ? 1 : 0);
                String whereClause = it.trIdColumn + " = ?";
                it.wrapper.update(it.tableName, newValue, whereClause, new String[]{trid});
            }
        }
    }

    /**
     * Updates the app inbox status of the given trid
     * @param trid -> UNIQUE TRID OF IN-APP WHOSE STATUS TO BE UPDATED
     * @param status -> RECEIVED STATUS FOR THE TRID
     * @return true if a row was updated
     */
    public final boolean markStatus(String trid, int status) {

        // success stays false unless the update touches at least one row, so an unknown trid, an
        // unavailable table or a failed update all return false.
        Boolean success = false;
        AppInboxTable it;

        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getAppInboxTable();
            if (it != null) {
                String statusText;
                // Codes 1 to 4 map to delivered, viewed, clicked and dismissed; any other code,
                // such as 0 or 7, also stores delivered.
                switch (status) {
                    case 1:
                        statusText = "delivered";
                        break;
                    case 2:
                        statusText = "viewed";
                        break;
                    case 3:
                        statusText = "clicked";
                        break;
                    case 4:
                        statusText = "dismissed";
                        break;
                    default:
                        statusText = "delivered";
                        break;
                }
                ContentValues newValue = new ContentValues();
                newValue.put(it.statusColumn, statusText);
                String whereClause = it.idColumn + " = ?";
                int rowCount = 0;

                try {
                    // Rows are matched on the tr_id column. An exception here is logged under the
                    // table's tag and leaves rowCount at 0.
                    rowCount = it.db.update(it.tableName, newValue, whereClause, new String[]{trid});
                } catch (Exception e) {
                    Logger.instance.error(it.TAG, e.toString());
                }
                if (rowCount > 0) {
                    success = true;
                }


                return success;
            }
        }

        return success;
    }

    /**
     * Returns the row id stored for the given tr_id, or 0
     * @param mTrid -> id for which row id to get
     * */
    public final int getRowId(String mTrid) {
        // Reads SQLite's implicit rowid of the first row matching mTrid. Zero is returned both
        // when no row matches and when the table is unavailable.
        NotificationTable it;
        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getNotificationTable();
            if (it != null) {
                String query = "SELECT rowid FROM " + it.tableName + " where " + it.trIdColumn + " = ?";
                Cursor c = it.dbWrapper.rawQuery(query, new String[]{mTrid});
                if (c != null && c.moveToFirst()) {
                    // Column 0 is rowid, the only column selected.
                    int rowId = c.getInt(0);
                    c.close();
                    return rowId;
                } else {
                    if (c != null) {
                        c.close();
                    }

                    return 0;
                }
            }
        }

        return 0;


    }


    /**
     * Deletes the stored in-app rules whose rule id is not in the given list,
     * or all of them when the list is null.
     *
     * @param trid list of rule ids to keep
     */

    public final void deleteRules(String trid) {
        // trid is placed after NOT IN without binding, so it must already be a parenthesised SQL
        // list such as ('r1','r2'). Rows whose rule id is in that list stay, and the others are
        // deleted. A null trid deletes every row of the InAppRule table.
        InAppRuleCursorParser it;
        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getInAppRulesTable();
            if (it != null) {

                if (trid != null) {

                    it.wrapper.delete("InAppRule", it.ruleId + " NOT IN " + trid, null);
                } else {
                    it.wrapper.delete("InAppRule", null, null);
                }

            }
        }
    }

    /**
     * Replaces the stored in-app rules with the server's list: each rule's JSON is kept as its
     * payload, under its rule id and the name of the event that triggers it.
     */
    public final void storeRules(JSONArray rules) {
        // Clears all stored rules through deleteRules(null) before inserting, so the table ends up
        // holding only the given array. Each element must be a JSON object, because optJSONObject
        // returns null otherwise and the next optString call would fail. Missing ruleId or
        // eventName keys are stored as empty strings.
        InAppRuleCursorParser it;
        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getInAppRulesTable();
            if (it != null) {
                deleteRules(null);
                for (int i = 0; i < rules.length(); i++) {
                    JSONObject rule = rules.optJSONObject(i);
                    ContentValues newValue = new ContentValues();
                    newValue.put(it.idColumn, rule.optString("ruleId"));
                    newValue.put(it.payloadColumn, rule.toString());
                    newValue.put(it.eventNameColumn, rule.optString("eventName"));
                    it.wrapper.insert(it.tableName, null, newValue);
                }
            }
        }
    }

    /**
     * Adds a retry key set to 1 to the JSON payload of every event with syncStatus 4; a payload
     * {"a":1} is stored back holding both a and retry. All rows are read into a map keyed by row
     * id first, and then each payload is replaced by an update on the id column. A payload that is
     * not valid JSON throws JSONException out of the read loop, and the outer catch passes it on
     * unchanged through rethrow.
     */
    public final void markRetryPayloads() {
        try {
            EventTable it;
            DatabaseHelper helper = database;

            if (helper != null) {
                it = helper.getEventTable();
                if (it != null) {

                    String query = "SELECT " + it.idColumn + ", " + it.payloadColumn + " FROM " + it.tableName + " WHERE syncStatus = 4";
                    DatabaseWrapper wrapper = it.wrapper;
                    Cursor cursor = wrapper.rawQuery(query, (String[]) null);
                    // Carries row id to rewritten payload from the read pass to the update pass.
                    HashMap map = new HashMap();
                    JSONObject jsonObject = null;
                    int key = 0;
                    if (null != cursor && cursor.moveToFirst()) {
                        do {
                            String payload = cursor.getString(cursor.getColumnIndex(it.payloadColumn));

                            key = cursor.getInt(cursor.getColumnIndex(it.idColumn));

                            jsonObject = new JSONObject(payload);

                            try {
                                jsonObject.put("retry", 1);
                                Integer totalPayloadId = key;
                                String jsonString = jsonObject.toString();
                                map.put(totalPayloadId, jsonString);
                            } catch (Exception e) {
                                Logger.instance.error(it.tag, "error while updating batch payload " + e);
                            }

                        } while (cursor.moveToNext());
                    }

                    Iterator ptr = map.entrySet().iterator();
                    while (ptr.hasNext()) {
                        Map.Entry item = (Map.Entry) ptr.next();
                        int payloadId = ((Number) item.getKey()).intValue();
                        String payload = (String) item.getValue();

                        try {
                            ContentValues newValue = new ContentValues();
                            newValue.put("payload", payload);
                            String whereClause = "id = ?";
                            // A failed update is logged, and the remaining rows are still updated.
                            it.wrapper.update(it.tableName, newValue, whereClause, new String[]{String.valueOf(payloadId)});
                        } catch (Exception e) {
                            Logger.instance.error(it.tag, "exception got while updating row " + e);
                        }
                    }

                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the notifications whose schedule status is 's',
     * or null when the db is not initialized or none are stored.
     * */
    public final ArrayList<ScheduleNotifData> getScheduledPayloads() {
        // Collects the notifications whose schedule status is 's'. Each payload is parsed with its
        // stored source, and the model is tagged with the stored notification id. Returns null
        // when the table is unavailable or has no such rows. Rows whose payload doesn't parse are
        // skipped, so a non-null result can still be empty.
        NotificationTable it;
        ArrayList<ScheduleNotifData> result = null;
        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getNotificationTable();
            if (it != null) {
                // LIKE without wildcards acts as an equality test that ignores ASCII case in
                // SQLite, so both 's' and 'S' match.
                String sqlQuery = "SELECT * FROM " + it.tableName + " where " + it.scheduleStatusColumn + "  like 's' ";
                ArrayList<ScheduleNotifData> data = new ArrayList<>();
                Cursor cursor = it.query(sqlQuery);
                SchedulePNManager pnManager = new SchedulePNManager();

                if (cursor != null && cursor.getCount() > 0) {
                    // A fresh cursor sits before the first row, so moveToNext alone visits every
                    // row.
                    while (cursor.moveToNext()) {
                        String payload = cursor.getString(cursor.getColumnIndex(it.payloadColumn));
                        int source = cursor.getInt(cursor.getColumnIndex(it.sourceColumn));

                        NotificationModel pnModel = pnManager.parseNotification(payload, source);
                        if (pnModel != null) {
                            pnModel.notificationId = cursor.getInt(cursor.getColumnIndex(it.notifIdColumn));
                        }

                        if (pnModel != null) {
                            data.add(new ScheduleNotifData(payload, pnModel));
                        }

                    }

                    cursor.close();
                    result = data;
                } else if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return result;
    }

    /**
     * @param count -> maximum number of events to load
     *                  Loads up to "count" events with syncStatus 1 or 4 in
     *                  a Map with RowID as key and Payload as value
     * @return -> returns an empty map if db is not intialized, otherwise a map (Map<String, String>)
     *
     */
    public final HashMap<String, String> loadPendingEvents(int count, int batchSize) {

        // Returns up to count events with syncStatus 1 or 4, keyed by row id as a string. The
        // do-while adds a row before testing num < count: with count 2 and three matching rows it
        // returns two, and with count 0 it still returns one. The map's iteration order need not
        // follow row order. An empty map comes back when no row matches, the cursor is null or the
        // table is unavailable.
        HashMap<String, String> events;
        EventTable it;

        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getEventTable();
            if (it != null) {

                events = new HashMap<>();

                String sql = "SELECT * FROM "
                        + it.tableName + " WHERE syncStatus IS  1 OR syncStatus IS  4";
                Cursor c = it.wrapper.rawQuery(sql, (String[]) null);

                if (c != null && !c.moveToFirst()) {
                    c.close();
                    return events;
                }

                int num = 0;
                if (c != null) {
                    do {
                        num++;
                        String rowId = String.valueOf(c.getInt(c.getColumnIndex(it.idColumn)));
                        String dbData = c.getString(c.getColumnIndex(it.payloadColumn));
                        events.put(rowId, dbData);
                    } while (num < count && c.moveToNext());
                }

                if (c != null) {
                    c.close();
                }

                return events;
            }
        }

        return new HashMap<>();
    }

    /**
     * @param batchSize -> size of batch required
     *                  Loads top "batchSize" no. of events with syncStatus=2 in
     *                  a Map with RowID as key and Payload as value
     * @return -> returns an empty map if db is not intialized, otherwise a map (Map<String, String>)
     *
     */
    public final HashMap<String, String> loadFailedEvents(int batchSize) {

        // Follows the same pattern as loadPendingEvents, but for syncStatus 2 and with batchSize
        // as the cap. A batchSize of 5 over two rows gives two entries, and a batchSize of 0 still
        // gives one.
        HashMap<String, String> events;
        EventTable it;

        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getEventTable();
            if (it != null) {

                events = new HashMap<>();

                String sql = "SELECT * FROM "
                        + it.tableName + " WHERE syncStatus IS  2";
                Cursor c = it.wrapper.rawQuery(sql, (String[]) null);

                if (c != null && !c.moveToFirst()) {
                    c.close();
                    return events;
                }

                int num = 0;
                if (c != null) {
                    do {
                        num++;
                        String rowId = String.valueOf(c.getInt(c.getColumnIndex(it.idColumn)));
                        String dbData = c.getString(c.getColumnIndex(it.payloadColumn));
                        events.put(rowId, dbData);
                    } while (num < batchSize && c.moveToNext());
                }

                if (c != null) {
                    c.close();
                }

                return events;
            }
        }

        return new HashMap<>();
    }


    /**
     * Deletes all rows of the given table
     */
    public final void deleteTable(String table) {
        // The in-app rules table serves only to reach the database wrapper; all rows of whatever
        // table name is passed are removed. If the rules table is unavailable, nothing is deleted.
        BaseTable it;
        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getInAppRulesTable();
            if (it != null) {
                it.dbWrapper.delete(table, (String) null, (String[]) null);
            }
        }

    }

    /**
     * Get the in-app messages of the app inbox, filtered by inAppType
     *
     * @return -> returns null if db is not intialized, otherwise a array of payload (ArrayList<NotificationModel?>)
     */
    public final List<NotificationModel> getInAppMessages(int inAppType) {
        // Builds a query over the app inbox, newest publishedDate first. Type 1 and any unknown
        // type return all rows, 2 drops dismissed rows, 3 keeps only clicked rows, and 4 drops
        // both clicked and dismissed rows. Returns null when the table is unavailable, otherwise a
        // list that may be empty.
        AppInboxTable it;

        DatabaseHelper helper = database;
        if (helper != null) {
            it = helper.getAppInboxTable();
            if (it != null) {
                String sqlQuery;
                ArrayList<NotificationModel> data = new ArrayList<>();
                String dismissed = "dismissed";
                switch (inAppType) {
                    case 1:
                        sqlQuery = "SELECT * FROM " + it.tableName + " ORDER BY " + it.publishedDateColumn + " DESC";

                        break;

                    case 2:
                        // IS NOT, unlike !=, also keeps rows whose status is NULL; the same holds
                        // for type 4.
                        sqlQuery = "SELECT * FROM " + it.tableName + " WHERE " + it.statusColumn + " IS NOT '" + dismissed + "' ORDER BY " + it.publishedDateColumn + " DESC";

                        break;

                    case 3:
                        sqlQuery = "SELECT * FROM " + it.tableName + " WHERE " + it.statusColumn + " IS '" + "clicked" + "' ORDER BY " + it.publishedDateColumn + " DESC";

                        break;
                    case 4:


                        sqlQuery = "SELECT * FROM " + it.tableName + " WHERE " + it.statusColumn + " IS NOT '" + "clicked" + "' AND " + it.statusColumn + " IS NOT '" + dismissed + "' ORDER BY " + it.publishedDateColumn + " DESC";

                        break;

                    default:
                        sqlQuery = "SELECT * FROM " + it.tableName + " ORDER BY " + it.publishedDateColumn + " DESC";
                        break;
                }

                NotificationModel payAd;
                String payload;

                Cursor cursor = it.query(sqlQuery);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    do {
                        NotificationParser parser;
                        payload = cursor.getString(cursor.getColumnIndex(it.payloadColumn));
                        parser = new NotificationParser();

                        // Each payload is parsed with source 3. Rows that give null are left out,
                        // and each kept model gets the raw payload and the row's status.
                        payAd = parser.parseNotification(payload, 3);
                        if (payAd != null) {
                            payAd.payload = payload;
                        }

                        if (payAd != null) {
                            payAd.status = cursor.getString(cursor.getColumnIndex(it.statusColumn));
                        }

                        if (payAd != null) {
                            data.add(payAd);
                        }

                    } while (cursor.moveToNext());
                }

                if (cursor != null) {
                    cursor.close();
                }

                return data;
            }
        }

        return null;
    }

    // Lets checked exceptions pass through methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the throw rethrow(...) call site, so the compiler
        // accepts it. The erased cast lets the original throwable, checked or not, be thrown as
        // is. The return type exists so callers can write throw and the compiler sees the path
        // end.
        throw (T) thrown;
    }

    /*
     * Factory method to create or return singleton instance of EventDatabase
     * */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Opens the shared DatabaseHelper only if the context is still reachable, reusing
         * DatabaseHelper.instance or creating it, and stores it in the static database field. If
         * the referent has been cleared, database keeps its earlier value, possibly null, and the
         * returned object's methods then give their default results. The context is not kept, as
         * the constructor ignores it.
         */
        public final EventDatabase create(WeakReference<Context> context) {

            Context it = (Context) context.get();
            if (it != null) {
                DatabaseHelper.Companion factory = DatabaseHelper.Companion;
                DatabaseHelper helper = DatabaseHelper.instance;
                if (helper == null) {
                    // Re-reads the instance inside the lock so that a thread which waited here
                    // reuses a helper another thread has just created.
                    synchronized (DatabaseHelper.class) {
                        helper = DatabaseHelper.instance;
                        if (helper == null) {
                            helper = factory.getInstance(it);
                            DatabaseHelper.instance = helper;
                        }
                    }
                }
                database = helper;
            }

            return new EventDatabase(context);
        }

        /**
         * Double-checked locking on the volatile instance field: the first call creates the object
         * through create. Later calls return that same object and ignore their context argument,
         * even if the first call found no context and left database unset.
         */
        public final EventDatabase getInstance(WeakReference<Context> context) {
            if (instance == null) {
                synchronized (EventDatabase.class) {
                    if (instance == null) {
                        instance = factory.create(context);
                    }
                }
            }

            return instance;
        }
    }
}
