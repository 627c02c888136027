/*
 * Loads one FeedVersion row for the LiveData built by FeedVersionDaoImpl.getLearnFeedVersion. On
 * each call it runs the DAO's bound query and returns the first matching row, or null.
 */
package app.feed.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.selriro.stepapp.vo.FeedVersion;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.concurrent.Callable;

public class FeedVersionLoader implements Callable {
    public final RoomSQLiteQuery query;
    public final FeedVersionDaoImpl dao;

    public FeedVersionLoader(FeedVersionDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns the pooled query to Room's pool when this loader is garbage collected, since the
     * query stays bound for every re-run.
     */
    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            int col_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int col_learn_id = CursorUtil.getColumnIndexOrThrow(cursor, "learn_id");
            int col_feedversion_id = CursorUtil.getColumnIndexOrThrow(cursor, "feedversion");
            int col_contentversion_id = CursorUtil.getColumnIndexOrThrow(cursor, "contentversion");

            FeedVersion feedVersion;
            FeedVersionObject feedVersionObject = null;
            // Only the first row is read. The embedded object is built if any of its three columns
            // is non-null, so a row with id 3 and all three NULL yields FeedVersion(3, null).
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(col_id);
                if (!cursor.isNull(col_learn_id) || !cursor.isNull(col_feedversion_id) || !cursor.isNull(col_contentversion_id)) {
                    feedVersionObject =
                            new FeedVersionObject(
                            cursor.getString(col_learn_id),
                            cursor.getString(col_feedversion_id),
                            cursor.getString(col_contentversion_id));
                }
                feedVersion = new FeedVersion(id, feedVersionObject);
            } else {
                feedVersion = null;
            }
            return feedVersion;
        } finally {
            // Closed on every path, including when a column lookup throws.
            cursor.close();
        }
    }
}
