/*
 * Binds the search list layout. Eight ids map to slots 1 to 8, and those views are passed to
 * ListScreenBaseBinding in its parameter order, while the RelativeLayout root at slot 0 is kept
 * here. The class declares no variables of its own: setVariable accepts any id, invalidateAll sets
 * bit 0x1, and executeBindings only clears mDirtyFlags.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;

public class SearchListBinding extends ListScreenBaseBinding  {

    /**
     * Slot numbers must agree with the indices read by the private constructor; slot 0, read as
     * the root RelativeLayout, has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.back_tv, 2);
        // The title view is found by the app's R.id.title.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.search_card, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.empty_bookmarks_parent, 6);
        sViewsWithIds.put(R.id.empty_folder_icon, 7);
        sViewsWithIds.put(R.id.empty_bookmarks_message, 8);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8] goes in as emptyMessage and bindings[3] as title; ListScreenBaseBinding
        // decides which of these it keeps.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports true for any id and stores nothing; with no variables declared there is no id to
        // compare against.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
