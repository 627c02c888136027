/*
 * Builds the leaderboard binding from an inflated layout that has no bound expressions. The static
 * table assigns each view id a slot in the array that mapBindings fills. The private constructor
 * casts each slot to its type in the base constructor's argument order. The flag methods only
 * track whether the first rebind has run, since no variable or observed field changes any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.mivarex.circleimagelibrary.CircleImageView;

public class LeaderboardBinding extends LeaderboardBaseBinding {

    // Views
    public final ConstraintLayout rootLayout;

    /**
     * Maps view resource ids to slots 1 to 15; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    // Binding setup
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.keep_learning_tv, 2);
        sViewsWithIds.put(R.id.learning_percent_tv, 3);
        sViewsWithIds.put(R.id.profile_image_iv, 4);
        sViewsWithIds.put(R.id.imageView16, 5);
        sViewsWithIds.put(R.id.textView_completed, 6);
        sViewsWithIds.put(R.id.completed_tv, 7);
        sViewsWithIds.put(R.id.textView_weekly_rank, 8);
        sViewsWithIds.put(R.id.rank_tv, 9);
        sViewsWithIds.put(R.id.user_name_tv, 10);
        sViewsWithIds.put(R.id.user_class_tv, 11);
        sViewsWithIds.put(R.id.cardView4, 12);
        sViewsWithIds.put(R.id.this_week_tv, 13);
        sViewsWithIds.put(R.id.all_time_tv, 14);
        sViewsWithIds.put(R.id.recyclerview_leaderboard, 15);
    }

    // Init
    public LeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover the root plus the fifteen mapped ids; no include table is needed
        // because the layout embeds no other bindings.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        16,
                        null,
                        sViewsWithIds));
    }

    private LeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 14 (all_time_tv) goes first as the
        // RadioButton and slot 10 (user_name_tv) goes last. A change to the base parameter list
        // needs these casts reordered to match.
        super(
                bindingComponent,
                root,
                0,
                (RadioButton) bindings[14],
                (CardView) bindings[12],
                (TextView) bindings[7],
                (ImageView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (CircleImageView) bindings[4],
                (TextView) bindings[9],
                (RecyclerView) bindings[15],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (RadioButton) bindings[13],
                (View) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-bits -1 initializer with 0x1, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; there are no expressions to evaluate.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
