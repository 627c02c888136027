/*
 * Binds a title layout with a root constraint layout and a title text view. mapBindings fills two
 * slots: the root is slot 0, found by tag, and the title is slot 1, found by id and passed to the
 * parent. This class keeps the root itself, clears its tag and calls invalidateAll, which sets bit
 * 0x1 and queues a rebind. executeBindings only resets the flags, because no data variable feeds
 * the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;

public class TitleBinding extends TitleBaseBinding   {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the only id entry. Slot 0, the root, is located by its tag.
        sViewsWithIds.put(R.id.title_tv, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, 0 and 1, cover the root and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // TitleBaseBinding keeps no views, so this class stores the root layout in its own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the single pending rebind, and hasPendingBindings reports it until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so clearing the flags completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
