/*
 * Binds a search result row whose label shows the name of a SearchObject. setVariable with id 7
 * stores the object in the inherited searchObject field, sets bit 0x1, notifies property 7 and
 * requests a rebind. executeBindings reads the name, or null when there is no object, and writes
 * it into labelText. Construction resolves five views, clears the tags of the label and the root
 * layout, and calls invalidateAll, so the first rebind writes the label even before any object is
 * set.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;

public class SearchItemBinding extends SearchObjectBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 4. Slot 0, the root layout, and slot 1, the label, are located by
        // tag, so both have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_title_tv, 2);
        sViewsWithIds.put(R.id.see_details_iv, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label text in slot 1 is passed first, then the divider from slot 4, the title from
        // slot 2 and the details image from slot 3, in the order the parent's parameters expect.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.labelText.setTag(null);
        // The parent does not receive the root layout, so this class stores slot 0 itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 test in executeBindings, so the first rebind
                // runs without any SearchObject set.
                mDirtyFlags = 0x2L;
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
        if (7 == variableId) {
            // A value that is not a SearchObject fails the cast with a ClassCastException before
            // anything is stored or any flag is set.
            this.searchObject = (com.selriro.stepapp.model.search.SearchObject) variable;
            synchronized(this) {
                // The OR keeps a pending 0x2: after construction followed by setVariable(7, ...),
                // the flags are 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The name defaults to null, so a null searchObject clears the label instead of keeping
        // the previous row's text.
        java.lang.String searchObjectName = null;
        com.selriro.stepapp.model.search.SearchObject searchObject = this.searchObject;

        if ((dirtyFlags & 0x3L) != 0) {
                if (searchObject != null) {
                    // read searchObject.name
                    searchObjectName = searchObject.getName();
                }
            TextViewBindingAdapter.setText(this.labelText, searchObjectName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
