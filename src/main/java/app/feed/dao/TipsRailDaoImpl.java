/*
 * Writes batches of tips rail items into the TipsRailDTO table. One insertion adapter, built in
 * the constructor, binds title, type, description and id, then the three fields of the nested
 * version object, to seven placeholders of an INSERT OR REPLACE statement. insertAll runs the
 * adapter over the list inside a single transaction.
 */
package app.feed.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.model.feeddata.TipsRailDTO;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TipsRailDaoImpl implements TipsRailDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<TipsRailDTO> __insertionAdapterOfTipsRailDTO;

    public TipsRailDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTipsRailDTO = new EntityInsertionAdapter<TipsRailDTO>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, TipsRailDTO value) {
                // Placeholder order is title 1, type 2, description 3, id 4, as listed in
                // createQuery. Any null field is bound as SQL NULL.
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getId());
                }
                final FeedVersionObject _tmpFeedVersionObject = value.getFeedVersionObject();
                // When the version object is absent, columns 5 to 7 are bound NULL together, so no
                // placeholder is left unset for this item.
                if (_tmpFeedVersionObject != null) {
                    if (_tmpFeedVersionObject.getLearn_id() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpFeedVersionObject.getLearn_id());
                    }
                    if (_tmpFeedVersionObject.getFeedversion() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpFeedVersionObject.getFeedversion());
                    }
                    if (_tmpFeedVersionObject.getContentversion() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpFeedVersionObject.getContentversion());
                    }
                } else {
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                }
            }

            @Override
            public String createQuery() {
                // Matching keys replace the existing row instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `TipsRailDTO` (`title`,`type`,`description`,`id`,`learn_id`,`feedversion`,`contentversion`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Stores the rail's items, replacing rows with the same key, in one transaction.
     */
    @Override
    public void insertAll(List<TipsRailDTO> list) {
        // Fails early if called inside a coroutine-based transaction, which this blocking begin
        // and end pair cannot join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes once per element. An empty list commits without writing anything.
            __insertionAdapterOfTipsRailDTO.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful having run, ending the transaction discards the
            // whole batch.
            __db.endTransaction();
        }
    }
}
