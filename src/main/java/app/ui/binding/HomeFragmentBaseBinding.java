/*
 * Holds public, final references to the views of the home screen layout, including a video player
 * view, a ViewPager2 and a progress bar, so code using the binding reaches them without lookups.
 * It declares no variables and no binding logic; the abstract ViewDataBinding methods are left to
 * a subclass, which inflates the layout and passes every view into the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public abstract class HomeFragmentBaseBinding extends ViewDataBinding {

    public final ImageView bannerImage;
    public final TextView welcomeText;
    public final ImageView headerIcon;
    public final FrameLayout frameLayout1;
    public final ConstraintLayout topBar;
    public final FrameLayout frameLayout;
    public final SimpleExoPlayerView simpleExoPlayerView;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ViewPager2 viewPager2;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ProgressBar progressBar;
    public final ImageView imageView4;
    public final FrameLayout frameLayout2;

    /**
     * Views arrive purely by position, and many neighbours share a type (ImageView, FrameLayout,
     * ConstraintLayout), so a subclass that passes two of them in swapped order still compiles but
     * wires the wrong view. localFieldCount goes to ViewDataBinding, which uses it to size the
     * slots for observable registrations.
     */
    public HomeFragmentBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView bannerImage, final TextView welcomeText, final ImageView headerIcon, final ConstraintLayout constraintLayout, final FrameLayout frameLayout1, final TextView headerText, final ConstraintLayout topBar, final ImageView headerIcon2, final Guideline leftGuideline, final FrameLayout frameLayout, final SimpleExoPlayerView simpleExoPlayerView, final Guideline rightGuideline, final ImageView imageView, final ImageView imageView2, final ImageView imageView3, final ViewPager2 viewPager2, final ConstraintLayout constraintLayout2, final ConstraintLayout constraintLayout3, final ProgressBar progressBar, final ImageView imageView4, final FrameLayout frameLayout2, final LinearLayout linearLayout, final FrameLayout frameLayout3) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.welcomeText = welcomeText;
        this.headerIcon = headerIcon;
        this.frameLayout1 = frameLayout1;
        this.topBar = topBar;
        this.frameLayout = frameLayout;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.viewPager2 = viewPager2;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.progressBar = progressBar;
        this.imageView4 = imageView4;
        this.frameLayout2 = frameLayout2;
    }
}
