package app.feed.dao;

/**
 * Declares no methods. FeedVersionDaoImpl holds the insert adapter and the update statements.
 */
public interface FeedVersionDao {
}
