/*
 * Binds a single Button whose label follows the buttonText variable. setButtonText, which
 * setVariable also calls for id 2, stores the text, sets dirty bit 0x1, notifies listeners of
 * property 2 and queues a rebind. executeBindings then copies the stored text onto the button.
 * mapBindings gets no id table, so the button is the only slot and is found by its tag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ButtonBinding extends ButtonBaseBinding   {

    public ButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[0]
        );
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Because executeBindings tests the mask 0x3, the
                // first rebind after construction writes the current text to the button, and that
                // text is still null.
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
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit: 0x2 becomes 0x3, and either bit makes
            // executeBindings apply the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock. A setButtonText that runs afterwards
            // sets its bit again and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ButtonText = this.buttonText;

        // Example: after construction the flags are 0x2, so 0x2 & 0x3 = 2, and after setButtonText
        // alone the flags are 0x1. Both results are nonzero, so the text is written in either
        // case.
        if ((dirtyFlags & 0x3L) != 0) {
                this.actionButton.setText(ButtonText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
