/*
 * Binds a collapsing-toolbar screen that has a search area, a retry area and a recycler list. It
 * resolves twenty-one views once and exposes them through the parent and through its own
 * containerLayout field. The constructor builds the view array with mapBindings, passes twenty of
 * the views in the parent's parameter order, then keeps slot 1 as containerLayout. invalidateAll
 * sets bit 0x1 and queues a rebind, while executeBindings only zeroes the flags because no data
 * variable reaches any view here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;

public class ChaptersSearchBinding extends CollapsingToolbarBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 20. Slot 0, the coordinator, and slot 1, the container, are located
        // by tag, and both tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 2);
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

    public ChaptersSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots cover indices 0 to 20, which matches the highest id slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ChaptersSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of index order so they match the parent's parameters. The two
        // plain View arguments take slot 3 (retry_layout) and then slot 2 (search_layout), and
        // swapping them would swap those two views in the parent.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[16]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
                , (android.widget.TextView) bindings[17]
        );
        this.coordinator.setTag(null);
        // containerLayout belongs to this class rather than the parent, so it can only be assigned
        // after super returns.
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, so any nonzero value means a rebind is pending.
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
        // No observables are tracked, because the local field count passed to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
