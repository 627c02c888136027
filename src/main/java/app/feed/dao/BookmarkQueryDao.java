/*
 * Declares a bulk insert for topic feed items.
 */
package app.feed.dao;

import com.selriro.stepapp.model.feeddata.TopicDataDTO;

import java.util.List;

public interface BookmarkQueryDao {
    void insertAll(List<TopicDataDTO> list);
}
