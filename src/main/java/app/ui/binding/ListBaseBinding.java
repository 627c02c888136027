/*
 * Abstract base for a list layout that keeps the back button, the container and the RecyclerView
 * as final fields, so subclasses and callers can reach them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;


    /**
     * Of the six views received, appBar, subTitle and cross are taken as arguments but not kept,
     * so callers cannot reach them through this binding.
     */
    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                              , ConstraintLayout appBar
                              , ImageView backButton
                              , TextView subTitle
                              , ConstraintLayout container
                              , ImageView cross
                              , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
