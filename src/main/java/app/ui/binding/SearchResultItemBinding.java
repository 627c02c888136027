/*
 * Binds one section of sectioned search results by showing, in the title view, the label of the
 * section at the selected index. setVariable accepts the selected index (id 8, bit 0x1) and the
 * view model (id 19, bit 0x2). invalidateAll sets 0x4, and executeBindings reruns the lookup when
 * any of the three bits is set. selectedIndex, state and titleView are inherited from the
 * superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.search2.SearchViewModel;
import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.search.SearchResults;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public class SearchResultItemBinding extends IndicatorListBinding {

    // Views
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler is mapped by id, to slot 2; the title view comes from tagged slot 1
        // and the root from slot 0.
        sViewsWithIds.put(R.id.content_recycler, 2);
    }

    // Binding
    public long dirtyFlags = -1;

    // Init
    public SearchResultItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SearchResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Tag the root so the binding can be looked up from its view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if(8 == variableId) {
            // A non-Integer value throws ClassCastException. A null value is stored and later read
            // as index 0.
            selectedIndex = (Integer) variable;
            synchronized(this) { dirtyFlags |= 0x1L; }
            notifyPropertyChanged(8);

            requestRebind();
            return true;
        } else if(19 == variableId) {
            state = (SearchViewModel) variable;
            synchronized (this) { dirtyFlags |= 0x2L; }
            notifyPropertyChanged(19);

            requestRebind();
            return true;
        }
        return false;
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

        final Integer selectedIndex = this.selectedIndex;
        final SearchViewModel state = this.state;
        final long MASKED_FLAGS = dirtyFlags & 0x7L;

        String searchResultTitle = null;
        SearchResults searchResults = null;

        if(MASKED_FLAGS != 0) {
            // Example: selectedIndex 2 with three sections shows the third section's label. An
            // index past the end makes ArrayList.get throw IndexOutOfBoundsException.
            int index = selectedIndex != null ? selectedIndex : 0;

            if (state != null) {
                Collection resultCollection = state.sectionedSearchResults;
                // An unset sectionedSearchResults throws Kotlin's
                // UninitializedPropertyAccessException from inside binding rather than showing an
                // empty title.
                if (resultCollection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sectionedSearchResults");
                    throw null;
                }
                // An empty list leaves searchResults null, so the title is cleared; a null state
                // has the same result.
                if (!resultCollection.isEmpty()) {
                    ArrayList<SearchResults> resultList = state.sectionedSearchResults;
                    if (resultList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sectionedSearchResults");
                        throw null;
                    }
                    searchResults = resultList.get(index);
                }
            }
            searchResultTitle = searchResults != null ? searchResults.getLabel() : null;
        }

        if((dirtyFlags & 0x7L) != 0) {
            // On the first pass this always runs because invalidateAll set 0x4, so the title view
            // is written even before any variable is set.
            TextViewBindingAdapter.setText(titleView, searchResultTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
