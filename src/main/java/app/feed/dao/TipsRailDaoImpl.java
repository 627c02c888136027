package app.feed.dao;

import b0.x.c;
import b0.x.k;
import b0.z.a.f;

import com.selriro.stepapp.model.feeddata.TipsRailDTO;
import com.selriro.stepapp.vo.FeedVersionObject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes TipsRailDTO values into the TipsRailDTO table with INSERT OR REPLACE.
 */
public final class TipsRailDaoImpl implements TipsRailDao {
    public final k __db;
    public final c<TipsRailDTO> __insertionAdapterOfTipsRailDTO;

    public TipsRailDaoImpl(k __db) {
        this.__db = __db;
        this.__insertionAdapterOfTipsRailDTO = new c<TipsRailDTO>(__db) {
            @Override
            public void e(f stmt, TipsRailDTO value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getId());
                }
                final FeedVersionObject _tmpFeedVersionObject = value.getFeedVersionObject();
                // Columns 5 to 7 come from the nested FeedVersionObject and are all NULL when it
                // is absent.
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

            @Override
            public String c() {
                // A row that conflicts on a unique key replaces the stored one instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `TipsRailDTO` (`title`,`type`,`description`,`id`,`learn_id`,`feedversion`,`contentversion`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
    }
}
