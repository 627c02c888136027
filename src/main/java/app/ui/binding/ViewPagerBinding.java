/*
 * Abstract base for a layout that pairs a ViewPager2 with a RecyclerView. It only stores both
 * views as final fields for subclasses and callers to use.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
    }

    public final ViewPager2 viewPager;

    public final RecyclerView recyclerView;
}
