/*
 * Abstract data binding for a layout with a RecyclerView of indicators and a title TextView,
 * exposing selectedIndex and a SearchViewModel as its variables; only titleView is kept as a view
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search2.SearchViewModel;

public abstract class IndicatorListBinding extends ViewDataBinding {

    public Integer selectedIndex;

    public SearchViewModel state;

    public final TextView titleView;

    public IndicatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView indicatorList, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
