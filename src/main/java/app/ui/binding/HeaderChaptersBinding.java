/*
 * Binds a header-style chapters screen: a coordinator layout with a collapsing app bar, a header
 * view, a retry area and a recycler list. mapBindings fills twenty-one slots, twenty of them go to
 * ChaptersBaseBinding, and the parent keeps only the coordinator, header, recycler and retry
 * views. Slot 1 becomes this class's containerLayout. invalidateAll marks bit 0x1 and queues a
 * rebind, and executeBindings just resets the flags because no variable feeds any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;

public class HeaderChaptersBinding extends ChaptersBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 20 come from ids, and header_view is slot 2. Slots 0 and 1, the coordinator
        // and the container, are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.retry_layout, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.chapters_fragment_collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.main_title_container, 6);
        sViewsWithIds.put(R.id.headerHolder, 7);
        sViewsWithIds.put(R.id.sun_image, 8);
        sViewsWithIds.put(R.id.quote_label, 9);
        sViewsWithIds.put(R.id.quote_image, 10);
        sViewsWithIds.put(R.id.divider_line, 11);
        sViewsWithIds.put(R.id.image_author, 12);
        sViewsWithIds.put(R.id.author_label, 13);
        sViewsWithIds.put(R.id.quote, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.back_button, 16);
        sViewsWithIds.put(R.id.toolbar_Title, 17);
        sViewsWithIds.put(R.id.image_user, 18);
        sViewsWithIds.put(R.id.main, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public HeaderChaptersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots cover indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private HeaderChaptersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ChaptersBaseBinding's parameters, not the slot numbers. The headerView
        // argument takes slot 2 and retryLayout takes slot 3, so each parameter must receive its
        // matching slot.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[16]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
                , (android.widget.TextView) bindings[17]
        );
        // The parent stored slot 0 as coordinatorLayout. Since that view was found by its tag, the
        // tag is cleared here.
        this.coordinatorLayout.setTag(null);
        // ChaptersBaseBinding does not store the container, so this class keeps slot 1 itself.
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets, so hasPendingBindings stays true
                // until executeBindings runs.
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
        // The local field count is 0, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
