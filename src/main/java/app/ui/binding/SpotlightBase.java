/*
 * Base for the spotlight item binding; it takes the item's image, name and version texts, card and
 * root layout, and keeps only the root layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpotlightBase extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SpotlightBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageviewx, android.widget.TextView textViewName, android.widget.TextView textViewVersion, androidx.cardview.widget.CardView topicRailCard, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
