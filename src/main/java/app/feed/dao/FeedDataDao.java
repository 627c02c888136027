package app.feed.dao;

import com.selriro.stepapp.model.feeddata.QuizzersDataDTO;

import java.util.List;

/**
 * Stores the quizzes rail (QuizzersDataDaoImpl implements it).
 */
public interface FeedDataDao {
    void insertAll(List<QuizzersDataDTO> list);
}
