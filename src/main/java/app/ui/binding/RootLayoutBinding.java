/*
 * Abstract data binding for a layout whose root is a ConstraintLayout, kept as rootLayout, with a
 * TopicsViewModel item variable set through setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.topics.viewmodel.TopicsViewModel;

public abstract class RootLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(TopicsViewModel item);
}
