/*
 * Declares the single write operation for live-class rail items.
 */
package app.feed.dao;

import com.selriro.stepapp.model.feeddata.LiveClassesDataDTO;

import java.util.List;

/**
 * LiveClassesDaoImpl implements it.
 */
public interface LiveClassesDao {
    void insertAll(List<LiveClassesDataDTO> list);
}
