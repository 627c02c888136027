package app.feed.dao;

/**
 * Declares no methods. LiveClassesDaoImpl implements it.
 */
public interface LiveClassesDao {
}
