package app.feed.dao;

/**
 * Data access contract for bookmark queries.
 */
public interface BookmarkQueryDao {
}
