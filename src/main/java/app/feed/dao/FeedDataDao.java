package app.feed.dao;

/**
 * Declares no methods.
 */
public interface FeedDataDao {
}
