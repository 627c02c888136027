package app.feed.dao;

/**
 * Declares no queries. SpotlightDataDaoImpl only prepares the insert statement.
 */
public interface SpotlightDataDao {
}
