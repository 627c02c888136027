/*
 * Abstract data binding for a layout holding one Button, with a text variable that the
 * implementation stores in mText and puts on the button when bindings execute.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public String mText;

    public final Button button;

    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setText(String text);
}
