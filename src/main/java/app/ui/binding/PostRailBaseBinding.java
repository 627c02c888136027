/*
 * Base for the post rail item binding. The constructor passes the binding component, root and
 * local-field count to ViewDataBinding and keeps only the container view, under the name
 * rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PostRailBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public PostRailBaseBinding(Object obj, View view, int localFieldCount, ImageView imageView, CardView postRailCard, ConstraintLayout postRailContainer,
                               TextView textDesc, TextView textName) {
        super(obj, view, localFieldCount);
        this.rootLayout = postRailContainer;
    }
}
