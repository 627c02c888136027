package app.feed.dao;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.model.lrs.LearningRecord;

import java.util.List;

public interface LearningRecordDao {
    @b0.x.i
    void updateProgress(float progress, String ref_id);

    @b0.x.i
    LiveData<LearningRecord> findRecord(String learnerId, String refId);

    @b0.x.i
    LiveData<List<LearningRecord>> findRecords(String learnerId, String refId);

    /**
     * Takes several ref ids at once and no learner id.
     */
    @b0.x.i
    LiveData<List<LearningRecord>> findRecordsByIds(List<String> ref_ids);


    @b0.x.i
    LiveData<List<LearningRecord>> findRecordsForLearner(String learnerId);

    /**
     * Method to get all learning records
     * @return LiveData
     */
    @b0.x.i
    LiveData<List<LearningRecord>> getAllRecords();

    /**
     * Method to insert the learning record
     * @param learningRecord LearningRecord Object
     */
    void insertRecord(LearningRecord learningRecord);

    /**
     * List form of insertRecord.
     */
    void insertRecords(List<LearningRecord> learningRecord);


}
