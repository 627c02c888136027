/*
 * Records the pushNotification table's name and columns, which DatabaseHelper uses to create and
 * upgrade the schema, and reports whether a notification with a given tr_id is stored.
 */
package app.notify.db;

import android.database.Cursor;

public final class NotificationTable extends BaseTable {
    public final DatabaseWrapper wrapper;
    public final String tag = NotificationTable.class.getSimpleName();
    public final String tableName = "pushNotification";

    public final String trIdColumn = "tr_id";

    public final String payloadColumn = "payload";

    public final String sourceColumn = "source";

    public final String isDisplayedOnTrayColumn = "isDisplayedOnTray";

    public final String timeColumn = "time";

    public final String notifIdColumn = "notif_id";

    public final String scheduledDateColumn = "scheduled_date";

    public final String scheduleStatusColumn = "schedule_status";

    public final String ttlColumn = "ttl";

    public NotificationTable(DatabaseWrapper wrapper) {
        super(wrapper);
        this.wrapper = wrapper;
    }

    // With partialMatch set, any tr_id containing trid counts as a match.
    public final boolean hasNotification(String trid, boolean partialMatch) {
        Cursor cursor = null;
        // trid is bound as a query argument through the ? placeholder rather than concatenated
        // into the SQL text.
        String sb = partialMatch ? new StringBuilder().append("SELECT * FROM ").append(this.tableName).append(" where ").append(this.trIdColumn).append(" LIKE ?").toString() : new StringBuilder().append("SELECT * FROM ").append(this.tableName).append(" where ").append(this.trIdColumn).append(" = ?").toString();
        if (partialMatch) {
            DatabaseWrapper databaseWrapper = this.dbWrapper;
            // The value is wrapped in percent signs, so trid "abc" matches a stored "xabcy". Any %
            // or _ inside trid also act as LIKE wildcards.
            cursor = databaseWrapper.rawQuery(sb, new String[]{'%' + trid + '%'});
        } else if (!partialMatch) {
            DatabaseWrapper databaseWrapper2 = this.dbWrapper;
            cursor = databaseWrapper2.rawQuery(sb, new String[]{trid});
        }
        // Returns true when at least one row matches and false for a null or empty cursor. The
        // cursor is closed on both paths.
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        cursor.close();
        return true;
    }
}
