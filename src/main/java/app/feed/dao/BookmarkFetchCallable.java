/*
 * Runs the all-bookmarks query and turns each result row into a Bookmark. The LiveData from
 * getAllBookmarks runs it on each refresh, using that DAO's database and the statement the DAO
 * prepared. Column positions are looked up by name once, then read for every row. The cursor is
 * closed whether reading succeeds or throws.
 */
package app.feed.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.selriro.stepapp.vo.Bookmark;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class BookmarkFetchCallable implements Callable {
    public final BookmarkDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public BookmarkFetchCallable(BookmarkDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        // The cursor is not copied into memory first (false), and no cancellation signal is
        // supplied (null).
        final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
            // Indexes are found by column name, so the order of columns in the table does not
            // matter. A missing column throws before any row is read.
            final int _cursorIndexOfConceptId = CursorUtil.getColumnIndexOrThrow(_cursor, "concept_id");
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "concept");
            final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
            final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
            final int _cursorIndexOfConceptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "concept_image");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfSlide = CursorUtil.getColumnIndexOrThrow(_cursor, "slide");
            final int _cursorIndexOfSlideUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "slide_url");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfBlobId = CursorUtil.getColumnIndexOrThrow(_cursor, "blob_id");
            final int _cursorIndexOfTopicSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_slug");
            final int _cursorIndexOfisReview = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reviewed");
            final int _cursorIndexOfisNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            // The list is sized to the row count up front. An empty table gives an empty, non-null
            // list.
            final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row, the first
            // included, exactly once.
            while (_cursor.moveToNext()) {
                final Bookmark _item;
                final String _tmpConcept_id;
                // getString returns null for NULL cells, so null text fields read back as null.
                _tmpConcept_id = _cursor.getString(_cursorIndexOfConceptId);
                final String _tmpTopic_id;
                _tmpTopic_id = _cursor.getString(_cursorIndexOfTopicId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpConcept;
                _tmpConcept = _cursor.getString(_cursorIndexOfConcept);
                final String _tmpVideo;
                _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
                final String _tmpRef_id;
                _tmpRef_id = _cursor.getString(_cursorIndexOfRefId);
                final String _tmpAudio;
                _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
                final String _tmpConcept_image;
                _tmpConcept_image = _cursor.getString(_cursorIndexOfConceptImage);
                final String _tmpVideo_url;
                _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                final String _tmpSlide;
                _tmpSlide = _cursor.getString(_cursorIndexOfSlide);
                final String _tmpSlide_url;
                _tmpSlide_url = _cursor.getString(_cursorIndexOfSlideUrl);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                final String _tmpBlob_id;
                _tmpBlob_id = _cursor.getString(_cursorIndexOfBlobId);
                final String _tmpTopic_slug;
                _tmpTopic_slug = _cursor.getString(_cursorIndexOfTopicSlug);
                final Integer _tmpIsReview;
                // NULL is checked before getInt, which would otherwise read a NULL as 0 and make
                // it look like a stored 0.
                if (_cursor.isNull(_cursorIndexOfisReview)) {
                    _tmpIsReview = null;
                } else {
                    _tmpIsReview = _cursor.getInt(_cursorIndexOfisReview);
                }
                final String _tmpIsNotes;
                _tmpIsNotes = _cursor.getString(_cursorIndexOfisNotes);
                // Constructor arguments follow the same sixteen-field order as the insert
                // statement's columns.
                _item = new Bookmark(_tmpConcept_id, _tmpTopic_id, _tmpName, _tmpConcept, _tmpVideo, _tmpRef_id, _tmpAudio, _tmpConcept_image, _tmpVideo_url, _tmpSlide, _tmpSlide_url, _tmpToken, _tmpBlob_id, _tmpTopic_slug, _tmpIsReview, _tmpIsNotes);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Releases the cursor on both the return path and the exception path.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        statement.release();
    }
}
