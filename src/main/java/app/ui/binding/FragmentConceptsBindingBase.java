/*
 * Holds the view references for the concepts screen binding and passes the binding component, root
 * view and observable-field count up to ViewDataBinding. A subclass builds it from the array
 * produced by mapping the inflated layout. The only view it keeps is the one passed as
 * fragmentsConceptsView, which it publishes as rootLayout. It declares no bound variables, so
 * nothing here changes the views after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

/**
 * Base class for the databinding representation of the layout.
 */
public abstract class FragmentConceptsBindingBase extends ViewDataBinding {

  /**
   * The root of this binding.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Receives one argument per view in the layout, in a fixed order that the subclass must match
   * argument by argument, and every view argument is declared non-null. _localFieldCount is the
   * number of observable fields the binding tracks; the subclass passes zero.
   */
  public FragmentConceptsBindingBase(@NonNull Object _bindingComponent, @NonNull View _root,
                                        int _localFieldCount, @NonNull ImageView backButton,
                                        @NonNull TextView buttonTakeMeToTreasure,
                                        @NonNull ImageView closeButton, @NonNull TextView conceptTitle,
                                        @NonNull ConstraintLayout contentFooter, @NonNull FrameLayout
                                                contentFooterParent, @NonNull Guideline exoGuide,
                                        @NonNull FrameLayout exoParent, @NonNull SimpleExoPlayerView
                                                exoPlayer, @NonNull Guideline footerGuide, @NonNull
                                                ImageView fragmentConceptBookmarkButton, @NonNull
                                                ImageView fragmentConceptNextButton, @NonNull
                                                ImageView fragmentConceptPlayButton, @NonNull
                                                ImageView fragmentConceptPreviousButton, @NonNull
                                                ImageView fragmentConceptShareButton, @NonNull
                                                ViewPager2 fragmentConceptViewpager, @NonNull
                                                ConstraintLayout fragmentsConceptsView, @NonNull
                                                ConstraintLayout fragmentsConceptsViewParent, @NonNull
                                                ProgressBar mediaBufferLoader, @NonNull TextView
                                                nothingToRevise, @NonNull ImageView
                                                nothingToReviseIcon, @NonNull Button playNow, @NonNull
                                                ImageView slide, @NonNull FrameLayout slideParent, @NonNull
                                                ConstraintLayout startSlideFooter, @NonNull FrameLayout
                                                startSliderFooterParent, @NonNull TextView
                                                swipeMessage, @NonNull ImageView swpieLeftDark, @NonNull
                                                ImageView swpieLeftLight, @NonNull LinearLayout topAppBar,
                                        @NonNull FrameLayout topAppbarParent, @NonNull FrameLayout
                                                topIndicatorBarParent, @NonNull Barrier
                                                topIndicatorBarParentBarrier, @NonNull RecyclerView
                                                topTabIndicatorsRv) {
    // Hands the binding component, root view and field count to ViewDataBinding before any view
    // field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout points at the view given as fragmentsConceptsView. The subclass passes the view
    // at mapped index 0, which is the layout's root, so rootLayout and the binding's root are the
    // same view.
    this.rootLayout = fragmentsConceptsView;
  }
}
