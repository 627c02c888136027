/*
 * Abstract binding base that forwards only the component, root and field count to ViewDataBinding;
 * it receives a card view and two text views but stores none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {


    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CardView tipsCard
    , TextView txtTipText
    , TextView txtTipTitle

    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
