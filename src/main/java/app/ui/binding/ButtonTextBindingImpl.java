package app.ui.binding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

/**
 * Applies mText to the button when bit 0x1 (text set) or bit 0x2 (set by invalidateAll()) is pending.
 */
public class ButtonTextBindingImpl extends ButtonTextBinding {

    public long dirtyFlags;
    public ButtonTextBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent,
                _root,
                0,
                (Button) ViewDataBinding.mapBindings(_bindingComponent, _root, 1,
                        null,
                        null)[0]);
        this.dirtyFlags = -1;
        this.button.setTag(null);
        setRootTag(_root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings() apply the text even if setText was never called. In that
            // case the button gets a null text.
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
        // Only variable id 2 is accepted, and its value must be a String.
        if (2 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setText(String Text) {
        // The text is stored before the bit is marked, so any executeBindings() that sees bit 0x1 also sees the
        // new value.
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String Text = mText;
        // Mask 0x3 covers both bits. For example, flags 2 after construction gives 2 & 3 = 2, and
        // flags 1 after setText gives 1. Either one updates the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setText(Text);
        }
    }
}
