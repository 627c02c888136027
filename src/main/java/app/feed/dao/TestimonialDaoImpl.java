/*
 * Writes batches of testimonial feed items into the TestimonialDataDTO table. The constructor
 * builds one insertion adapter. It maps four text fields, plus the three fields of the nested
 * version object, onto the seven placeholders of an INSERT OR REPLACE statement. insertAll runs
 * that adapter over the list inside one transaction, so a failure partway keeps none of the list.
 */
package app.feed.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.model.feeddata.TestimonialDataDTO;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TestimonialDaoImpl implements TestimonialDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<TestimonialDataDTO> __insertionAdapterOfTestimonialDataDTO;

    public TestimonialDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTestimonialDataDTO = new EntityInsertionAdapter<TestimonialDataDTO>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, TestimonialDataDTO value) {
                // Positions follow createQuery's column order: description is 1, title 2, imageurl
                // 3, url 4. The version fields take 5 to 7, and any null is bound as SQL NULL.
                if (value.getDescription() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDescription());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getImageurl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageurl());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrl());
                }
                final FeedVersionObject _tmpFeedVersionObject = value.getFeedVersionObject();
                // Without a version object, all three version columns are bound NULL, so every
                // placeholder gets a value for each item.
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
                // A row whose key matches an existing row is replaced. The key columns come from
                // the entity definition, not this statement.
                return "INSERT OR REPLACE INTO `TestimonialDataDTO` (`description`,`title`,`imageurl`,`url`,`learn_id`,`feedversion`,`contentversion`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Stores the rail's items, replacing rows with the same key, in one transaction.
     */
    @Override
    public void insertAll(List<TestimonialDataDTO> list) {
        // Fails early if called inside a coroutine-based transaction, which this blocking begin
        // and end pair cannot join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element is bound and executed in turn. If one throws, the transaction is never
            // marked successful, so the earlier rows in the list roll back too.
            __insertionAdapterOfTestimonialDataDTO.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, which commits only if setTransactionSuccessful ran.
            __db.endTransaction();
        }
    }
}
