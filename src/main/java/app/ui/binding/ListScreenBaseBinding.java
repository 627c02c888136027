package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for list screens. It keeps five of the eight views it receives.
 */
public abstract class ListScreenBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView emptyFolderIcon;
    @NonNull
    public final TextView emptyMessage;

    /**
     * Subclasses pass views positionally. Which argument each field holds follows the assignments
     * below, not the parameter names.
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
        this.appBar = emptyBookmarksParent;
        this.recyclerView = recyclerView;
        this.emptyFolderIcon = searchCard;
        this.emptyMessage = title;
    }
}
