/*
 * Binds a layout whose root is a single TextView with no variables; it only finds that view and
 * runs the pending-flag cycle, setting bit 0x1 in invalidateAll and clearing it in
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SingleTextBinding extends ViewBaseBinding   {
    public final android.widget.TextView textView;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table: slot 0 is the root, so the root view itself must be a TextView
        // or the cast fails.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (android.widget.TextView) bindings[0];
        // Clears the root's tag before setRootTag tags it with this binding.
        this.textView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value without storing anything, and returns true.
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
    /* flag mapping
        flag 0 (0x1L): null
    */
}
