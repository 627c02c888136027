/*
 * Smallest base in this set: it only forwards the binding component, root view and local field
 * count to ViewDataBinding, with no views or variables.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewBaseBinding extends androidx.databinding.ViewDataBinding {
    public ViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
            super(_bindingComponent, _root, _localFieldCount);
    }

}
