/*
 * Binds a loading screen that has a progress bar and redirect text but no bound expressions. The
 * id table gives those two views slots 1 and 2 for mapBindings, and the root layout takes slot 0.
 * The flag methods only record whether the first rebind has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SelriRo.SelriRo.R;

public class RedirectLoadingBinding extends LoadingBaseBinding {

    // Views
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_progress, 1);
        sViewsWithIds.put(R.id.redirect_text, 2);
    }

    // Binding setup
    public long dirtyFlags = -1;

    // Init
    public RedirectLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the progress bar and the redirect text.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        null,
                        sViewsWithIds));
    }

    private RedirectLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives both views but does not keep them, so they are reachable
        // only through the view hierarchy.
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1],
                        (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 initializer with 0x1; hasPendingBindings then reports true until
        // executeBindings zeroes it.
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
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags only; no view is updated here.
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
