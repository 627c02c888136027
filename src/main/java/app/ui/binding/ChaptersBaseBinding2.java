/*
 * Base for the chapters screen binding. Its constructor takes every mapped view of the layout,
 * passes the binding component, root and local-field count to ViewDataBinding, and keeps twelve of
 * the views as public final fields. Several fields are stored under names that differ from the
 * parameter they come from, so the parameter, not the field name, tells which view a field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ChaptersBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Holds the view passed as mainTitleContainer.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Holds the view passed as progress1; toolbarProgress below holds progressToolbar.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar toolbarProgress;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the view passed as subTitle.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView subjectLogo;
    @NonNull
    public final ImageView subjectLogoToolbar;
    /**
     * Holds the view passed as title, not the one passed as toolbarTitle; in ChaptersBinding that
     * is the view with R.id.title.
     */
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CardView topicRailToolbarCard;

    public ChaptersBaseBinding2(Object obj, View view, int localFieldCount, AppBarLayout appBar, ImageView backButton,
                                   ImageView backdrop, CollapsingToolbarLayout chaptersFragmentCollapsingToolbar,
                                   CoordinatorLayout coordinatorLayout, ImageView img, ConstraintLayout mainTitleContainer,
                                   ImageView notificationButton, ProgressBar progress1, ProgressBar progressToolbar,
                                   RecyclerView recyclerView, TextView subTitle, ImageView subjectLogo, ImageView subjectLogoToolbar, TextView title,
                                   Toolbar toolbar, TextView toolbarTitle, CardView topicRailCard, CardView topicRailToolbarCard) {
        // localFieldCount is the number of observable fields ViewDataBinding tracks for this
        // binding.
        super(obj, view, localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = mainTitleContainer;
        this.progressBar = progress1;
        this.toolbarProgress = progressToolbar;
        this.recyclerView = recyclerView;
        this.titleText = subTitle;
        this.subjectLogo = subjectLogo;
        this.subjectLogoToolbar = subjectLogoToolbar;
        this.toolbarTitle = title;
        this.toolbar = toolbar;
        this.topicRailToolbarCard = topicRailToolbarCard;
    }
}
