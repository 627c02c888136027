/*
 * Records the "event" table's name and column names, which DatabaseHelper.onCreate reads to build
 * the schema, and hands its wrapper to BaseTable.
 */
package app.notify.db;

public final class EventTable extends BaseTable {
    public final DatabaseWrapper wrapper;
    public final String tag = EventTable.class.getSimpleName();
    public final String tableName = "event";
    public final String idColumn = "id";
    public final String eventIdColumn = "eventId";
    public final String eventNameColumn = "eventName";
    public final String payloadColumn = "payload";
    public final String timeColumn = "time";
    public final String typeColumn = "type";

    public EventTable(DatabaseWrapper wrapper) {
        super(wrapper);
        this.wrapper = wrapper;
    }
}
