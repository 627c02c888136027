/*
 * Wraps an inflated bookmarks layout. The public constructor maps the layout's views into an
 * array, and the private constructor hands them to ListBaseBinding, tags the root with this
 * binding and calls invalidateAll. No variables or observable fields are bound, so executeBindings
 * only clears the dirty flag that hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;

public class BookmarksBinding extends ListBaseBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the six
     * ids fill slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, cast from slot 0.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with all bits set until the constructor's invalidateAll stores 1; any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.back_tv, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.empty_bookmarks_parent, 4);
        sViewsWithIds.put(R.id.empty_folder_icon, 5);
        sViewsWithIds.put(R.id.empty_bookmarks_message, 6);
    }

    public BookmarksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for 7 slots: the root at 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Takes the views of the layout, mapped once by the public constructor.
    private BookmarksBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots are passed by position, so each index must match ListBaseBinding's parameter
        // order. For example, views[5], mapped from R.id.empty_folder_icon, is cast to ImageView.
        // The 0 is the local-field count, so no observable fields are tracked.
        super(bindingComponent, view, 0,
                (ConstraintLayout) views[1],
                (ImageView) views[2],
                (TextView) views[6],
                (ConstraintLayout) views[4],
                (ImageView) views[5],
                (RecyclerView) views[3]);
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the root's tag now that mapping has used it.
        rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so the library
        // can find it from the view.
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
            dirtyFlags = 1L;
        }
        // requestRebind schedules a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set without storing the value.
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
