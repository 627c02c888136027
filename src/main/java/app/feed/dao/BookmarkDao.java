/*
 * Declares the bookmark store: insert and delete a single bookmark, plus two observable queries,
 * one for every bookmark and one filtered by topic_id and blob_id.
 */
package app.feed.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;

import com.selriro.stepapp.vo.Bookmark;

import java.util.List;

public interface BookmarkDao {
    void insertBookmark(Bookmark bookmark);

    void deleteBookmark(Bookmark bookmark);

    @Query("SELECT * FROM Bookmark")
    LiveData<List<Bookmark>> getAllBookmarks();

    @Query("SELECT * FROM Bookmark WHERE topic_id = :topicId AND blob_id = :type")
    LiveData<List<Bookmark>> getBookmarksByTopicId(String topicId, String type);
}
