/*
 * Abstract binding for a search result row. Only the label view is kept, as labelText, and
 * searchObject holds the item bound to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.model.search.SearchObject;

public abstract class SearchObjectBinding extends ViewDataBinding {

    public SearchObjectBinding(Object bindingComponent, View root, int localFieldCount, TextView label, View searchItem, TextView treasureType, ImageView typeLogo) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = label;
    }

    public final TextView labelText;

    public SearchObject searchObject;

}
