package app.feed.dao;

/**
 * Data access contract for Bookmark rows, implemented by BookmarkDaoImpl.
 */
public interface BookmarkDao {
}
