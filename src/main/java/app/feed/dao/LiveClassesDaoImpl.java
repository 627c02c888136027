/*
 * Writes live-class rail items into a Room table through one insert-or-replace adapter that is
 * built in the constructor. The adapter binds each item's four text fields plus the three fields
 * of its FeedVersionObject. insertAll runs the adapter over a whole list in a single transaction.
 */
package app.feed.dao;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.model.feeddata.LiveClassesDataDTO;
import com.selriro.stepapp.vo.FeedVersionObject;

public final class LiveClassesDaoImpl implements LiveClassesDao {
    /**
     * Database used to open and close the transaction around each insertAll call.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<LiveClassesDataDTO> __insertionAdapterOfLiveClassesDataDTO;

    public LiveClassesDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfLiveClassesDataDTO = new EntityInsertionAdapter<LiveClassesDataDTO>(database) {
            @Override
            public String createQuery() {
                // Seven columns: the item's own four text fields, then learn_id, feedversion and
                // contentversion flattened from its FeedVersionObject.
                return "INSERT OR REPLACE INTO `LiveClassesDataDTO` (`title`,`url`,`channelName`,`logo`,`learn_id`,`feedversion`,`contentversion`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LiveClassesDataDTO value) {
                // Each nullable getter becomes SQL NULL when it returns null, so no argument index
                // is left unbound.
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                if (value.getChannelName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChannelName());
                }
                if (value.getLogo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLogo());
                }

                // The version object is stored as three plain columns; when it is null, all three
                // (indexes 5 to 7) are bound NULL, so the row still gets a complete argument list.
                final FeedVersionObject _feedversionobject = value.getFeedVersionObject();
                if (_feedversionobject != null) {
                    if (_feedversionobject.getLearn_id() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _feedversionobject.getLearn_id());
                    }
                    if (_feedversionobject.getFeedversion() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _feedversionobject.getFeedversion());
                    }
                    if (_feedversionobject.getContentversion() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _feedversionobject.getContentversion());
                    }
                } else {
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                }
            }
        };
    }

    /**
     * Stores the rail's items, replacing rows with the same key, in one transaction.
     */
    @Override
    public void insertAll(List<LiveClassesDataDTO> list) {
        // Room check that throws if this blocking write is called from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // If any item fails, setTransactionSuccessful is skipped and endTransaction rolls back
        // every row written by this call, so a list is stored completely or not at all.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLiveClassesDataDTO.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
