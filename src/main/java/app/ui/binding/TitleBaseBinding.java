/*
 * Minimal base for a title layout. It forwards the binding component, root and local field count
 * to ViewDataBinding and keeps no views of its own.
 */
package app.ui.binding;

import android.view.View;

public abstract class TitleBaseBinding extends androidx.databinding.ViewDataBinding {
    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleTxt
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }

}
