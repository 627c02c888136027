/*
 * Binds a layout whose only view is its root ConstraintLayout, held in mapBindings slot 0. A
 * TopicsViewModel arrives through setVariable under id 19 and is routed to setItem. Bit 0x2 in
 * dirtyFlags records a pending rebind; invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings takes and clears it under the instance lock.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.topics.viewmodel.TopicsViewModel;

public class RootLayoutBindingImpl extends RootLayoutBinding {

    public long dirtyFlags;
    public RootLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent,
                _root,
                0,
                (ConstraintLayout) ViewDataBinding.mapBindings(_bindingComponent, _root, 1,
                        null,
                        null)[0]);
        // Starts with every bit set. The invalidateAll() call below replaces this with bit 0x2.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(_root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding pending with bit 0x2 under the same lock that executeBindings() uses to read and
            // clear.
            dirtyFlags = 2;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 19 goes to setItem; any other id returns false, reporting that this layout has no
        // such variable.
        if (19 == variableId) {
            setItem((TopicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, as the layout observes no fields; the method always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(TopicsViewModel Item) {
    }
    @Override
    public void executeBindings() {
        // The flags are copied and reset together under the lock so a request arriving meanwhile
        // is not lost; nothing else follows, as no view expression is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
