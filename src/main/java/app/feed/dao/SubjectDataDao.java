package app.feed.dao;

/**
 * Declares no queries. SubjectDataDaoImpl prepares the insert, and SubjectDataCallable reads a row
 * back.
 */
public interface SubjectDataDao {
}
