/*
 * Declares a bulk insert for tips rail feed items.
 */
package app.feed.dao;

import com.selriro.stepapp.model.feeddata.TipsRailDTO;

import java.util.List;

public interface TipsRailDao {
    void insertAll(List<TipsRailDTO> list);
}
