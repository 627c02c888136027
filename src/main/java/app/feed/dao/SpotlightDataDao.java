package app.feed.dao;

import com.selriro.stepapp.model.feeddata.SpotlightDataDTO;

import java.util.List;

/**
 * SpotlightDataDaoImpl only prepares the insert statement.
 */
public interface SpotlightDataDao {
    void insertAll(List<SpotlightDataDTO> list);
}
