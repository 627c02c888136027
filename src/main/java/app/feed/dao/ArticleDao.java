/*
 * Declares the write operation that stores a batch of article feed items.
 */
package app.feed.dao;

import com.selriro.stepapp.model.feeddata.ArticleDataDTO;

import java.util.List;

public interface ArticleDao {
    void insertAll(List<ArticleDataDTO> list);
}
