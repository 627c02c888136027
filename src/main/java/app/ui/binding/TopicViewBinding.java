/*
 * Binds the topic view layout. Eight slots are mapped once, cast and passed by position to
 * TopicViewBaseBinding; then the root and slot 1 have their tags cleared, the binding is stored on
 * the root and a rebind is scheduled. There are no variables, so executeBindings only clears
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.utils.ZigZagLayout;

public class TopicViewBinding extends TopicViewBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots start at 2: slot 0 is the root, and slot 1, not listed here, is the FrameLayout
        // stored as pointsLayout.
        sparseIntArray.put(R.id.points_layout, 2);
        sViewsWithIds.put(R.id.topic_view_parent, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.zigZagLayout, 6);
        sViewsWithIds.put(R.id.topicTitle, 7);
    }

    public TopicViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // Takes the views of the layout, mapped once by the public constructor.
    private TopicViewBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // views[2], from R.id.points_layout, goes to the base's pointsLayout parameter and ends up
        // in interactionsLayout, while views[1] ends up in the pointsLayout field.
        super(bindingComponent, view,  0, (ConstraintLayout) views[0],
                (ImageView) views[4],
                (View) views[2],
                (FrameLayout) views[1],
                (ScrollView) views[5],
                (TextView) views[7],
                (ConstraintLayout) views[3],
                (ZigZagLayout) views[6]);
        rootLayout.setTag(null);
        // Clears the tag of the slot-1 view, the one with no id entry.
        this.pointsLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks a pending rebind until executeBindings zeroes it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
