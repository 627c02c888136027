package app.feed.dao;

import com.selriro.stepapp.model.feeddata.ChapterDataDTO;

import java.util.List;

/**
 * ChapterDataDaoImpl holds the insert adapter for ChapterDataDTO.
 */
public interface ChapterDataDao {
    void insertAll(List<ChapterDataDTO> list);
}
