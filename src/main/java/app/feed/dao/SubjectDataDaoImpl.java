/*
 * Writes and observes SubjectDataDTO rows. The constructor prepares an INSERT OR REPLACE adapter
 * that binds a DTO's seven values, and insertAll stores a list of them in one transaction.
 * getSubjectByIdBookMark binds an id into a SELECT and wraps it, through SubjectDataCallable, in
 * LiveData that Room re-queries whenever SubjectDataDTO is written, including by insertAll here.
 */
package app.feed.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.model.feeddata.SubjectDataDTO;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SubjectDataDaoImpl implements SubjectDataDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SubjectDataDTO> __insertionAdapterOfSubjectDataDTO;

  public SubjectDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubjectDataDTO = new EntityInsertionAdapter<SubjectDataDTO>(__db) {
      @Override
      public String createQuery() {
        // Placeholder numbers come from this column order; replacing on a key conflict lets
        // repeated inserts of one subject update its row.
        return "INSERT OR REPLACE INTO `SubjectDataDTO` (`subjectId`,`subjectName`,`slug`,`totalChaptersCount`,`learn_id`,`feedversion`,`contentversion`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectDataDTO value) {
        if (value.getSubjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubjectId());
        }
        if (value.getSubjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubjectName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        // The chapter count is bound as a number with no null branch.
        stmt.bindLong(4, value.getTotalChaptersCount());
        // A missing FeedVersionObject becomes three NULL columns, which SubjectDataCallable reads
        // back as no object.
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
    public void insertAll(List<SubjectDataDTO> list) {
        // Fails fast when called inside a suspending Room transaction, where this blocking write
        // is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSubjectDataDTO.insert(list);
            // Commits only after all rows are written; on an exception, endTransaction in finally
            // rolls the whole list back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<SubjectDataDTO> getSubjectByIdBookMark(final String id) {
        final String _sql = "SELECT * FROM SubjectDataDTO WHERE subjectId = ?";
        // Takes a pooled statement sized for one argument; SubjectDataCallable releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, and subjectId = NULL never matches in SQL, so the LiveData then
        // emits null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // The table list tells the invalidation tracker which writes make Room re-run the
        // callable; false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"SubjectDataDTO"}, false, new SubjectDataCallable(this, _statement));
    }
}
