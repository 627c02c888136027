package app.feed.dao;

/**
 * Declares no methods. ChapterDataDaoImpl holds the insert adapter for ChapterDataDTO.
 */
public interface ChapterDataDao {
}
