/*
 * Routes SQL calls to one process-wide SQLiteDatabase held in a static volatile field. Every
 * wrapper sees the database as soon as setDatabase stores it. Factory.create hands out one shared
 * wrapper, built lazily under double-checked locking.
 */
package app.notify.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The one open "NCGardatra" database, shared by every table object. Each call goes to the database
 * set last (DatabaseHelper sets it once it is open); with none set, reads give null and writes do
 * nothing.
 */
public final class DatabaseWrapper {

    public static final Factory factory = new Factory();

    /**
     * Because the field is static, setDatabase on any wrapper changes the target of all of them.
     * It is volatile so other threads see the new value.
     */
    public static volatile SQLiteDatabase sqLiteDatabase;

    private static volatile DatabaseWrapper instance;

    private DatabaseWrapper() {
    }

    public final void setDatabase(SQLiteDatabase database) {
        sqLiteDatabase = database;
    }

    public final void execSQL(String sql) {
        // Each method reads the field once into a local, so a concurrent setDatabase between the
        // null check and the call cannot change which database is used.
        SQLiteDatabase db = sqLiteDatabase;
        if (db != null) db.execSQL(sql);
    }

    public final Cursor rawQuery(String sql, String[] selectionArgs) {
        SQLiteDatabase db = sqLiteDatabase;
        return db != null ? db.rawQuery(sql, selectionArgs) : null;
    }

    public final long insert(String table, String nullColumnHack, ContentValues values) {
        SQLiteDatabase db = sqLiteDatabase;
        // -1 matches what SQLiteDatabase.insert returns on failure, so callers see a missing
        // database as a failed insert.
        return db != null ? db.insert(table, nullColumnHack, values) : -1L;
    }

    public final int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = sqLiteDatabase;
        return db != null ? db.update(table, values, whereClause, whereArgs) : 0;
    }

    public final int delete(String table, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = sqLiteDatabase;
        return db != null ? db.delete(table, whereClause, whereArgs) : 0;
    }

    public final void beginTransaction() {
        SQLiteDatabase db = sqLiteDatabase;
        if (db != null) db.beginTransaction();
    }

    public final void endTransaction() {
        SQLiteDatabase db = sqLiteDatabase;
        // SQLiteDatabase.endTransaction throws when no transaction is open. The inTransaction
        // check makes an extra or unmatched end do nothing.
        if (db != null && db.inTransaction()) db.endTransaction();
    }

    public static final class Factory {
        private Factory() {
        }

        public final DatabaseWrapper create(Context context) {
            DatabaseWrapper wrapper = instance;
            if (wrapper == null) {
                synchronized (DatabaseWrapper.class) {
                    // The second read under the lock means two threads racing past the first check
                    // still create only one wrapper.
                    wrapper = instance;
                    if (wrapper == null) {
                        wrapper = new DatabaseWrapper();
                        instance = wrapper;
                    }
                }
            }
            return wrapper;
        }
    }
}
