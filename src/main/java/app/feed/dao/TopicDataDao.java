/*
 * Persists lists of TopicDataDTO into the TopicDataDTO table through Room. The constructor builds
 * one insertion adapter whose SQL and bind method agree on the order of seven columns, and
 * insertAll passes a whole list to it inside one transaction. Each topic's nested
 * FeedVersionObject is flattened into the learn_id, feedversion and contentversion columns.
 */
package app.feed.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.model.feeddata.TopicDataDTO;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

 public final class TopicDataDao implements BookmarkQueryDao {
     public final RoomDatabase __db;
     /**
      * Created once per instance and reused by every insertAll call.
      */
     public final EntityInsertionAdapter<TopicDataDTO> __insertionAdapterOfTopicDataDTO;

     public TopicDataDao(RoomDatabase database) {
         this.__db = database;
         this.__insertionAdapterOfTopicDataDTO = new EntityInsertionAdapter<TopicDataDTO>(database) {
             @Override
             public String createQuery() {
                 // Placeholders bind by position, with refId at 1 and contentversion at 7, so a
                 // new column needs a matching index in bind. OR REPLACE swaps out a row that
                 // conflicts on a key or unique constraint.
                 return "INSERT OR REPLACE INTO `TopicDataDTO` (`refId`,`topicName`,`topicId`,`chapterId`,`learn_id`,`feedversion`,`contentversion`) VALUES (?,?,?,?,?,?,?)";
             }

             @Override
             public void bind(SupportSQLiteStatement statement, TopicDataDTO value) {
                 // Each string field is bound as NULL when absent, because bindString does not
                 // accept null.
                 if (value.getRefId() == null) {
                     statement.bindNull(1);
                 } else {
                     statement.bindString(1, value.getRefId());
                 }
                 if (value.getTopicName() == null) {
                     statement.bindNull(2);
                 } else {
                     statement.bindString(2, value.getTopicName());
                 }
                 if (value.getTopicId() == null) {
                     statement.bindNull(3);
                 } else {
                     statement.bindString(3, value.getTopicId());
                 }
                 if (value.getChapterId() == null) {
                     statement.bindNull(4);
                 } else {
                     statement.bindString(4, value.getChapterId());
                 }

                 // A missing FeedVersionObject writes NULL to parameters 5 to 7, so that topic is
                 // stored with no version data.
                 final FeedVersionObject feedVersionObject = value.getFeedVersionObject();
                 if (feedVersionObject != null) {
                     if (feedVersionObject.getLearn_id() == null) {
                         statement.bindNull(5);
                     } else {
                         statement.bindString(5, feedVersionObject.getLearn_id());
                     }
                     if (feedVersionObject.getFeedversion() == null) {
                         statement.bindNull(6);
                     } else {
                         statement.bindString(6, feedVersionObject.getFeedversion());
                     }
                     if (feedVersionObject.getContentversion() == null) {
                         statement.bindNull(7);
                     } else {
                         statement.bindString(7, feedVersionObject.getContentversion());
                     }
                 } else {
                     statement.bindNull(5);
                     statement.bindNull(6);
                     statement.bindNull(7);
                 }
             }
         };
         new AtomicBoolean(false);
     }

    /**
     * Stores the rail's items, replacing rows with the same key, in one transaction.
     */
    @Override
    public void insertAll(List<TopicDataDTO> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTopicDataDTO.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            // Rolls back unless setTransactionSuccessful ran, so an exception on any element
            // stores none of the list; an empty list commits with no rows written.
            __db.endTransaction();
        }
    }
}
