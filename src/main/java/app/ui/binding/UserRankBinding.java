/*
 * Binds an AllRank to a leaderboard row, writing its rank, name and score as text. setVariable
 * with id 12 delegates to setRank, which stores the rank, sets bit 0x1, notifies observers and
 * schedules a rebind; invalidateAll sets 0x2. When either bit is set, executeBindings converts the
 * values through Utils. The three image views are located but not bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.AllRank;
import com.selriro.stepapp.utils.Utils;

public class UserRankBinding extends RankItemBinding {

    // Views
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three images take slots 4 to 6; the rank, name and score text views come from tagged
        // slots 1 to 3, and the root from slot 0.
        sViewsWithIds.put(R.id.imageView17, 4);
        sViewsWithIds.put(R.id.imageView18, 5);
        sViewsWithIds.put(R.id.imageView19, 6);
    }

    // Binding setup
    public long dirtyFlags = -1;

    // Init
    public UserRankBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        null,
                        sViewsWithIds));
    }

    private UserRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rankText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags != 0)) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            // Going through setRank keeps the store, the dirty bit and the notification in one
            // place. A non-AllRank value throws ClassCastException.
            setRank((AllRank) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final AllRank rank = this.rank;

        String scoreText = null;
        String nameText = null;
        String rankText = null;

        int rankValue = 0;

        float score = 0.0f;

        boolean nameNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null rank the defaults stand: score 0.0f and rank 0 are still converted and
            // shown, while the name becomes null.
            if (rank != null) {
                score = rank.getScore();
                nameText = rank.getFullname();
                rankValue = rank.getRank();
            }

            final Utils utils = Utils.INSTANCE;
            scoreText = utils.convertFloatToString(score);
            // Records whether a fallback name is needed before the strings are written.
            nameNull = nameText == null;

            rankText = utils.convertIntToString(rankValue);

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nameNull ? 0x8L : 0x4L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A missing full name is replaced by a fixed placeholder string. Example: fullname
            // null, rank 5 and score 12.5f show the placeholder, convertIntToString(5) and
            // convertFloatToString(12.5f).
            if (nameNull) {
                nameText = "Stepapp User";

            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameText);
            TextViewBindingAdapter.setText(this.rankText, rankText);
            TextViewBindingAdapter.setText(this.scoreText, scoreText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 so the first pass writes all three texts, using the null-rank defaults
            // if setRank has not run.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setRank(AllRank rank) {
        // Stores the rank before setting the flag, so the pass that requestRebind schedules reads
        // the new value.
        this.rank = rank;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 12, the same id that setVariable accepts.
        notifyPropertyChanged(12);

        requestRebind();
    }
}
