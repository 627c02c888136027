/*
 * Binds a layout whose root is the single TextView handed to SingleTextBaseBinding as text, and
 * accepts an Integer under variable id 8. The constructor's invalidateAll sets mDirtyFlags to 0x2,
 * and executeBindings resets it to 0. hasPendingBindings reports whether the value is nonzero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CounterTextBinding extends SingleTextBaseBinding  {

    public CounterTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table means the only mapped view is the root, which is cast to
        // TextView.
        super(bindingComponent, root, 0
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A non-null value of another type for id 8 throws ClassCastException; any other id
        // returns false.
        if (8 == variableId) {
            // the value is only type-checked; this layout binds nothing from it
            Integer count = (Integer) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
