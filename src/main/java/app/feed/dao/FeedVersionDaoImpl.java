package app.feed.dao;

import com.selriro.stepapp.vo.FeedVersion;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.concurrent.atomic.AtomicBoolean;

 public final class FeedVersionDaoImpl implements FeedVersionDao {
     public final b0.x.k __db;
     public final b0.x.c<FeedVersion> __insertionAdapterOfFeedVersion;
     public final b0.x.p __preparedStmtOfUpdateFeedversion;
     public final b0.x.p __preparedStmtOfUpdateContentVersion;

     public FeedVersionDaoImpl(b0.x.k database) {
         this.__db = database;
         this.__insertionAdapterOfFeedVersion = new b0.x.c<FeedVersion>(database) {
             @Override
             public String c() {
                 // nullif turns an id of 0 into NULL, so a FeedVersion with id 0 is inserted
                 // without an explicit id. Any other id is written as given and, with OR REPLACE,
                 // replaces a row with that key.
                 return "INSERT OR REPLACE INTO `FeedVersion` (`id`,`learn_id`,`feedversion`,`contentversion`) VALUES (nullif(?, 0),?,?,?)";
             }

             @Override
             public void e(b0.z.a.f statement, FeedVersion value) {
                 // The id is always bound, even when it is 0, because the zero case is handled by
                 // nullif in the SQL.
                 statement.bindLong(1, value.getId());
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
         this.__preparedStmtOfUpdateFeedversion = new b0.x.p(database) {
             @Override
             public String c() {
                 // There is no WHERE clause, so every FeedVersion row gets the new feedversion.
                 // The contentversion update below works the same way.
                 return "UPDATE FeedVersion SET feedversion=?";
             }
         };
         this.__preparedStmtOfUpdateContentVersion = new b0.x.p(database) {
             @Override
             public String c() {
                 return "UPDATE FeedVersion SET contentversion=?";
             }
         };
         new AtomicBoolean(false);
     }

     /**
      * Sets feedversion on all FeedVersion rows. A null version stores NULL.
      */
     public void updateFeedversion(String version) {
         __db.b();
         b0.z.a.f stmt = __preparedStmtOfUpdateFeedversion.a();
         if (version == null) {
             stmt.bindNull(1);
         } else {
             stmt.bindString(1, version);
         }
         __db.c();
         try {
             stmt.executeUpdateDelete();
             __db.k();
         } finally {
             __db.g();
             __preparedStmtOfUpdateFeedversion.d(stmt);
         }
     }
 }
