/*
 * Holds the fixed names of the app inbox table and its columns, plus its database wrapper, so that
 * EventDatabase can build queries and updates against it. Every value is assigned once in the
 * constructor and never changes afterward.
 */
package app.notify.db;

public final class AppInboxTable extends BaseTable {
    public static final Companion Companion = new Companion();
    public final String TAG;
    public final String idColumn;
    public final String publishedDateColumn;
    public final String payloadColumn;
    public final DatabaseWrapper db;
    public final String statusColumn;
    public final String tableName;

    public AppInboxTable(DatabaseWrapper wrapper) {
        super(wrapper);
        db = wrapper;
        TAG = AppInboxTable.class.getSimpleName();
        idColumn = "tr_id";
        statusColumn = "status";
        publishedDateColumn = "publishedDate";
        payloadColumn = "payload";
        tableName = "appInbox";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
