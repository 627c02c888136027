/*
 * Reads at most one SubjectDataDTO from a prepared query. call() runs the statement on the DAO's
 * database, finds the seven columns by name, and builds a DTO from the first row, or returns null
 * when there is none. SubjectDataDaoImpl hands this callable to Room's LiveData, so call() can run
 * many times over the same statement, which is released only in finalize.
 */
package app.feed.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.selriro.stepapp.model.feeddata.SubjectDataDTO;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.concurrent.Callable;

public class SubjectDataCallable implements Callable {
    public final SubjectDataDaoImpl daoImpl;
    public final RoomSQLiteQuery statement;

    public SubjectDataCallable(SubjectDataDaoImpl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        final Cursor _cursor = DBUtil.query(daoImpl.__db, statement, false, null);
        try {
            // Each lookup throws if the result lacks that column, so the query must select every
            // column named here.
            final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
            final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfTotalChaptersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChaptersCount");
            final int _cursorIndexOfLearnId = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_id");
            final int _cursorIndexOfFeedversion = CursorUtil.getColumnIndexOrThrow(_cursor, "feedversion");
            final int _cursorIndexOfContentversion = CursorUtil.getColumnIndexOrThrow(_cursor, "contentversion");
            final SubjectDataDTO _result;
            // Only the first row is read; further rows with the same subjectId are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpSubjectId;
                _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
                final String _tmpSubjectName;
                _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                final int _tmpTotalChaptersCount;
                _tmpTotalChaptersCount = _cursor.getInt(_cursorIndexOfTotalChaptersCount);
                final FeedVersionObject _tmpFeedVersionObject;
                // Only when all three columns are NULL does the DTO get no version object,
                // mirroring the insert, which writes three NULLs for a missing one. If just
                // learn_id is set, a FeedVersionObject is still built with the other two fields
                // null.
                if (_cursor.isNull(_cursorIndexOfLearnId) && _cursor.isNull(_cursorIndexOfFeedversion) && _cursor.isNull(_cursorIndexOfContentversion)) {
                    _tmpFeedVersionObject = null;
                } else {
                    final String _tmpLearn_id;
                    _tmpLearn_id = _cursor.getString(_cursorIndexOfLearnId);
                    final String _tmpFeedversion;
                    _tmpFeedversion = _cursor.getString(_cursorIndexOfFeedversion);
                    final String _tmpContentversion;
                    _tmpContentversion = _cursor.getString(_cursorIndexOfContentversion);
                    _tmpFeedVersionObject = new FeedVersionObject(_tmpLearn_id, _tmpFeedversion, _tmpContentversion);
                }
                _result = new SubjectDataDTO(_tmpSubjectId, _tmpSubjectName, _tmpSlug, _tmpTotalChaptersCount, _tmpFeedVersionObject);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup throws.
            _cursor.close();
        }
    }
    @Override
    public void finalize() {
        // Returns the statement to RoomSQLiteQuery's pool; since call() may run again for every
        // table change, release waits until the callable itself is collected.
        statement.release();
    }
}
