/*
 * Writes SpotlightDataDTO rows into the SpotlightDataDTO table. The constructor builds an
 * insertion adapter pairing a seven-column INSERT OR REPLACE with a bind step that copies one DTO
 * onto the placeholders; insertAll passes a list through that adapter inside one transaction. Its
 * FeedVersionObject spreads over the learn_id, feedversion and contentversion columns.
 */
package app.feed.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.model.feeddata.SpotlightDataDTO;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SpotlightDataDaoImpl implements SpotlightDataDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SpotlightDataDTO> __insertionAdapterOfSpotlightDataDTO;

  public SpotlightDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpotlightDataDTO = new EntityInsertionAdapter<SpotlightDataDTO>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow this column order, from id as 1 to contentversion as 7; a row with
        // an existing key is replaced.
        return "INSERT OR REPLACE INTO `SpotlightDataDTO` (`id`,`banner_image`,`cta`,`type`,`learn_id`,`feedversion`,`contentversion`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpotlightDataDTO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBanner_image() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBanner_image());
        }
        if (value.getCta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCta());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // When the DTO has no FeedVersionObject, columns 5 to 7 are all bound NULL.
        final FeedVersionObject _tmpFeedVersionObject = value.getFeedVersionObject();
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
    };
    new AtomicBoolean(false);
  }

    /**
     * Stores the rail's items, replacing rows with the same key, in one transaction.
     */
    @Override
    public void insertAll(List<SpotlightDataDTO> list) {
        // Guards against issuing this blocking insert from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSpotlightDataDTO.insert(list);
            // Marks success only after the adapter has inserted the whole list; an exception skips
            // this, and endTransaction then discards the partial write.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
