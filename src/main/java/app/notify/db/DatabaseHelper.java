/*
 * Opens and manages the "NCGardatra" SQLite database at schema version 2, which holds four tables:
 * pushNotification, event, InAppRule and the app inbox table. Companion.getInstance builds a
 * helper, opens the writable database into the static field if it is missing or closed, then
 * rebuilds all four static table objects around a wrapper bound to that database. The framework
 * calls onCreate on a new file to issue the CREATE TABLE statements, and onUpgrade on an older
 * file to add the notification scheduling columns. The table getters throw until the tables have
 * been built, so getInstance or initTables must run before any of them.
 */
package app.notify.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.log.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.lang.ref.WeakReference;

/**
 * Open helper for the "NCGardatra" database. The open database and the four table objects are
 * static, so every helper instance shares them.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Held weakly, so onCreate and onUpgrade do nothing once the context has been collected.
     */
    public final WeakReference<Context> contextRef;
    public static volatile DatabaseHelper instance;
    /**
     * Shared by every helper. getInstance assigns it only after getWritableDatabase returns, and
     * close sets it back to null.
     */
    public static volatile SQLiteDatabase database = null;
    /**
     * All four table fields are replaced wholesale by onCreate and by initTables. Callers keep
     * whatever objects they fetched earlier.
     */
    public static NotificationTable notificationTable = null;
    public static EventTable eventTable = null;
    public static InAppRuleCursorParser inAppRulesTable = null;
    public static AppInboxTable appInboxTable = null;
    public static final Companion Companion = new Companion(null);

    public DatabaseHelper(WeakReference<Context> contextRef, DefaultConstructorMarker marker) {
        // Passing version 2 makes SQLiteOpenHelper call onCreate for a missing file and
        // onUpgrade(db, 1, 2) for a file stored at version 1. The context is read from the weak
        // reference here and may already be null.
        super(contextRef.get(), "NCGardatra", (SQLiteDatabase.CursorFactory) null, 2);
        this.contextRef = contextRef;
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // Holds the wrapper that all four tables built below share.
        Ref.ObjectRef wrapperRef = new Ref.ObjectRef();
        if (sQLiteDatabase == null) {
            return;
        }
        Context context = this.contextRef.get();
        if (context != null) {
            // The wrapper is bound to the database the framework passes in. The static database
            // field is still null during the first getWritableDatabase call, because it is
            // assigned only after that call returns.
            DatabaseWrapper create = DatabaseWrapper.factory.create(context);
            wrapperRef.element = create;
            create.setDatabase(sQLiteDatabase);
            notificationTable = new NotificationTable((DatabaseWrapper) wrapperRef.element);
            eventTable = new EventTable((DatabaseWrapper) wrapperRef.element);
            inAppRulesTable = new InAppRuleCursorParser((DatabaseWrapper) wrapperRef.element);
            appInboxTable = new AppInboxTable((DatabaseWrapper) wrapperRef.element);
            NotificationTable notificationTable2 = notificationTable;
            // The table was assigned just above, so this throw is reached only if another thread
            // cleared the static field in between.
            if (notificationTable2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNotificationTable");
                throw null;
            }
            // tr_id is the primary key, so a second row with the same tr_id is rejected. The
            // isDismissed and isClicked column names are string literals rather than table fields.
            notificationTable2.execute("CREATE TABLE IF NOT EXISTS " + notificationTable2.tableName + " ( "
                    + notificationTable2.trIdColumn + " TEXT PRIMARY KEY, "
                    + notificationTable2.payloadColumn + " TEXT NOT NULL, "
                    + notificationTable2.sourceColumn + " TEXT NOT NULL, "
                    + "isDismissed" + " INTEGER NOT NULL DEFAULT 0, "
                    + "isClicked" + " INTEGER NOT NULL DEFAULT 0, "
                    + notificationTable2.isDisplayedOnTrayColumn + " INTEGER NOT NULL DEFAULT 0, "
                    + notificationTable2.timeColumn + " LONG NOT NULL, "
                    + notificationTable2.notifIdColumn + " INTEGER NOT NULL DEFAULT 0, "
                    + notificationTable2.scheduledDateColumn + " TEXT, "
                    + notificationTable2.scheduleStatusColumn + " TEXT ,"
                    + notificationTable2.ttlColumn + " TEXT " + " ) ");
            EventTable eventTable2 = eventTable;
            if (eventTable2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEventTable");
                throw null;
            }
            // The id is assigned by AUTOINCREMENT. syncStatus starts at 0 for every newly inserted
            // event.
            eventTable2.execute("CREATE TABLE IF NOT EXISTS " + eventTable2.tableName + " ( "
                    + eventTable2.idColumn + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + eventTable2.eventIdColumn + " INTEGER,"
                    + eventTable2.eventNameColumn + " TEXT,"
                    + eventTable2.payloadColumn + " TEXT NOT NULL,"
                    + eventTable2.timeColumn + " LONG NOT NULL,"
                    + eventTable2.typeColumn + " TEXT,"
                    + "syncStatus" + " INTEGER NOT NULL DEFAULT 0"
                    + " ) ");
            InAppRuleCursorParser inAppRuleCursorParser = inAppRulesTable;
            if (inAppRuleCursorParser == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInAppRulesTable");
                throw null;
            }
            // The table name is the literal InAppRule, not a field of the parser.
            inAppRuleCursorParser.execute("CREATE TABLE IF NOT EXISTS InAppRule ( "
                    + inAppRuleCursorParser.idColumn + " TEXT PRIMARY KEY, "
                    + inAppRuleCursorParser.payloadColumn + " TEXT NOT NULL, "
                    + inAppRuleCursorParser.eventNameColumn + " TEXT NOT NULL, "
                    + inAppRuleCursorParser.filtersColumn + " TEXT , "
                    + inAppRuleCursorParser.displayCountColumn + " INTEGER NOT NULL DEFAULT 0, "
                    + inAppRuleCursorParser.frequencyColumn + " TEXT, "
                    + inAppRuleCursorParser.startTimeColumn + " LONG,"
                    + inAppRuleCursorParser.endTimeColumn + " LONG,"
                    + inAppRuleCursorParser.listIdsColumn + " TEXT, "
                    + inAppRuleCursorParser.segmentIdsColumn + " TEXT, "
                    + inAppRuleCursorParser.priorityColumn + " INTEGER, "
                    + inAppRuleCursorParser.statusColumn + " INTEGER ) ");
            AppInboxTable appInboxTable2 = appInboxTable;
            if (appInboxTable2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAppInboxTable");
                throw null;
            }
            // Each inbox row requires a published date and a status, keyed by a text id.
            appInboxTable2.execute("CREATE TABLE IF NOT EXISTS " + appInboxTable2.tableName + " ( "
                    + appInboxTable2.idColumn + " TEXT PRIMARY KEY, "
                    + appInboxTable2.payloadColumn + " TEXT NOT NULL, "
                    + appInboxTable2.publishedDateColumn + " LONG NOT NULL, "
                    + appInboxTable2.statusColumn + " TEXT NOT NULL  ) ");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        Ref.ObjectRef wrapperRef = new Ref.ObjectRef();
        if (sQLiteDatabase == null) {
            return;
        }
        Context context = this.contextRef.get();
        if (context != null) {
            DatabaseWrapper create = DatabaseWrapper.factory.create(context);
            wrapperRef.element = create;
            create.setDatabase(sQLiteDatabase);
            // Unlike onCreate, the tables here are rebuilt through initTables. initTables binds
            // its wrapper only to the static database, and only when that field is already set.
            Companion.initTables(context);
            NotificationTable notificationTable2 = notificationTable;
            if (notificationTable2 != null) {
                // Older schemas lack the scheduling and ttl columns
                if (i2 > i) {
                    // If a column already exists, the first failing ALTER throws and is logged,
                    // and the remaining ALTERs are skipped. For example, if scheduled_date exists,
                    // schedule_status and ttl are not added.
                    try {
                        notificationTable2.wrapper.execSQL("ALTER TABLE " + notificationTable2.tableName + " ADD COLUMN " + notificationTable2.scheduledDateColumn + " TEXT;");
                        notificationTable2.wrapper.execSQL("ALTER TABLE " + notificationTable2.tableName + " ADD COLUMN " + notificationTable2.scheduleStatusColumn + " TEXT;");
                        notificationTable2.wrapper.execSQL("ALTER TABLE " + notificationTable2.tableName + " ADD COLUMN " + notificationTable2.ttlColumn + " TEXT;");
                    } catch (Exception e) {
                        Logger logger = Logger.instance;
                        String tag = notificationTable2.tag;
                        logger.e(tag, String.valueOf(e.getMessage()));
                    }
                }
                // The other three tables get no schema change. These checks only confirm that
                // initTables built them.
                if (eventTable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEventTable");
                    throw null;
                }
                if (inAppRulesTable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInAppRulesTable");
                    throw null;
                }
                if (appInboxTable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAppInboxTable");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mNotificationTable");
                throw null;
            }
        }
    }

    @Override
    public void close() {
        // Clears the shared static state for every helper. The next getInstance call reopens the
        // database and assigns a fresh one.
        instance = null;
        SQLiteDatabase sQLiteDatabase = database;
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
        }
        database = null;
    }

    /**
     * This getter and the three that follow throw UninitializedPropertyAccessException when the
     * table has not been built yet.
     */
    public final NotificationTable getNotificationTable() {
        NotificationTable notificationTable2 = notificationTable;
        if (notificationTable2 != null) {
            return notificationTable2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mNotificationTable");
        throw null;
    }

    public final EventTable getEventTable() {
        EventTable eventTable2 = eventTable;
        if (eventTable2 != null) {
            return eventTable2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEventTable");
        throw null;
    }

    public final InAppRuleCursorParser getInAppRulesTable() {
        InAppRuleCursorParser inAppRuleCursorParser = inAppRulesTable;
        if (inAppRuleCursorParser != null) {
            return inAppRuleCursorParser;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mInAppRulesTable");
        throw null;
    }

    public final AppInboxTable getAppInboxTable() {
        AppInboxTable appInboxTable2 = appInboxTable;
        if (appInboxTable2 != null) {
            return appInboxTable2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAppInboxTable");
        throw null;
    }

    public static final class Companion {

        // Builds a new helper on every call; the writable database itself is shared through the static field.
        public final DatabaseHelper getInstance(Context context) {
            DatabaseHelper databaseHelper = new DatabaseHelper(new WeakReference<>(context), null);
            if (DatabaseHelper.database == null) {
                DatabaseHelper.database = databaseHelper.getWritableDatabase();
            }
            SQLiteDatabase sQLiteDatabase = DatabaseHelper.database;
            // Reopens the database when it was closed without the field being cleared, for example
            // by a direct close on the SQLiteDatabase.
            if (sQLiteDatabase != null && !sQLiteDatabase.isOpen()) {
                DatabaseHelper.database = databaseHelper.getWritableDatabase();
            }
            // Rebuilds all four tables on every call, replacing the objects that earlier callers
            // may still hold.
            initTables(context);
            DatabaseWrapper wrapper = DatabaseWrapper.factory.create(context);
            SQLiteDatabase openDatabase = DatabaseHelper.database;
            // getWritableDatabase has just set the field above, so null is reached here only if
            // another thread cleared it in between.
            if (openDatabase == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Binds a wrapper from the factory to the open database before the helper is returned.
            wrapper.setDatabase(openDatabase);
            return databaseHelper;
        }

        /**
         * All four tables share one wrapper. If the database has not been opened yet, that wrapper
         * is left without a database.
         */
        public final void initTables(Context context) {
            DatabaseWrapper wrapper = DatabaseWrapper.factory.create(context);
            SQLiteDatabase sQLiteDatabase = DatabaseHelper.database;
            if (sQLiteDatabase != null) {
                wrapper.setDatabase(sQLiteDatabase);
            }
            DatabaseHelper.notificationTable = new NotificationTable(wrapper);
            DatabaseHelper.eventTable = new EventTable(wrapper);
            DatabaseHelper.inAppRulesTable = new InAppRuleCursorParser(wrapper);
            DatabaseHelper.appInboxTable = new AppInboxTable(wrapper);
        }

        private Companion() {
        }

        /**
         * Used by the static Companion field, which passes null as the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
