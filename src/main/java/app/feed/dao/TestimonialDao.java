package app.feed.dao;

/**
 * Data access contract for TestimonialDataDTO rows, implemented by TestimonialDaoImpl.
 */
public interface TestimonialDao {
}
