/*
 * Declares the FeedVersion table's operations: an insert, two updates that each set one version
 * column on every row, and a LiveData lookup by learn_id.
 */
package app.feed.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;

import com.selriro.stepapp.vo.FeedVersion;

/**
 * FeedVersionDaoImpl holds the insert adapter and the update statements.
 */
public interface FeedVersionDao {
    void insertFeedVersion(FeedVersion feedVersion);

    @Query("UPDATE FeedVersion SET feedversion=:version")
    void updateFeedVersion(String version);

    @Query("UPDATE FeedVersion SET contentversion=:version")
    void updateContentVersion(String version);

    @Query("SELECT * FROM FeedVersion WHERE learn_id = :learnId")
    LiveData<FeedVersion> getLearnFeedVersion(String learnId);
}
