/*
 * Writes post rail items into a Room table through one insert-or-replace adapter built in the
 * constructor. Each item's seven text fields are bound directly. Its tag list is turned into one
 * string by the Converters instance, and its FeedVersionObject is spread over three more columns.
 * insertAll runs the adapter over a whole list inside one transaction, so a list is stored
 * completely or not at all.
 */
package app.feed.dao;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.model.feeddata.PostRailDataDTO;
import com.selriro.stepapp.vo.Converters;
import com.selriro.stepapp.vo.FeedVersionObject;

public final class PostRailDaoImpl implements PostRailDao {

    /**
     * Used only to turn the tag list into the single `_tags` column value.
     */
    public final Converters converters = new Converters();

    public final RoomDatabase __db;
    /**
     * Built once in the constructor; it compiles the insert statement and reuses it for every item
     * in a list.
     */
    public final EntityInsertionAdapter<PostRailDataDTO> __insertionAdapterOfPostRailDataDTO;

    public PostRailDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPostRailDataDTO = new EntityInsertionAdapter<PostRailDataDTO>(database) {
            @Override
            public String createQuery() {
                // Eleven placeholders: indexes 1 to 7 are the item's own text fields, 8 is the
                // serialized tags, and 9 to 11 are the version fields; the binding order below
                // must stay in step with this list.
                return "INSERT OR REPLACE INTO `PostRailDataDTO` (`_shortDesc`,`short_description`,`external_url`,`_id`,`_title`,`_longDesc`,`thumbnail_url`,`_tags`,`learn_id`,`feedversion`,`contentversion`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PostRailDataDTO value) {
                // A null getter binds SQL NULL instead of a string, so every index is bound either
                // way.
                if (value.get_shortDesc() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.get_shortDesc());
                }
                if (value.getShort_description() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getShort_description());
                }
                if (value.getExternal_url() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getExternal_url());
                }
                if (value.get_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.get_id());
                }
                if (value.get_title() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.get_title());
                }
                if (value.get_longDesc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.get_longDesc());
                }
                if (value.getThumbnail_url() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getThumbnail_url());
                }
                final String _tmp;
                // The whole tag list is stored as one text value; if the converter returns null,
                // the column is NULL.
                _tmp = converters.fromTagDataDTOList(value.get_tags());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }

                // A null version object binds NULL to all three version columns (9 to 11), so
                // every placeholder is still bound.
                final FeedVersionObject _feedversionobject = value.getFeedVersionObject();
                if (_feedversionobject != null) {
                    if (_feedversionobject.getLearn_id() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _feedversionobject.getLearn_id());
                    }
                    if (_feedversionobject.getFeedversion() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _feedversionobject.getFeedversion());
                    }
                    if (_feedversionobject.getContentversion() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _feedversionobject.getContentversion());
                    }
                } else {
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                }
            }
        };
    }

    /**
     * Stores the rail's items, replacing rows with the same key, in one transaction.
     */
    @Override
    public void insertAll(List<PostRailDataDTO> list) {
        // Room check that throws if this blocking write is called from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // An exception from any item skips setTransactionSuccessful, so endTransaction rolls back
        // the rows already written in this call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPostRailDataDTO.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
