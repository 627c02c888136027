package app.feed.dao;

/**
 * Declares no methods. PostRailDaoImpl implements it.
 */
public interface PostRailDao {
}
