/*
 * Declares the abstract binding for a layout with a collapsing toolbar header, a progress area and
 * a subject list. A subclass passes in every view it located, and only the coordinator layout is
 * kept as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {

    /**
     * Forwards the component, root and local field count to ViewDataBinding. Of the many view
     * arguments, only coordinator is stored; the rest go no further than this constructor.
     */
    public CollapsingToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, TextView bannerText, ImageView bannerWrapper, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, TextView generalTv, ConstraintLayout headerLayout, ImageView imageViewProgressBrain, ImageView imageViewProgressSteps, NestedScrollView nestedScrollView, ConstraintLayout overallProgress, TextView overallProgressTv, ImageView subjectLogo, TextView subjectNameTv, RecyclerView subjectRecycler, View view, View view2, ImageView view5, Toolbar toolbar, TextView topicsTv) {
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
    }

    public final CoordinatorLayout coordinator;

}
