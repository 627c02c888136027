/*
 * Declares Room queries over the LearningRecord table, each read wrapped in LiveData, plus one
 * update that writes Topic progress.
 */
package app.feed.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;

import com.selriro.stepapp.model.lrs.LearningRecord;

import java.util.List;

public interface LearningRecordDao {
    /**
     * Targets the Topic table, not LearningRecord: sets learningCurrency on the row whose topic_id
     * equals ref_id.
     */
    @Query("UPDATE Topic SET learningCurrency =:progress WHERE topic_id =:ref_id")
    void updateProgress(float progress, String ref_id);

    /**
     * The first argument is matched against the verb column and the second against
     * learn_object_id.
     */
    @Query("SELECT * FROM LearningRecord WHERE verb =:learnerId AND learn_object_id =:refId")
    LiveData<LearningRecord> findRecord(String learnerId, String refId);

    @Query("SELECT * FROM LearningRecord WHERE learn_object_id =:learnerId AND learn_object_type =:refId  ORDER BY learn_object_id DESC")
    LiveData<List<LearningRecord>> findRecords(String learnerId, String refId);

    @Query("SELECT * FROM LearningRecord WHERE learn_object_id IN(:ref_ids) ORDER BY learn_object_id DESC")
    LiveData<List<LearningRecord>> findRecordsByIds(List<String> ref_ids);


    /**
     * Returns at most four rows whose learn_object_id equals the argument.
     */
    @Query("SELECT * FROM LearningRecord WHERE learn_object_id =:learnerId ORDER BY learn_object_id DESC LIMIT 4")
    LiveData<List<LearningRecord>> findRecordsForLearner(String learnerId);

    /**
     * Method to get all learning records
     * @return LiveData
     */
    @Query("SELECT * FROM LearningRecord")
    LiveData<List<LearningRecord>> getAllRecords();

    /**
     * Method to insert the learning record
     * @param learningRecord LearningRecord Object
     */
    void insertRecord(LearningRecord learningRecord);

    void insertRecords(List<LearningRecord> learningRecord);


}
