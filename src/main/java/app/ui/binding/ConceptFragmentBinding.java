/*
 * Abstract data binding for the concept screen's layout. Its constructor receives the screen's
 * views in a fixed order from ConceptFragmentBindingImpl, which casts each one out of the array
 * that mapBindings fills, and passes the remaining arguments up to ViewDataBinding. Of those views
 * only rootLayout is kept as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public abstract class ConceptFragmentBinding extends ViewDataBinding {

    /**
     * The layout's outer ConstraintLayout, the one view this class stores.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Argument order must match the casts in ConceptFragmentBindingImpl's private constructor:
     * each position receives the view from one mapBindings slot, e.g. backButton from slot 10.
     */
    public ConceptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView backButton, TextView buttonTakeMeToTreasure,
                                     ImageView closeButton, TextView conceptTitle,
                                     ConstraintLayout contentFooter, FrameLayout contentFooterParent,
                                     Guideline exoGuide, FrameLayout exoParent,
                                     SimpleExoPlayerView exoPlayer, Guideline footerGuide,
                                     ImageView fragmentConceptBookmarkButton, ImageView fragmentConceptNextButton,
                                     ImageView fragmentConceptPlayButton, ImageView fragmentConceptPreviousButton,
                                     ImageView fragmentConceptShareButton, ViewPager2 fragmentConceptViewpager,
                                     ConstraintLayout rootLayout, ConstraintLayout fragmentsConceptsViewParent,
                                     ProgressBar mediaBufferLoader, TextView nothingToRevise,
                                     ImageView nothingToReviseIcon, Button playNow,
                                     ImageView slide, FrameLayout slideParent,
                                     ConstraintLayout startSlideFooter, FrameLayout startSliderFooterParent,
                                     TextView swipeMessage, ImageView swpieLeftDark, ImageView swpieLeftLight,
                                     LinearLayout topAppBar,
                                     FrameLayout topAppbarParent, FrameLayout topIndicatorBarParent,
                                     Barrier topIndicatorBarParentBarrier, RecyclerView topTabIndicatorsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
