/*
 * Implements bookmark storage on the Bookmark table. The constructor prepares two adapters. The
 * insertion adapter binds all sixteen bookmark fields to an INSERT OR REPLACE statement. The
 * deletion adapter binds only concept_id, so a delete removes whichever row has that concept_id
 * whatever the other fields hold. Each write runs in its own transaction. The two read methods
 * build a query, bind any arguments and pass it to the invalidation tracker, which returns
 * LiveData that reruns the query through a callable whenever the Bookmark table changes while
 * observed.
 */
package app.feed.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.vo.Bookmark;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BookmarkDaoImpl implements BookmarkDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;
    /**
     * Deletion matches rows on concept_id alone, as its bind step below shows.
     */
    public final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

    public BookmarkDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Bookmark value) {
                // Positions 1 to 16 mirror the column list in createQuery. Changing one without
                // the other would store values under the wrong columns.
                if (value.getConcept_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getConcept_id());
                }
                if (value.getTopic_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTopic_id());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getConcept() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getConcept());
                }
                if (value.getVideo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVideo());
                }
                if (value.getRef_id() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRef_id());
                }
                if (value.getAudio() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAudio());
                }
                if (value.getConcept_image() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getConcept_image());
                }
                if (value.getVideo_url() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getVideo_url());
                }
                if (value.getSlide() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSlide());
                }
                if (value.getSlide_url() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSlide_url());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getToken());
                }
                if (value.getBlob_id() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBlob_id());
                }
                if (value.getTopic_slug() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTopic_slug());
                }
                // is_reviewed is the only numeric column. A null Integer is stored as NULL;
                // otherwise the value is widened to a long, so 1 is stored as 1.
                if (value.is_reviewed() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.is_reviewed());
                }

                if (value.getNotes() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNotes());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Bookmark` (`concept_id`,`topic_id`,`name`,`concept`,`video`,`ref_id`,`audio`,`concept_image`,`video_url`,`slide`,`slide_url`,`token`,`blob_id`,`topic_slug`,`is_reviewed`,`notes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Bookmark value) {
                // Only the key is bound. A bookmark with a null concept_id binds NULL, and since
                // "= NULL" is never true in SQL, such a delete removes no rows.
                if (value.getConcept_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getConcept_id());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `Bookmark` WHERE `concept_id` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insertBookmark(Bookmark bookmark) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBookmark.insert(bookmark);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBookmark(Bookmark bookmark) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the DELETE for this one bookmark and returns the number of rows removed,
            // which this method discards.
            __deletionAdapterOfBookmark.handle(bookmark);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<Bookmark>> getAllBookmarks() {
        final String _sql = "SELECT * FROM Bookmark";
        // Acquired with zero bind arguments, because the all-bookmarks query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData reruns BookmarkFetchCallable each time the Bookmark table is invalidated
        // while it has active observers. The false argument means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"Bookmark"}, false, new BookmarkFetchCallable(this, _statement));
    }

    @Override
    public LiveData<List<Bookmark>> getBookmarksByTopicId(final String topicId, final String type) {
        final String _sql = "SELECT * FROM Bookmark WHERE topic_id = ? AND blob_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Null arguments are bound as SQL NULL. Because "topic_id = NULL" is never true, a null
        // topicId or type yields an empty list rather than all rows.
        if (topicId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, topicId);
        }
        if (type == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, type);
        }
        // Invalidation is tracked for the whole Bookmark table, so any change to that table reruns
        // this filtered query, even a change to rows of another topic.
        return __db.getInvalidationTracker().createLiveData(new String[] {"Bookmark"}, false, new BookmarkQueryCallable(this, _statement));
    }
}
