/*
 * Persists lists of ChapterDataDTO into the ChapterDataDTO table through Room. The constructor
 * builds one insertion adapter whose createQuery SQL and bind method must agree on column order.
 * insertAll then hands a whole list to that adapter inside a single transaction on the shared
 * RoomDatabase. Each chapter becomes one row, with its nested FeedVersionObject flattened into the
 * learn_id, feedversion and contentversion columns.
 */
package app.feed.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.model.feeddata.ChapterDataDTO;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

 public final class ChapterDataDaoImpl implements ChapterDataDao {
     public final RoomDatabase __db;
     /**
      * Built once per instance and reused by every insertAll call; it prepares the statement from
      * createQuery and calls bind for each list element.
      */
     public final EntityInsertionAdapter<ChapterDataDTO> __insertionAdapterOfChapterDataDTO;

     public ChapterDataDaoImpl(RoomDatabase database) {
         this.__db = database;
         this.__insertionAdapterOfChapterDataDTO = new EntityInsertionAdapter<ChapterDataDTO>(database) {
             @Override
             public String createQuery() {
                 // The ten placeholders map by position to the ten columns listed, so any added
                 // column needs a matching bind call with the same 1-based index. OR REPLACE
                 // deletes a row that conflicts on a key or unique constraint before inserting the
                 // new one.
                 return "INSERT OR REPLACE INTO `ChapterDataDTO` (`chapterName`,`chapterId`,`slug`,`payWall`,`image_url`,`subject_name`,`subject_slug`,`learn_id`,`feedversion`,`contentversion`) VALUES (?,?,?,?,?,?,?,?,?,?)";
             }

             @Override
             public void bind(SupportSQLiteStatement statement, ChapterDataDTO value) {
                 // SQLite parameter indices start at 1. Each string field is bound as NULL when
                 // absent, because bindString does not accept a null value.
                 if (value.getChapterName() == null) {
                     statement.bindNull(1);
                 } else {
                     statement.bindString(1, value.getChapterName());
                 }
                 if (value.getChapterId() == null) {
                     statement.bindNull(2);
                 } else {
                     statement.bindString(2, value.getChapterId());
                 }
                 if (value.getSlug() == null) {
                     statement.bindNull(3);
                 } else {
                     statement.bindString(3, value.getSlug());
                 }
                 if (value.getPayWall() == null) {
                     statement.bindNull(4);
                 } else {
                     statement.bindString(4, value.getPayWall());
                 }
                 if (value.getImage_url() == null) {
                     statement.bindNull(5);
                 } else {
                     statement.bindString(5, value.getImage_url());
                 }
                 if (value.getSubject_name() == null) {
                     statement.bindNull(6);
                 } else {
                     statement.bindString(6, value.getSubject_name());
                 }
                 if (value.getSubject_slug() == null) {
                     statement.bindNull(7);
                 } else {
                     statement.bindString(7, value.getSubject_slug());
                 }

                 // The embedded FeedVersionObject supplies parameters 8 to 10. When it is null all
                 // three get NULL, so a chapter with no version info is stored with learn_id,
                 // feedversion and contentversion all NULL.
                 final FeedVersionObject feedVersionObject = value.getFeedVersionObject();
                 if (feedVersionObject != null) {
                     if (feedVersionObject.getLearn_id() == null) {
                         statement.bindNull(8);
                     } else {
                         statement.bindString(8, feedVersionObject.getLearn_id());
                     }

                     if (feedVersionObject.getFeedversion() == null) {
                         statement.bindNull(9);
                     } else {
                         statement.bindString(9, feedVersionObject.getFeedversion());
                     }

                     if (feedVersionObject.getContentversion() == null) {
                         statement.bindNull(10);
                     } else {
                         statement.bindString(10, feedVersionObject.getContentversion());
                     }
                 } else {
                     statement.bindNull(8);
                     statement.bindNull(9);
                     statement.bindNull(10);
                 }

             }
         };
         new AtomicBoolean(false);
     }

    /**
     * Stores the rail's items, replacing rows with the same key, in one transaction.
     */
    @Override
    public void insertAll(List<ChapterDataDTO> list) {
        // Room check that this blocking write is not made from within a coroutine-based
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChapterDataDTO.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            // Runs even if an insert throws. Because setTransactionSuccessful was then never
            // reached, the transaction rolls back, so one failing element leaves none of the list
            // stored.
            __db.endTransaction();
        }
    }
}
