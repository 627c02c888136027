/*
 * Binds a layout whose root view is itself the CircleImageView passed up as avatar, and accepts an
 * Integer count without showing it. The constructor maps one view, marks the binding dirty and
 * requests a rebind. invalidateAll, hasPendingBindings and executeBindings then share mDirtyFlags
 * under the object's lock, and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivarex.circleimagelibrary.CircleImageView;

public class AvatarBinding extends AvatarBaseBinding {

    public AvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for a single slot with no id table, so slot 0, the root, is cast to
        // CircleImageView.
        super(bindingComponent, root, 0
                , (CircleImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.avatar.setTag(null);
        setRootTag(root);
        // The field initializer runs before this constructor body and sets every bit, so this call
        // narrows mDirtyFlags to 0x2.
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
        if (2 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The body keeps nothing and sets no dirty bit, so a new count never triggers a rebind.
     */
    @Override
    public void setCount(@Nullable Integer Count) {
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
