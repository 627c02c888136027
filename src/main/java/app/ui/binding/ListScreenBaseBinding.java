/*
 * Abstract base for a list screen with an empty state. It keeps five of the eight views it
 * receives as final fields: the back button, the empty-state parent, the RecyclerView, the search
 * card and the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    /**
     * Holds the container of the empty-state views; the icon and message inside it are received by
     * the constructor but not kept.
     */
    @NonNull
    public final ConstraintLayout emptyBookmarksParent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView searchCard;
    @NonNull
    public final TextView title;

    /**
     * Subclasses pass views positionally.
     */
    public ListScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , ConstraintLayout appBar
                                    , ImageView backButton
                                    , TextView emptyMessage
                                    , ConstraintLayout emptyBookmarksParent
                                    , ImageView emptyFolderIcon
                                    , RecyclerView recyclerView
                                    , ImageView searchCard
                                    , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyBookmarksParent = emptyBookmarksParent;
        this.recyclerView = recyclerView;
        this.searchCard = searchCard;
        this.title = title;
    }
}
