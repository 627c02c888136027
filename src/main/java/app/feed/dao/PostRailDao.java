/*
 * Declares the single write operation for post rail items.
 */
package app.feed.dao;

import com.selriro.stepapp.model.feeddata.PostRailDataDTO;

import java.util.List;

/**
 * PostRailDaoImpl implements it.
 */
public interface PostRailDao {
    void insertAll(List<PostRailDataDTO> list);
}
