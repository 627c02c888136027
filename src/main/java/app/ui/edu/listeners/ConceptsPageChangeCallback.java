/*
 * Page-change callback for the concept pager that switches the fragment's header, footers and
 * media frames as pages change, and picks which concept to pass to recordConceptLearning. Its
 * behaviour is fixed at construction by isSlideMode. In slide mode every selection shows the same
 * footer with only a play-now button that opens the quiz, and records the last concept. Otherwise
 * page 0 shows the start footer, middle pages show title, close, bookmark, share and navigation,
 * and the last page hides most of them, while drag and settle events hide and reshow the video or
 * slide frame. All state is read and written through the fragment.
 */
package app.ui.edu.listeners;

import android.annotation.SuppressLint;
import kotlin.collections.CollectionsKt;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.startup.ViewIds;
import app.edu.ui.adapters.TopLoadingBarsAdapter;
import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import com.selriro.stepapp.utils.ConceptBrowsingMode;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.Concept;

import java.util.List;

public final class ConceptsPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ConceptsFragment fragment;
    /**
     * Set only by the constructor; when true, onPageScrollStateChanged does nothing and
     * onPageSelected takes only its first branch.
     */
    public final boolean isSlideMode;

    @Override
    public void onPageScrollStateChanged(int i) {
        if (!isSlideMode) {
            // 1: the user started dragging, 0: the pager settled
            if (i == 1) {
                ConceptsFragment conceptsFragment;
                FrameLayout frameLayout;
                conceptsFragment = fragment;
                // Both media frames are hidden while a drag is in progress, whichever media mode
                // is active.
                frameLayout = conceptsFragment.getViewReference().findViewById(ViewIds.slide_parent);
                conceptsFragment.hideView(frameLayout);
                conceptsFragment = fragment;
                frameLayout = conceptsFragment.getViewReference().findViewById(ViewIds.exo_parent);
                conceptsFragment.hideView(frameLayout);
            }
            if (i == 0) {
                ConceptsFragment conceptsFragment;
                ConceptsFragment conceptsFragment2;
                FrameLayout frameLayout;
                conceptsFragment2 = fragment;
                // Video mode is checked first, so it wins when both flags are set; with neither
                // set, settling shows nothing.
                if (conceptsFragment2.isVideoMode()) {
                    conceptsFragment = conceptsFragment2;
                    frameLayout = (FrameLayout) conceptsFragment2.viewReference.findViewById(ViewIds.exo_parent);
                } else if (conceptsFragment2.isSlideMode()) {
                    conceptsFragment = conceptsFragment2;
                    frameLayout = (FrameLayout) conceptsFragment2.viewReference.findViewById(ViewIds.slide_parent);
                    conceptsFragment2.showView(frameLayout);
                    // The slide frame is always shown, but playback resumes only when the fragment
                    // has audio pending.
                    if (!conceptsFragment2.getAudioPending()) {
                        return;
                    }
                    conceptsFragment2.resumePlayer();
                    return;
                } else {
                    return;
                }
                // Reached only from the video branch, which always shows the frame and resumes the
                // player.
                conceptsFragment.showView(frameLayout);
                conceptsFragment.resumePlayer();
            }
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    @Override
    public void onPageSelected(int index) {
        // In slide mode the index is ignored: every selection applies the same state, with the
        // back button and start footer hidden and the content footer showing only the play-now
        // button.
        if (isSlideMode) {
            ImageView imageView;
            ConceptsFragment conceptsFragment = fragment;
            imageView = conceptsFragment.viewReference.findViewById(ViewIds.top_appBar).findViewById(ViewIds.back_button);
            imageView.setVisibility(View.GONE);
            conceptsFragment = fragment;
            FrameLayout frameLayout = (FrameLayout) conceptsFragment.viewReference.findViewById(ViewIds.start_slider_footer_parent);
            frameLayout.setVisibility(View.GONE);
            conceptsFragment = fragment;
            FrameLayout viewLabel = (FrameLayout) conceptsFragment.viewReference.findViewById(ViewIds.content_footer_parent);
            viewLabel.setVisibility(View.VISIBLE);
            conceptsFragment = fragment;
            imageView = (ImageView) conceptsFragment.viewReference.findViewById(ViewIds.content_footer).findViewById(ViewIds.fragment_concept_previous_button);
            imageView.setVisibility(View.GONE);
            conceptsFragment = fragment;
            imageView = (ImageView) conceptsFragment.viewReference.findViewById(ViewIds.content_footer).findViewById(ViewIds.fragment_concept_next_button);
            imageView.setVisibility(View.GONE);
            conceptsFragment = fragment;
            imageView = (ImageView) conceptsFragment.viewReference.findViewById(ViewIds.content_footer_parent).findViewById(ViewIds.fragment_concept_bookmark_button);
            imageView.setVisibility(View.GONE);
            conceptsFragment = fragment;
            imageView = (ImageView) conceptsFragment.viewReference.findViewById(ViewIds.content_footer_parent).findViewById(ViewIds.fragment_concept_share_button);
            imageView.setVisibility(View.GONE);
            conceptsFragment = fragment;
            Button button = (Button) conceptsFragment.viewReference.findViewById(ViewIds.content_footer).findViewById(ViewIds.play_now);
            button.setVisibility(View.VISIBLE);
            conceptsFragment = fragment;
            button = (Button) conceptsFragment.viewReference.findViewById(ViewIds.content_footer).findViewById(ViewIds.play_now);
            // A new listener is attached on each selection, replacing the previous one on the
            // button.
            button.setOnClickListener(new ShowQuizClickListener(conceptsFragment));
            conceptsFragment = fragment;
            // Records the last concept in the adapter, not the one at index; CollectionsKt.last
            // throws on an empty list.
            conceptsFragment.recordConceptLearning(CollectionsKt.last(conceptsFragment.getConceptsAdapter().concepts));
            return;
        }
        // Passes the selected index to the top indicator as orangeThreshold and redraws all its
        // items; selecting page 3 sets the threshold to 3.
        TopLoadingBarsAdapter topLoadingBarsAdapter = fragment.getIndicatorAdapter();
        topLoadingBarsAdapter.orangeThreshold = index;
        topLoadingBarsAdapter.notifyDataSetChanged();
        String str;
        // Page 0 acts as a start page: title and close are hidden, and the start footer replaces
        // the content footer.
        if (index == 0) {
            ConceptsFragment conceptsFragment = fragment;

            // Returning to page 0 while browsing Backward switches to Forward and records the
            // first concept.
            if (conceptsFragment.getBrowsingMode() == ConceptBrowsingMode.Backward) {
                conceptsFragment.setBrowsingMode(ConceptBrowsingMode.Forward);
                conceptsFragment.recordConceptLearning(conceptsFragment.getConceptsAdapter().concepts.get(0));
                Log.e("MyPageFF", "0");
            }
            TextView textView = (TextView) this.fragment.getViewReference().findViewById(ViewIds.concept_title);
            textView.setVisibility(View.GONE);
            ImageView imageView = (ImageView) this.fragment.getViewReference().findViewById(ViewIds.close_button);
            imageView.setVisibility(View.GONE);
            FrameLayout frameLayout = (FrameLayout) this.fragment.getViewReference().findViewById(ViewIds.start_slider_footer_parent);
            frameLayout.setVisibility(View.VISIBLE);
            FrameLayout frameLayout2 = (FrameLayout) this.fragment.getViewReference().findViewById(ViewIds.content_footer_parent);
            frameLayout2.setVisibility(View.GONE);

        } else {
            TextView textView = (TextView) this.fragment.getViewReference().findViewById(ViewIds.concept_title);
            textView.setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) this.fragment.getViewReference().findViewById(ViewIds.close_button);
            imageView.setVisibility(View.VISIBLE);
            FrameLayout frameLayout = (FrameLayout) this.fragment.getViewReference().findViewById(ViewIds.start_slider_footer_parent);
            frameLayout.setVisibility(View.GONE);
            frameLayout = (FrameLayout) this.fragment.getViewReference().findViewById(ViewIds.content_footer_parent);
            frameLayout.setVisibility(View.VISIBLE);

            // On the last page, bookmark, share, next and back are hidden, and this branch records
            // nothing.
            if (index == this.fragment.getConceptsAdapter().concepts.size() - 1) {
                FrameLayout viewLabel = (FrameLayout)fragment.getViewReference().findViewById(ViewIds.content_footer_parent);
                ImageView imageView2 = (ImageView)viewLabel.findViewById(ViewIds.fragment_concept_bookmark_button);
                imageView2.setVisibility(View.GONE);
                viewLabel = (FrameLayout)fragment.getViewReference().findViewById(ViewIds.content_footer_parent);
                imageView2 = (ImageView)viewLabel.findViewById(ViewIds.fragment_concept_share_button);
                imageView2.setVisibility(View.GONE);
                viewLabel = (FrameLayout)fragment.getViewReference().findViewById(ViewIds.content_footer_parent);
                imageView2 = (ImageView)viewLabel.findViewById(ViewIds.fragment_concept_next_button);
                imageView2.setVisibility(View.GONE);
                viewLabel = (FrameLayout)fragment.getViewReference().findViewById(ViewIds.top_appbar_parent);
                imageView2 = (ImageView)viewLabel.findViewById(ViewIds.back_button);
                imageView2.setVisibility(View.GONE);

            } else {
                // Any middle page records its own concept and restores the four controls that the
                // last page hides.
                fragment.recordConceptLearning(fragment.getConceptsAdapter().concepts.get(index));
                FrameLayout viewLabel = (FrameLayout)fragment.getViewReference().findViewById(ViewIds.content_footer_parent);
                ImageView imageView2 = (ImageView)viewLabel.findViewById(ViewIds.fragment_concept_bookmark_button);
                imageView2.setVisibility(View.VISIBLE);
                viewLabel = (FrameLayout)fragment.getViewReference().findViewById(ViewIds.content_footer_parent);
                imageView2 = (ImageView)viewLabel.findViewById(ViewIds.fragment_concept_share_button);
                imageView2.setVisibility(View.VISIBLE);
                viewLabel = (FrameLayout)fragment.getViewReference().findViewById(ViewIds.content_footer_parent);
                imageView2 = (ImageView)viewLabel.findViewById(ViewIds.fragment_concept_next_button);
                imageView2.setVisibility(View.VISIBLE);

                viewLabel = (FrameLayout)this.fragment.getViewReference().findViewById(ViewIds.top_appbar_parent);
                imageView2 = (ImageView)viewLabel.findViewById(ViewIds.back_button);
                imageView2.setVisibility(View.VISIBLE);

                // The bookmark icon follows the concept at the pager's current item:
                // ic_filled_bookmark when bookmarked, otherwise bookmark_orange.
                List<Concept> concepts = fragment.getConceptsAdapter().concepts;
                ViewPager2 viewpager = (ViewPager2)fragment.getViewReference().findViewById(ViewIds.fragment_concept_viewpager);
                if (concepts.get(viewpager.getCurrentItem()).isBookMarked()) {
                    imageView2 = (ImageView)fragment.getViewReference().findViewById(ViewIds.fragment_concept_bookmark_button);
                    imageView2.setImageDrawable(fragment.requireActivity().getDrawable(R.drawable.ic_filled_bookmark));
                } else {
                    imageView2 = (ImageView)fragment.getViewReference().findViewById(ViewIds.fragment_concept_bookmark_button);
                    imageView2.setImageDrawable(fragment.requireActivity().getDrawable(R.drawable.bookmark_orange));
                }
            }
        }

        Concept mWebConcept;
        // Second recording step for middle pages, indexes 1 to size-2. With 8 concepts, indexes 1
        // to 6 qualify; going Forward to 4 records concept 2, and to 1 returns without recording.
        if (index > 0 && index <= fragment.getConceptsAdapter().concepts.size() - 2) {
            // The reading duration since the fragment's start time is only logged, never stored.
            Log.e("Error", "" + Utils.INSTANCE.conceptReadingDuration(fragment.getConceptStartTime()));
            if (fragment.getBrowsingMode() == ConceptBrowsingMode.Forward) {
                if (index > 1) {
                    Log.e("MyPageF", "Page" + (index - 2));
                    mWebConcept = fragment.getConceptsAdapter().concepts.get(index - 2);
                } else {
                    return;
                }
            } else {
                // Backward records the concept at index itself, but only below 4; index 2 records
                // concept 2, and index 5 returns.
                if (index < 4) {
                    str = "MyPageB";
                    Log.e(str, "Page" + index);
                    mWebConcept = fragment.getConceptsAdapter().concepts.get(index);
                } else {
                    return;
                }
            }
        } else {
            // Reached for page 0, for the last page, or for any index when there are fewer than
            // three concepts. Index 5 arrives here only as the last page of a 6-concept list,
            // where it sets Backward and records concept 3.
            if (index == 5) {
                ConceptsFragment conceptsFragment2 = this.fragment;
                conceptsFragment2.setBrowsingMode(ConceptBrowsingMode.Backward);
                conceptsFragment2 = this.fragment;
                conceptsFragment2.recordConceptLearning(conceptsFragment2.getConceptsAdapter().concepts.get(index - 2));
            }
            ConceptsFragment conceptsFragment;
            conceptsFragment = this.fragment;
            // On these edge pages all media flags are cleared and both frames are hidden, so a
            // later settle event shows nothing.
            conceptsFragment.setVideoMode(false);
            conceptsFragment.setSlideMode(false);
            conceptsFragment.setAudioPending(false);
            FrameLayout frameLayout3 = (FrameLayout) conceptsFragment.viewReference.findViewById(ViewIds.exo_parent);
            conceptsFragment.hideView(frameLayout3);
            conceptsFragment = this.fragment;
            FrameLayout frameLayout4 = (FrameLayout) conceptsFragment.getViewReference().findViewById(ViewIds.slide_parent);
            conceptsFragment.hideView(frameLayout4);
            return;
        }
        // Reached only by middle pages that passed the direction check above.
        fragment.recordConceptLearning(mWebConcept);
    }

    /**
     * z becomes isSlideMode and cannot change afterwards, because the field is final.
     */
    public ConceptsPageChangeCallback(ConceptsFragment fragment, boolean z) {
        super();
        this.fragment = fragment;
        this.isSlideMode = z;
    }
}
