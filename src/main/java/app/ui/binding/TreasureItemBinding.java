/*
 * Abstract data binding for a treasure list item with an icon and a title TextView, exposing the
 * Treasure as its variable; only titleView is kept as a view field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.vo.Treasure;

public abstract class TreasureItemBinding extends ViewDataBinding {

    public Treasure treasure;

    public final TextView titleView;

    public TreasureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView treasureIcon, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
