package app.notify.db;

import android.database.Cursor;

public abstract class BaseTable {
    public final DatabaseWrapper dbWrapper;

    public BaseTable(DatabaseWrapper dbWrapper) {
        this.dbWrapper = dbWrapper;
    }

    /**
     * Wrapper Function To Execute A Query
     * @param query Query To Execute
     */
    public final void execute(String query) {
        this.dbWrapper.execSQL(query);
    }

    /**
     * Wrapper for running SELECT Queries
     * @return Cursor
     */
    public final Cursor query(String query) {
        return this.dbWrapper.rawQuery(query, (String[]) null);
    }
}
