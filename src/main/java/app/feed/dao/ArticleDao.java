package app.feed.dao;

/**
 * Data access contract for ArticleDataDTO rows, implemented by ArticleDaoImpl.
 */
public interface ArticleDao {
}
