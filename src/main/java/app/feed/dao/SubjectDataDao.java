package app.feed.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;

import com.selriro.stepapp.model.feeddata.SubjectDataDTO;

import java.util.List;

/**
 * SubjectDataDaoImpl prepares the insert, and SubjectDataCallable reads a row
 * back.
 */
public interface SubjectDataDao {
    @Query("SELECT * FROM SubjectDataDTO WHERE subjectId = :id")
    LiveData<SubjectDataDTO> getSubjectByIdBookMark(String id);

    void insertAll(List<SubjectDataDTO> list);
}
