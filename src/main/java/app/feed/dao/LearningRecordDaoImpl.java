/*
 * Stores and reads learning records in a Room database, and updates topic progress. Writes go
 * through a prepared insert-or-replace adapter inside explicit transactions. Reads return LiveData
 * that re-runs its query whenever the LearningRecord table is invalidated. The nested actor, learn
 * object, context and result values are stored as strings: one Converters instance turns them into
 * text when binding and back into objects when each cursor row is read. Every read method binds
 * its arguments once into a pooled RoomSQLiteQuery, which stays with the LiveData's callable and
 * goes back to the pool in finalize.
 */
package app.feed.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.model.lrs.LearningRecord;
import com.selriro.stepapp.vo.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LearningRecordDaoImpl implements LearningRecordDao{

        /**
         * One instance serves both adapters' bind methods and every query callable, so the text
         * written for a nested value and the text read back always pass through the same
         * conversions.
         */
        public final Converters converters = new Converters();
        /**
         * Database handle used to open and close transactions, to run each query and to create the
         * invalidation-tracked LiveData; every method here goes through it.
         */
        public final RoomDatabase __db;
        /**
         * Built once in the constructor; it compiles the INSERT OR REPLACE statement and reuses it
         * for each record inserted.
         */
        public final EntityInsertionAdapter<LearningRecord> __insertionAdapterOfLearningRecord;
        /**
         * Prepared UPDATE keyed by id; its bind method fills ten arguments, and the last one is
         * the id for the WHERE clause.
         */
        public final EntityDeletionOrUpdateAdapter<LearningRecord> __updateAdapterOfLearningRecord;


        /**
         * Reusable compiled statement for the Topic update; each acquire must be paired with a
         * release so the next caller gets the cached statement back instead of a newly compiled
         * one.
         */
        public final SharedSQLiteStatement learningCurrencyUpdate;

        /**
         * Only builds the adapter and statement objects; no SQL runs until a write or read method
         * is called.
         */
        public LearningRecordDaoImpl(RoomDatabase database) {
            this.__db = database;
            this.__insertionAdapterOfLearningRecord = new EntityInsertionAdapter<LearningRecord>(database) {
                @Override
                public String createQuery() {
                    // nullif(?, 0) turns a bound id of 0 into NULL, and any other id is written as
                    // given; with OR REPLACE, a row that already has that id is deleted and
                    // rewritten instead of failing.
                    return "INSERT OR REPLACE INTO `LearningRecord` (`id`,`actor`,`learn_object_id`,`learn_object_type`,`verb`,`learn_object`,`context`,`result`,`device_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
                }

                @Override
                public void bind(SupportSQLiteStatement stmt, LearningRecord value) {
                    // Binding order must match the column list in the query: index 1 is id, 2
                    // actor, 3 learn_object_id, and so on up to 9 for device_id.
                    stmt.bindLong(1, value.getId());
                    final String _tmp;
                    // Nested objects are stored as text; when the converter yields null, the
                    // column gets SQL NULL instead of a string.
                    _tmp = converters.fromActorToString(value.getActor());
                    if (_tmp == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, _tmp);
                    }
                    if (value.getLearn_object_id() == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3, value.getLearn_object_id());
                    }
                    if (value.getLearn_object_type() == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4, value.getLearn_object_type());
                    }
                    if (value.getVerb() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, value.getVerb());
                    }
                    final String _tmp_1;
                    _tmp_1 = converters.fromLearnObjectToString(value.getLearn_object());
                    if (_tmp_1 == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmp_1);
                    }
                    final String _tmp_2;
                    _tmp_2 = converters.fromContextToString(value.getContext());
                    if (_tmp_2 == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmp_2);
                    }
                    final String _tmp_3;
                    _tmp_3 = converters.fromResultToString(value.getResult());
                    if (_tmp_3 == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmp_3);
                    }
                    if (value.getDevice_id() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, value.getDevice_id());
                    }
                }
            };
            this.__updateAdapterOfLearningRecord = new EntityDeletionOrUpdateAdapter<LearningRecord>(database) {
                @Override
                public String createQuery() {
                    // UPDATE OR ABORT means a constraint conflict aborts this statement with an
                    // exception instead of replacing another row.
                    return "UPDATE OR ABORT `LearningRecord` SET `id` = ?,`actor` = ?,`learn_object_id` = ?,`learn_object_type` = ?,`verb` = ?,`learn_object` = ?,`context` = ?,`result` = ?,`device_id` = ? WHERE `id` = ?";
                }

                @Override
                public void bind(SupportSQLiteStatement stmt, LearningRecord value) {
                    // Indexes 1 to 9 mirror the insert binding; the SET list includes id, so the
                    // row's id is written again with the same value.
                    stmt.bindLong(1, value.getId());
                    final String _tmp;
                    _tmp = converters.fromActorToString(value.getActor());
                    if (_tmp == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, _tmp);
                    }
                    if (value.getLearn_object_id() == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3, value.getLearn_object_id());
                    }
                    if (value.getLearn_object_type() == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4, value.getLearn_object_type());
                    }
                    if (value.getVerb() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, value.getVerb());
                    }
                    final String _tmp_1;
                    _tmp_1 = converters.fromLearnObjectToString(value.getLearn_object());
                    if (_tmp_1 == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmp_1);
                    }
                    final String _tmp_2;
                    _tmp_2 = converters.fromContextToString(value.getContext());
                    if (_tmp_2 == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmp_2);
                    }
                    final String _tmp_3;
                    _tmp_3 = converters.fromResultToString(value.getResult());
                    if (_tmp_3 == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmp_3);
                    }
                    if (value.getDevice_id() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, value.getDevice_id());
                    }
                    // The tenth argument is the WHERE id, taken from the same object, so the row
                    // changed is the one whose id equals value.getId().
                    stmt.bindLong(10, value.getId());
                }
            };
            this.learningCurrencyUpdate = new SharedSQLiteStatement(database) {
                @Override
                public String createQuery() {
                    // Writes to the Topic table, not LearningRecord, so the LiveData returned by
                    // this DAO's reads, which watch only LearningRecord, is not refreshed by this
                    // update.
                    final String _query = "UPDATE Topic SET learningCurrency =? WHERE topic_id =?";
                    return _query;
                }
            };
        }

    @Override
        public void insertRecords(List<LearningRecord> records) {
            // Room check that throws if this blocking write is called from inside a suspending
            // transaction.
            __db.assertNotSuspendingTransaction();
            // The whole list goes in one transaction: if any row fails, setTransactionSuccessful
            // is skipped and endTransaction rolls back every row written by this call.
            __db.beginTransaction();
            try {
            __insertionAdapterOfLearningRecord.insert(records);
            __db.setTransactionSuccessful();
            } finally {
            // endTransaction commits only if setTransactionSuccessful ran first; the finally block
            // closes the transaction even when insert throws.
            __db.endTransaction();
            }
        }

        @Override
        public void insertRecord(LearningRecord record) {
            __db.assertNotSuspendingTransaction();
            // Runs through the insertion adapter, so an existing id is replaced and id 0 gets a
            // new row. The new row id is not returned.
            __db.beginTransaction();
            try {
            __insertionAdapterOfLearningRecord.insert(record);
            // Reached only if the insert did not throw, so a failed single insert is rolled back
            // by endTransaction.
            __db.setTransactionSuccessful();
            } finally {
            __db.endTransaction();
            }
        }

    @Override
    public LiveData<List<LearningRecord>> findRecords(final String learnObjectId, final String learnObjectType) {
        // Both columns must match exactly; because SQL '=' is never true against NULL, passing
        // null for either argument yields an empty list.
        final String _sql = "SELECT * FROM LearningRecord WHERE learn_object_id =? AND learn_object_type =?  ORDER BY learn_object_id DESC";
        // Takes a pooled query object sized for two arguments; it is bound here once and kept for
        // every re-run of the callable below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (learnObjectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, learnObjectId);
        }
        _argIndex = 2;
        if (learnObjectType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, learnObjectType);
        }
        // The callable runs again each time the LearningRecord table is invalidated, for example
        // after insertRecords commits, and the new list is posted to observers; false means the
        // read is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"LearningRecord"}, false, new Callable<List<LearningRecord>>() {
            @Override
            public List<LearningRecord> call() throws Exception {
                // Each run opens a fresh cursor from the same bound statement, and the finally
                // block closes it even if a column lookup or conversion throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run, so a missing column fails
                    // here with an exception and not inside the row loop.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(_cursor, "actor");
                    final int _cursorIndexOfLearnObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object_id");
                    final int _cursorIndexOfLearnObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object_type");
                    final int _cursorIndexOfVerb = CursorUtil.getColumnIndexOrThrow(_cursor, "verb");
                    final int _cursorIndexOfLearnObject = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object");
                    final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
                    final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    // getCount() presizes the list to the number of matching rows.
                    final List<LearningRecord> _result = new ArrayList<LearningRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LearningRecord _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final LearningRecord.Actor _tmpActor;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActor);
                        // Text columns go back through the same converters that were used when
                        // binding, which rebuilds the nested Actor, LearnObject, Context and
                        // Result values.
                        _tmpActor = converters.fromStringToActor(_tmp);
                        final String _tmpLearn_object_id;
                        _tmpLearn_object_id = _cursor.getString(_cursorIndexOfLearnObjectId);
                        final String _tmpLearn_object_type;
                        _tmpLearn_object_type = _cursor.getString(_cursorIndexOfLearnObjectType);
                        final String _tmpVerb;
                        _tmpVerb = _cursor.getString(_cursorIndexOfVerb);
                        final LearningRecord.LearnObject _tmpLearn_object;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLearnObject);
                        _tmpLearn_object = converters.fromStringToLearnObject(_tmp_1);
                        final LearningRecord.Context _tmpContext;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfContext);
                        _tmpContext = converters.fromStringToContext(_tmp_2);
                        final LearningRecord.Result _tmpResult;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfResult);
                        _tmpResult = converters.fromStringToResult(_tmp_3);
                        final String _tmpDevice_id;
                        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                        // Constructor arguments follow the column order of the insert: id, actor,
                        // object id, object type, verb, object, context, result and device id.
                        _item = new LearningRecord(_tmpId,_tmpActor,_tmpLearn_object_id,_tmpLearn_object_type,_tmpVerb,_tmpLearn_object,_tmpContext,_tmpResult,_tmpDevice_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound query must outlive any single call because the LiveData may re-run it;
                // it goes back to Room's pool only when this callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<LearningRecord>> findRecordsByIds(final List<String> ids) {
            // The SQL is built at call time because the length of the IN list depends on ids; ids
            // must not be null, since ids.size() is called without a check.
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT ");
            _stringBuilder.append("*");
            _stringBuilder.append(" FROM LearningRecord WHERE learn_object_id IN(");
            final int _inputSize = ids.size();
            // Appends one placeholder per id. For three ids the SQL becomes ...IN(?,?,?) ORDER
            // BY..., and _argCount is 3. With an empty list no placeholders are added, giving IN()
            // with zero arguments, which SQLite treats as matching no rows.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(") ORDER BY learn_object_id DESC");
            final String _sql = _stringBuilder.toString();
            final int _argCount = 0 + _inputSize;
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            // Binds in list order from index 1, so for ids [a, b, c] a goes to 1, b to 2 and c to
            // 3. A null entry binds NULL, which matches no row, and a duplicate id still returns
            // each matching row only once.
            for (String _item : ids) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
            // The ids are already bound, so every re-run on a LearningRecord change uses the same
            // values; changing the caller's list afterwards does not change this query.
            return __db.getInvalidationTracker().createLiveData(new String[] {"LearningRecord"}, false, new Callable<List<LearningRecord>>() {
                @Override
                public List<LearningRecord> call() throws Exception {
                    // A fresh cursor is opened on every re-run and closed in the finally block
                    // below.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(_cursor, "actor");
                        final int _cursorIndexOfLearnObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object_id");
                        final int _cursorIndexOfLearnObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object_type");
                        final int _cursorIndexOfVerb = CursorUtil.getColumnIndexOrThrow(_cursor, "verb");
                        final int _cursorIndexOfLearnObject = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object");
                        final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
                        final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");

                        final List<LearningRecord> _result = new ArrayList<LearningRecord>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final LearningRecord _item_1;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final LearningRecord.Actor _tmpActor;
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfActor);
                            _tmpActor = converters.fromStringToActor(_tmp);
                            final String _tmpLearn_object_id;
                            _tmpLearn_object_id = _cursor.getString(_cursorIndexOfLearnObjectId);
                            final String _tmpLearn_object_type;
                            _tmpLearn_object_type = _cursor.getString(_cursorIndexOfLearnObjectType);
                            final String _tmpVerb;
                            _tmpVerb = _cursor.getString(_cursorIndexOfVerb);
                            final LearningRecord.LearnObject _tmpLearn_object;
                            final String _tmp_1;
                            _tmp_1 = _cursor.getString(_cursorIndexOfLearnObject);
                            _tmpLearn_object = converters.fromStringToLearnObject(_tmp_1);
                            final LearningRecord.Context _tmpContext;
                            final String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfContext);
                            _tmpContext = converters.fromStringToContext(_tmp_2);
                            final LearningRecord.Result _tmpResult;
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfResult);
                            _tmpResult = converters.fromStringToResult(_tmp_3);
                            final String _tmpDevice_id;
                            _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                            _item_1 = new LearningRecord(_tmpId,_tmpActor,_tmpLearn_object_id,_tmpLearn_object_type,_tmpVerb,_tmpLearn_object,_tmpContext,_tmpResult,_tmpDevice_id);
                            _result.add(_item_1);
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                }

                @Override
                public void finalize() {
                    // Returns the pooled query only when the callable is finalized, because
                    // re-runs still need the bound ids.
                    _statement.release();
                }
            });
        }

        @Override
        public LiveData<LearningRecord> findRecord(final String verb, final String learnObjectId) {
            // Single-row lookup by verb and object id; a null for either argument matches nothing,
            // so the LiveData then emits null.
            final String _sql = "SELECT * FROM LearningRecord WHERE verb =? AND learn_object_id =?";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
            int _argIndex = 1;
            if (verb == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, verb);
            }
            _argIndex = 2;
            if (learnObjectId == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, learnObjectId);
            }
            return __db.getInvalidationTracker().createLiveData(new String[] {"LearningRecord"}, false, new Callable<LearningRecord>() {
                @Override
                public LearningRecord call() throws Exception {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(_cursor, "actor");
                        final int _cursorIndexOfLearnObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object_id");
                        final int _cursorIndexOfLearnObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object_type");
                        final int _cursorIndexOfVerb = CursorUtil.getColumnIndexOrThrow(_cursor, "verb");
                        final int _cursorIndexOfLearnObject = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object");
                        final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
                        final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                        final LearningRecord _result;
                        // Only the first matching row is read. If several rows share the verb and
                        // object id, the query has no ORDER BY, so which row comes first is left
                        // to SQLite.
                        if (_cursor.moveToFirst()) {
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final LearningRecord.Actor _tmpActor;
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfActor);
                            _tmpActor = converters.fromStringToActor(_tmp);
                            final String _tmpLearn_object_id;
                            _tmpLearn_object_id = _cursor.getString(_cursorIndexOfLearnObjectId);
                            final String _tmpLearn_object_type;
                            _tmpLearn_object_type = _cursor.getString(_cursorIndexOfLearnObjectType);
                            final String _tmpVerb;
                            _tmpVerb = _cursor.getString(_cursorIndexOfVerb);
                            final LearningRecord.LearnObject _tmpLearn_object;
                            final String _tmp_1;
                            _tmp_1 = _cursor.getString(_cursorIndexOfLearnObject);
                            _tmpLearn_object = converters.fromStringToLearnObject(_tmp_1);
                            final LearningRecord.Context _tmpContext;
                            final String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfContext);
                            _tmpContext = converters.fromStringToContext(_tmp_2);
                            final LearningRecord.Result _tmpResult;
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfResult);
                            _tmpResult = converters.fromStringToResult(_tmp_3);
                            final String _tmpDevice_id;
                            _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                            _result = new LearningRecord(_tmpId,_tmpActor,_tmpLearn_object_id,_tmpLearn_object_type,_tmpVerb,_tmpLearn_object,_tmpContext,_tmpResult,_tmpDevice_id);
                        }
                        else {
                            // No matching row gives a null result rather than an exception, and
                            // observers receive that null.
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                }

                @Override
                public void finalize() {
                    _statement.release();
                }
            });
        }

    @Override
    public LiveData<List<LearningRecord>> findRecordsForLearner(final String learnObjectId) {
        // LIMIT 4 caps the list at four rows for the given object id; fewer are returned when
        // fewer rows exist, and a null id returns none.
        final String _sql = "SELECT * FROM LearningRecord WHERE learn_object_id =? ORDER BY learn_object_id DESC LIMIT 4";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (learnObjectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, learnObjectId);
        }
        // The limit is applied again on each re-run, so after new inserts the list still holds at
        // most four records.
        return __db.getInvalidationTracker().createLiveData(new String[] {"LearningRecord"}, false, new Callable<List<LearningRecord>>() {
            @Override
            public List<LearningRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(_cursor, "actor");
                    final int _cursorIndexOfLearnObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object_id");
                    final int _cursorIndexOfLearnObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object_type");
                    final int _cursorIndexOfVerb = CursorUtil.getColumnIndexOrThrow(_cursor, "verb");
                    final int _cursorIndexOfLearnObject = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object");
                    final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
                    final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    final List<LearningRecord> _result = new ArrayList<LearningRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LearningRecord _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final LearningRecord.Actor _tmpActor;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActor);
                        _tmpActor = converters.fromStringToActor(_tmp);
                        final String _tmpLearn_object_id;
                        _tmpLearn_object_id = _cursor.getString(_cursorIndexOfLearnObjectId);
                        final String _tmpLearn_object_type;
                        _tmpLearn_object_type = _cursor.getString(_cursorIndexOfLearnObjectType);
                        final String _tmpVerb;
                        _tmpVerb = _cursor.getString(_cursorIndexOfVerb);
                        final LearningRecord.LearnObject _tmpLearn_object;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLearnObject);
                        _tmpLearn_object = converters.fromStringToLearnObject(_tmp_1);
                        final LearningRecord.Context _tmpContext;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfContext);
                        _tmpContext = converters.fromStringToContext(_tmp_2);
                        final LearningRecord.Result _tmpResult;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfResult);
                        _tmpResult = converters.fromStringToResult(_tmp_3);
                        final String _tmpDevice_id;
                        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                        _item = new LearningRecord(_tmpId,_tmpActor,_tmpLearn_object_id,_tmpLearn_object_type,_tmpVerb,_tmpLearn_object,_tmpContext,_tmpResult,_tmpDevice_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
    });
  }
    @Override
    public LiveData<List<LearningRecord>> getAllRecords() {
        // No filter and no ORDER BY: every row is returned, in whatever order SQLite scans the
        // table.
        final String _sql = "SELECT * FROM LearningRecord";
        // Zero arguments, so nothing is bound before the LiveData is created.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"LearningRecord"}, false, new Callable<List<LearningRecord>>() {
            @Override
            public List<LearningRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(_cursor, "actor");
                    final int _cursorIndexOfLearnObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object_id");
                    final int _cursorIndexOfLearnObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object_type");
                    final int _cursorIndexOfVerb = CursorUtil.getColumnIndexOrThrow(_cursor, "verb");
                    final int _cursorIndexOfLearnObject = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_object");
                    final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
                    final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    final List<LearningRecord> _result = new ArrayList<LearningRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LearningRecord _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final LearningRecord.Actor _tmpActor;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfActor);
                        _tmpActor = converters.fromStringToActor(_tmp);
                        final String _tmpLearn_object_id;
                        _tmpLearn_object_id = _cursor.getString(_cursorIndexOfLearnObjectId);
                        final String _tmpLearn_object_type;
                        _tmpLearn_object_type = _cursor.getString(_cursorIndexOfLearnObjectType);
                        final String _tmpVerb;
                        _tmpVerb = _cursor.getString(_cursorIndexOfVerb);
                        final LearningRecord.LearnObject _tmpLearn_object;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLearnObject);
                        _tmpLearn_object = converters.fromStringToLearnObject(_tmp_1);
                        final LearningRecord.Context _tmpContext;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfContext);
                        _tmpContext = converters.fromStringToContext(_tmp_2);
                        final LearningRecord.Result _tmpResult;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfResult);
                        _tmpResult = converters.fromStringToResult(_tmp_3);
                        final String _tmpDevice_id;
                        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                        _item = new LearningRecord(_tmpId,_tmpActor,_tmpLearn_object_id,_tmpLearn_object_type,_tmpVerb,_tmpLearn_object,_tmpContext,_tmpResult,_tmpDevice_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void updateProgress(float progress, String topic_id) {
            __db.assertNotSuspendingTransaction();
            // Acquires the shared compiled statement; it is released in the finally block after
            // the transaction ends.
            final SupportSQLiteStatement _stmt = learningCurrencyUpdate.acquire();
            int _argIndex = 1;
            // The float progress widens to double for binding; for example, 0.75f is stored as
            // 0.75.
            _stmt.bindDouble(_argIndex, progress);
            _argIndex = 2;
            // A null topic_id binds NULL, and because topic_id = NULL is never true, no Topic row
            // changes.
            if (topic_id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, topic_id);
            }
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of changed rows, but the count is dropped
                // here, so a topic id with no match is not reported as an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
                // Releasing after endTransaction keeps the statement held until the commit or
                // rollback has finished.
                learningCurrencyUpdate.release(_stmt);
            }
        }

    
}
