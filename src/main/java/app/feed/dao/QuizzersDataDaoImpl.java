/*
 * Writes QuizzersDataDTO rows into the QuizzersDataDTO table. The constructor builds an insertion
 * adapter whose SQL names nine columns and whose bind step copies one DTO's fields onto the
 * matching placeholders; insertAll then feeds a whole list through that adapter inside a single
 * transaction. The DTO's embedded FeedVersionObject is flattened into the learn_id, feedversion
 * and contentversion columns.
 */
package app.feed.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.model.feeddata.QuizzersDataDTO;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QuizzersDataDaoImpl implements FeedDataDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<QuizzersDataDTO> __insertionAdapterOfQuizzersDataDTO;

  public QuizzersDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizzersDataDTO = new EntityInsertionAdapter<QuizzersDataDTO>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below: questionId is 1
        // and contentversion is 9. OR REPLACE means a row that hits an existing key overwrites it
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `QuizzersDataDTO` (`questionId`,`answer`,`solution`,`conceptId`,`level`,`quetions`,`learn_id`,`feedversion`,`contentversion`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizzersDataDTO value) {
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionId());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswer());
        }
        if (value.getSolution() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSolution());
        }
        if (value.getConceptId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConceptId());
        }
        // Level goes in as a number with no null branch, unlike the string fields around it.
        stmt.bindLong(5, value.getLevel());
        if (value.getQuetions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuetions());
        }
        // A null FeedVersionObject is stored as NULL in all three of its columns; a present one
        // binds each field on its own, null or not.
        final FeedVersionObject _tmpFeedVersionObject = value.getFeedVersionObject();
        if (_tmpFeedVersionObject != null) {
          if (_tmpFeedVersionObject.getLearn_id() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpFeedVersionObject.getLearn_id());
          }
          if (_tmpFeedVersionObject.getFeedversion() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpFeedVersionObject.getFeedversion());
          }
          if (_tmpFeedVersionObject.getContentversion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpFeedVersionObject.getContentversion());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    new AtomicBoolean(false);
  }

    /**
     * Stores the rail's items, replacing rows with the same key, in one transaction.
     */
    @Override
    public void insertAll(List<QuizzersDataDTO> list) {
        // Room's check against running this blocking write while a suspending transaction is in
        // progress.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfQuizzersDataDTO.insert(list);
            // Reached only when every row of the list was inserted; if one insert throws,
            // endTransaction in finally rolls back, so the list is stored whole or not at all.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
