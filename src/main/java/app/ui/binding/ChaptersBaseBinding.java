/*
 * Declares the views of a screen built around a coordinator layout with a collapsing app bar, a
 * header, a recycler list and a retry area. The constructor takes twenty views but stores only
 * four of them in final fields, and through this type callers can reach only those four.
 * ViewDataBinding receives the binding component, root and local field count before any field is
 * assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ChaptersBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * This field is typed as plain View, so a caller that needs a specific widget must cast it.
     */
    @NonNull
    public final View headerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * This field is also a plain View, taken from the retryLayout argument.
     */
    @NonNull
    public final View retryLayout;
    public ChaptersBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , android.widget.TextView authorLabel
            , android.widget.ImageView backButton
            , com.google.android.material.appbar.CollapsingToolbarLayout chaptersFragmentCollapsingToolbar
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , android.widget.TextView dividerLine
            , androidx.constraintlayout.widget.ConstraintLayout headerHolder
            , android.view.View headerView
            , android.widget.ImageView imageAuthor
            , android.widget.ImageView imageUser
            , androidx.core.widget.NestedScrollView main
            , androidx.constraintlayout.widget.ConstraintLayout mainTitleContainer
            , android.widget.TextView quote
            , android.widget.ImageView quoteImage
            , android.widget.TextView quoteLabel
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.view.View retryLayout
            , android.widget.ImageView sunImage
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView toolbarTitle
        ) {
                super(_bindingComponent, _root, _localFieldCount);
                    this.coordinatorLayout = coordinatorLayout;
                    this.headerView = headerView;
                    this.recyclerView = recyclerView;
                    this.retryLayout = retryLayout;
    }

}
