/*
 * Keeps the search screen in sync with a SearchViewModel in both directions: the view model's
 * query is written into the edit text, and text the user types is written back through
 * textListener. Three bits in mDirtyFlags drive executeBindings: bit 0 when the observed query
 * field changes, bit 1 when setViewModel runs, and bit 2 on invalidateAll. A full or
 * new-view-model pass also installs the two adapters and the icon's ClickHandler, while the text
 * watcher and clear-button listener are attached only on a pass that carries bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.search.SearchAdapter;
import app.search.state.SearchState;
import app.search2.SearchViewModel;
import app.search2.SectionAdapter;
import app.ui.click.ButtonClickListener;

public class SearchFragmentBinding extends SearchFragmentBaseBinding implements ButtonClickListener.ClickHost {
    /**
     * Slots 6 to 8 of the nine-entry bindings array come from these ids; slots 0 to 5 are found by
     * binding tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_bar_cv, 6);
        sViewsWithIds.put(R.id.popular_search_title_tv, 7);
        sViewsWithIds.put(R.id.searchProgress, 8);
    }

    /**
     * Created lazily on the first pass that has a view model and reused afterwards; each such pass
     * points it at the current view model.
     */
    public ClickHandler mClickHandler;
    // writes the edited text back into the view model's search query
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = SearchFragmentBinding.this.searchEditText.getText().toString();
            final SearchViewModel mViewModel = SearchFragmentBinding.this.mViewModel;
            if (mViewModel != null) {
                final ObservableField<String> searchQuery = mViewModel.getSearchQuery();
                if (searchQuery != null) {
                    searchQuery.set(text);
                }
            }
        }
    };
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback2;

    public SearchFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SearchFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the search query.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[7], (CardView) bindings[6], (EditText) bindings[2], (ImageView) bindings[3], (FrameLayout) bindings[8], (RecyclerView) bindings[5]);
        this.searchIcon.setTag(null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        this.resultsRecycler.setTag(null);
        this.searchEditText.setTag(null);
        this.clearButton.setTag(null);
        this.popularRecycler.setTag(null);
        setRootTag(root);
        // The clear button's listener routes through ButtonClickListener, with this binding as
        // host and callback id 1.
        this.mCallback2 = new ButtonClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SectionAdapter sectionAdapter = null;
        ClickHandler clickHandler = null;
        SearchAdapter searchAdapter = null;
        String queryText = null;
        final SearchViewModel mViewModel = this.mViewModel;
        final long queryFlags = dirtyFlags & 0x7L;
        if (queryFlags != 0L) {
            if ((dirtyFlags & 0x6L) != 0x0L && mViewModel != null) {
                sectionAdapter = mViewModel.getSectionAdapter();
                clickHandler = this.mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                    this.mClickHandler = clickHandler;
                }
                clickHandler.viewModel = mViewModel;
                searchAdapter = mViewModel.getSearchAdapter();
            }
            ObservableField<String> searchQuery;
            if (mViewModel != null) {
                searchQuery = mViewModel.getSearchQuery();
            } else {
                searchQuery = null;
            }
            // Moves the slot-0 listener to the current query field, or removes it when there is
            // none, so onFieldChange only hears the field now in use.
            this.updateRegistration(0, searchQuery);
            if (searchQuery != null) {
                queryText = searchQuery.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.searchIcon.setOnClickListener(clickHandler);
            // With a null view model the adapters and click handler are still null here, so the
            // lists and the icon are detached rather than left pointing at the old model.
            this.resultsRecycler.setAdapter(searchAdapter);
            this.popularRecycler.setAdapter(sectionAdapter);
        }
        if (queryFlags != 0L) {
            // Example: typing "ab" sets the field, onFieldChange marks bit 0, and this pass writes
            // "ab" back; TextViewBindingAdapter.setText sees equal contents and returns, so the
            // cursor is not reset and no loop starts.
            TextViewBindingAdapter.setText(this.searchEditText, queryText);
        }
        // Bit 2 comes from invalidateAll, which the constructor calls, so these listeners are
        // attached on the first pass rather than on every query change.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textListener);
            this.clearButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, int fieldId) {
        // Only the query field registered in slot 0 is observed; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        final ObservableField<String> searchQuery = (ObservableField<String>) object;
        return this.updateTextFlag(fieldId);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (19 == variableId) {
            this.setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final SearchViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    /**
     * ObservableField.set reports its change with field id 0, so that id marks the query dirty and
     * returns true, which makes ViewDataBinding schedule a rebind.
     */
    public final boolean updateTextFlag(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Click handler for the search icon that acts on whichever view model the last binding pass
     * gave it.
     */
    public static class ClickHandler implements View.OnClickListener {
        public SearchViewModel viewModel;

        // clears a non-blank query, otherwise asks to dismiss the dialog
        @Override
        public void onClick(final View view) {
            final SearchViewModel viewModel = this.viewModel;
            // Throws when no view model has been assigned yet, and the next checks throw when the
            // query is null.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(view, "v");
            Object query = viewModel.getSearchQuery().get();
            Intrinsics.checkNotNull(query);
            Intrinsics.checkNotNullExpressionValue(query, "searchQuery.get()!!");
            // Example: a query of two spaces is blank and sends DISMISS_DIALOG; a query of "math"
            // is replaced by an empty string, which then clears the edit text through the field
            // listener.
            if (!StringsKt.isBlank((CharSequence) query)) {
                viewModel.getSearchQuery().set("");
            } else {
                viewModel.getStateEvent().setValue(SearchState.DISMISS_DIALOG);
            }
        }
    }
}
