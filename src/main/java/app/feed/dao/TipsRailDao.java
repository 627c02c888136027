package app.feed.dao;

/**
 * Data access contract for TipsRailDTO rows, implemented by TipsRailDaoImpl.
 */
public interface TipsRailDao {
}
