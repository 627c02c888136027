package app.feed.dao;

import com.selriro.stepapp.model.feeddata.SpotlightDataDTO;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Prepares the write statement for SpotlightDataDTO rows. Each row binds seven values in the
 * column order given in c().
 */
public final class SpotlightDataDaoImpl implements SpotlightDataDao {
  public final b0.x.k __db;

  public final b0.x.c<SpotlightDataDTO> __insertionAdapterOfSpotlightDataDTO;

  public SpotlightDataDaoImpl(b0.x.k __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpotlightDataDTO = new b0.x.c<SpotlightDataDTO>(__db) {
      @Override
      public String c() {
        // A row that clashes on a key is replaced, not kept. Placeholder positions 1 to 7 must
        // follow this column list.
        return "INSERT OR REPLACE INTO `SpotlightDataDTO` (`id`,`banner_image`,`cta`,`type`,`learn_id`,`feedversion`,`contentversion`) VALUES (?,?,?,?,?,?,?)";
      }

      // A null String is bound as SQL NULL. Positions 5 to 7 carry the flattened FeedVersionObject
      // fields.
      @Override
      public void e(b0.z.a.f stmt, SpotlightDataDTO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBanner_image() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBanner_image());
        }
        if (value.getCta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCta());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // When the version object is absent, all three version columns are written as NULL.
        final FeedVersionObject _tmpFeedVersionObject = value.getFeedVersionObject();
        if (_tmpFeedVersionObject != null) {
          if (_tmpFeedVersionObject.getLearn_id() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpFeedVersionObject.getLearn_id());
          }
          if (_tmpFeedVersionObject.getFeedversion() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpFeedVersionObject.getFeedversion());
          }
          if (_tmpFeedVersionObject.getContentversion() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpFeedVersionObject.getContentversion());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    new AtomicBoolean(false);
  }
}
