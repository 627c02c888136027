/*
 * Holds the article item's views that other code reaches directly, and declares the hook through
 * which a subclass receives the article. The constructor first hands the binding component, root
 * and local field count to ViewDataBinding, then fixes the layout and both text views in final
 * fields for the binding's lifetime.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ArticleItemBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout articleLayout;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView nameText;
    public ArticleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.cardview.widget.CardView postRailCard
        , androidx.constraintlayout.widget.ConstraintLayout articleLayout
        , android.widget.TextView descriptionText
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.articleLayout = articleLayout;
                this.descriptionText = descriptionText;
                this.nameText = nameText;
    }
    /**
     * Implementations receive the article here, and null is allowed by the annotation.
     */
    public abstract void setArticle(@Nullable com.selriro.stepapp.model.feeddata.ArticleDataDTO Article);

}
