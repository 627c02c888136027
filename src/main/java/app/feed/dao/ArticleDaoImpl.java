/*
 * Writes batches of article feed items into the ArticleDataDTO table through Room. The constructor
 * builds one insertion adapter. Its bind step maps each item's fields onto the eight placeholders
 * of an INSERT OR REPLACE statement, turns the tag list into one string with the shared converter,
 * and spreads the nested version object over three columns. insertAll runs that adapter over the
 * whole list inside one database transaction, so if an exception escapes partway, none of the
 * list's rows are kept.
 */
package app.feed.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.model.feeddata.ArticleDataDTO;
import com.selriro.stepapp.vo.Converters;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ArticleDaoImpl implements ArticleDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ArticleDataDTO> __insertionAdapterOfArticleDataDTO;
    /**
     * One converter instance is reused by every bind call to turn the tag list into the string
     * stored in column 5.
     */
    public final Converters __converters = new Converters();

    public ArticleDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfArticleDataDTO = new EntityInsertionAdapter<ArticleDataDTO>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ArticleDataDTO value) {
                // Placeholder positions follow the column order in createQuery: shortDesc is 1, id
                // 2, title 3, longDesc 4. Each null getter value is bound explicitly as SQL NULL.
                if (value.getShortDesc() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getShortDesc());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getLongDesc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLongDesc());
                }
                // Tags are kept as one text column. If the converter returns null for this item's
                // tags, the column is bound NULL.
                final String _tmp = __converters.fromTagDataDTOList(value.getTags());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final FeedVersionObject _tmpFeedVersionObject = value.getFeedVersionObject();
                // Without a version object, columns 6 to 8 are all bound NULL, so each of the
                // eight placeholders gets a value for every item in the batch.
                if (_tmpFeedVersionObject != null) {
                    if (_tmpFeedVersionObject.getLearn_id() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpFeedVersionObject.getLearn_id());
                    }
                    if (_tmpFeedVersionObject.getFeedversion() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpFeedVersionObject.getFeedversion());
                    }
                    if (_tmpFeedVersionObject.getContentversion() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpFeedVersionObject.getContentversion());
                    }
                } else {
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                }
            }

            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, an item whose key matches an existing row replaces that
                // row instead of failing with a constraint error. Which column is the key is set
                // by the entity, not by this statement.
                return "INSERT OR REPLACE INTO `ArticleDataDTO` (`shortDesc`,`id`,`title`,`longDesc`,`tags`,`learn_id`,`feedversion`,`contentversion`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Stores the rail's items, replacing rows with the same key, in one transaction.
     */
    @Override
    public void insertAll(List<ArticleDataDTO> list) {
        // Fails early if called inside a coroutine-based Room transaction, which this blocking
        // begin and end pair cannot join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes the statement once for each list element in order. An
            // empty list writes nothing and commits an empty transaction.
            __insertionAdapterOfArticleDataDTO.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both the normal and the exception path. The transaction commits only if
            // setTransactionSuccessful was reached; otherwise every row of this batch rolls back.
            __db.endTransaction();
        }
    }
}
