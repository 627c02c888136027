/*
 * Implements FeedVersionDao against Room. An insertion adapter writes whole FeedVersion rows, two
 * shared statements overwrite one version column across the table, and getLearnFeedVersion returns
 * LiveData fed by FeedVersionLoader. The adapter and shared statements are created once in the
 * constructor and reused by every call on the same RoomDatabase. Each write runs in its own
 * transaction, and each update method releases the statement it acquires so that later calls can
 * reuse it.
 */
package app.feed.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.vo.FeedVersion;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.concurrent.atomic.AtomicBoolean;

 public final class FeedVersionDaoImpl implements FeedVersionDao {
     public final RoomDatabase __db;
     public final EntityInsertionAdapter<FeedVersion> __insertionAdapterOfFeedVersion;
     public final SharedSQLiteStatement __preparedStmtOfUpdateFeedversion;
     public final SharedSQLiteStatement __preparedStmtOfUpdateContentVersion;

     public FeedVersionDaoImpl(RoomDatabase database) {
         this.__db = database;
         this.__insertionAdapterOfFeedVersion = new EntityInsertionAdapter<FeedVersion>(database) {
             @Override
             public String createQuery() {
                 // nullif(?, 0) stores NULL instead of an id of 0. A FeedVersion built with id 0
                 // is written with id NULL, while id 5 is written as 5 and, under OR REPLACE,
                 // replaces any row it conflicts with.
                 return "INSERT OR REPLACE INTO `FeedVersion` (`id`,`learn_id`,`feedversion`,`contentversion`) VALUES (nullif(?, 0),?,?,?)";
             }

             @Override
             public void bind(SupportSQLiteStatement statement, FeedVersion value) {
                 statement.bindLong(1, value.getId());
                 // The nested FeedVersionObject fills parameters 2 to 4; a null object writes NULL
                 // to all three columns.
                 final FeedVersionObject feedVersionObject = value.getFeedVersionObject();
                 if (feedVersionObject != null) {
                     if (feedVersionObject.getLearn_id() == null) {
                         statement.bindNull(2);
                     } else {
                         statement.bindString(2, feedVersionObject.getLearn_id());
                     }
                     if (feedVersionObject.getFeedversion() == null) {
                         statement.bindNull(3);
                     } else {
                         statement.bindString(3, feedVersionObject.getFeedversion());
                     }

                     if (feedVersionObject.getContentversion() == null) {
                         statement.bindNull(4);
                     } else {
                         statement.bindString(4, feedVersionObject.getContentversion());
                     }
                 } else {
                     statement.bindNull(2);
                     statement.bindNull(3);
                     statement.bindNull(4);
                 }
             }
         };
         this.__preparedStmtOfUpdateFeedversion = new SharedSQLiteStatement(database) {
             @Override
             public String createQuery() {
                 // There is no WHERE clause, so every FeedVersion row gets the same feedversion
                 // value.
                 return "UPDATE FeedVersion SET feedversion=?";
             }
         };
         this.__preparedStmtOfUpdateContentVersion = new SharedSQLiteStatement(database) {
             @Override
             public String createQuery() {
                 return "UPDATE FeedVersion SET contentversion=?";
             }
         };
         new AtomicBoolean(false);
     }

     @Override
     public void updateFeedVersion(String version) {
         __db.assertNotSuspendingTransaction();
         // acquire hands out the shared prepared statement. The finally block releases it after
         // the transaction ends so that later calls can reuse it.
         SupportSQLiteStatement stmt = __preparedStmtOfUpdateFeedversion.acquire();
         if (version == null) {
             stmt.bindNull(1);
         } else {
             stmt.bindString(1, version);
         }
         __db.beginTransaction();
         try {
             // Returns the count of changed rows, which is ignored here. With an empty table the
             // update changes nothing and still commits.
             stmt.executeUpdateDelete();
             __db.setTransactionSuccessful();
         } finally {
             __db.endTransaction();
             __preparedStmtOfUpdateFeedversion.release(stmt);
         }
     }

     @Override
     public void insertFeedVersion(FeedVersion feedVersion) {
         __db.assertNotSuspendingTransaction();
         __db.beginTransaction();
         try {
             __insertionAdapterOfFeedVersion.insert(feedVersion);
             __db.setTransactionSuccessful();
         } finally {
             __db.endTransaction();
         }
     }

     /**
      * Sets contentversion on all FeedVersion rows. A null version stores NULL.
      */
     @Override
     public void updateContentVersion(String version) {
         __db.assertNotSuspendingTransaction();
         SupportSQLiteStatement stmt = __preparedStmtOfUpdateContentVersion.acquire();
         if (version == null) {
             stmt.bindNull(1);
         } else {
             stmt.bindString(1, version);
         }
         __db.beginTransaction();
         try {
             stmt.executeUpdateDelete();
             __db.setTransactionSuccessful();
         } finally {
             __db.endTransaction();
             __preparedStmtOfUpdateContentVersion.release(stmt);
         }
     }

     @Override
     public LiveData<FeedVersion> getLearnFeedVersion(final String learnId) {
         final String _sql = "SELECT * FROM FeedVersion WHERE learn_id = ?";
         // Pooled query with one bound argument. It is not released here but in
         // FeedVersionLoader.finalize, because the LiveData re-runs the same bound query each time
         // it re-queries.
         final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
         if (learnId == null) {
             _statement.bindNull(1);
         } else {
             _statement.bindString(1, learnId);
         }
         // Room's invalidation tracker re-runs the loader whenever the FeedVersion table changes
         // while the LiveData is observed; false means the query does not run inside a
         // transaction.
         return __db.getInvalidationTracker().createLiveData(new String[] {"FeedVersion"}, false, new FeedVersionLoader(this, _statement));
     }
}
