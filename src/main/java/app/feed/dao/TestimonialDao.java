/*
 * Declares a bulk insert for testimonial feed items.
 */
package app.feed.dao;

import com.selriro.stepapp.model.feeddata.TestimonialDataDTO;

import java.util.List;

public interface TestimonialDao {
    void insertAll(List<TestimonialDataDTO> list);
}
