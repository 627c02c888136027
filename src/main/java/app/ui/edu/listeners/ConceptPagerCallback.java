/*
 * Keeps the controls around the concept pager in step with paging. When a drag starts, both media
 * containers fade out. When the pager settles, the video or the slide container fades back in
 * according to the fragment's active flags, and playback resumes for video, or for slides with
 * audio. On each page selection it updates the concepts state threshold, switches the header and
 * footer controls between the first page, middle pages and the final practice page, and passes
 * middle positions to the fragment, while edge pages clear all three media flags.
 */
package app.ui.edu.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.startup.ViewIds;
import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every callback reads this fragment's view, flags and adapter. The fragment's view reference must
 * be set before any callback fires.
 */
public final class ConceptPagerCallback extends ViewPager2.OnPageChangeCallback {
    public final ReviseConceptsFragment fragment;

    public ConceptPagerCallback(ReviseConceptsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 1: the user started dragging the pager
        if (state == 1) {
            // Both containers are faded out whichever one is currently showing.
            FrameLayout frameLayout = (FrameLayout) this.fragment.getViewReference().findViewById(ViewIds.slide_parent);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "viewReference.slide_parent");
            this.fragment.fadeOutView(frameLayout);
            ReviseConceptsFragment reviseConceptsFragment = this.fragment;
            FrameLayout frameLayout2 = (FrameLayout) reviseConceptsFragment.getViewReference().findViewById(ViewIds.exo_parent);
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "viewReference.exo_parent");
            reviseConceptsFragment.fadeOutView(frameLayout2);
        }
        // 0: the pager settled on a page
        if (state != 0) {
            return;
        }
        // Video takes precedence: if the video and slide flags are both set, only the video
        // container fades in. With neither flag set, nothing is shown again.
        if (this.fragment.getVideoActive()) {
            // The field is read directly here and throws if it is uninitialized. Other places go
            // through getViewReference instead.
            View mView = this.fragment.viewReference;
            if (mView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewReference");
                throw null;
            }
            FrameLayout frameLayout = (FrameLayout) mView.findViewById(ViewIds.exo_parent);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "viewReference.exo_parent");
            this.fragment.fadeInView(frameLayout);
            this.fragment.resumeIfPlaying();
        } else if (this.fragment.getSlideActive()) {
            View mView2 = this.fragment.viewReference;
            if (mView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewReference");
                throw null;
            }
            FrameLayout frameLayout2 = (FrameLayout) mView2.findViewById(ViewIds.slide_parent);
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "viewReference.slide_parent");
            this.fragment.fadeInView(frameLayout2);
            // Slides resume playback only when audio is active with them.
            if (this.fragment.getAudioActive()) {
                this.fragment.resumeIfPlaying();
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The selected position is stored as the threshold and the whole state list is notified
        // before any of the view changes below.
        this.fragment.getConceptsState().orangeThreshold = position;
        this.fragment.getConceptsState().notifyDataSetChanged();
        ReviseConceptsFragment reviseConceptsFragment = this.fragment;
        // Any page after the first switches to the content footer and shows the title and close
        // button, while hiding the share and bookmark buttons.
        if (position != 0) {
            View mView = reviseConceptsFragment.viewReference;
            if (mView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewReference");
                throw null;
            }
            FrameLayout frameLayout = (FrameLayout) mView.findViewById(ViewIds.start_slider_footer_parent);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "viewReference.start_slider_footer_parent");
            frameLayout.setVisibility(View.GONE);
            View mView2 = reviseConceptsFragment.viewReference;
            if (mView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewReference");
                throw null;
            }
            FrameLayout frameLayout2 = (FrameLayout) mView2.findViewById(ViewIds.content_footer_parent);
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "viewReference.content_footer_parent");
            frameLayout2.setVisibility(View.VISIBLE);
            View mView3 = reviseConceptsFragment.viewReference;
            if (mView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewReference");
                throw null;
            }
            ImageView imageView = (ImageView) mView3.findViewById(ViewIds.fragment_concept_share_button);
            Intrinsics.checkNotNullExpressionValue(imageView, "viewReference.fragment_concept_share_button");
            imageView.setVisibility(View.GONE);
            View mView4 = reviseConceptsFragment.viewReference;
            if (mView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewReference");
                throw null;
            }
            ImageView imageView2 = (ImageView) mView4.findViewById(ViewIds.fragment_concept_bookmark_button);
            Intrinsics.checkNotNullExpressionValue(imageView2, "viewReference.fragment_concept_bookmark_button");
            imageView2.setVisibility(View.GONE);
            TextView textView = (TextView) this.fragment.getViewReference().findViewById(ViewIds.concept_title);
            Intrinsics.checkNotNullExpressionValue(textView, "viewReference.concept_title");
            textView.setVisibility(View.VISIBLE);
            ImageView imageView3 = (ImageView) this.fragment.getViewReference().findViewById(ViewIds.close_button);
            Intrinsics.checkNotNullExpressionValue(imageView3, "viewReference.close_button");
            imageView3.setVisibility(View.VISIBLE);
            // Example: with 6 concepts, position 5 is the last page. The title becomes the
            // practice string, the next and back buttons are hidden, and the previous button is
            // shown.
            if (position == this.fragment.getConceptsAdapter().concepts.size() - 1) {
                TextView textView2 = (TextView) this.fragment.getViewReference().findViewById(ViewIds.concept_title);
                Intrinsics.checkNotNullExpressionValue(textView2, "viewReference.concept_title");
                textView2.setText(this.fragment.getString(R.string.practice));
                ImageView imageView4 = (ImageView) this.fragment.getViewReference().findViewById(ViewIds.fragment_concept_next_button);
                Intrinsics.checkNotNullExpressionValue(imageView4, "viewReference.fragment_concept_next_button");
                imageView4.setVisibility(View.GONE);
                LinearLayout linearLayout = (LinearLayout) this.fragment.getViewReference().findViewById(ViewIds.top_appBar);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "viewReference.top_appBar");
                ImageView imageView5 = (ImageView) linearLayout.findViewById(ViewIds.back_button);
                Intrinsics.checkNotNullExpressionValue(imageView5, "viewReference.top_appBar.back_button");
                imageView5.setVisibility(View.GONE);
                ImageView imageView6 = (ImageView) this.fragment.getViewReference().findViewById(ViewIds.fragment_concept_previous_button);
                Intrinsics.checkNotNullExpressionValue(imageView6, "viewReference.fragment_concept_previous_button");
                imageView6.setVisibility(View.VISIBLE);
            } else {
                // Middle pages take their title from the concept at that position and show both
                // the previous and next buttons.
                TextView textView3 = (TextView) this.fragment.getViewReference().findViewById(ViewIds.concept_title);
                Intrinsics.checkNotNullExpressionValue(textView3, "viewReference.concept_title");
                textView3.setText(this.fragment.getConceptsAdapter().concepts.get(position).getName());
                ImageView imageView7 = (ImageView) this.fragment.getViewReference().findViewById(ViewIds.fragment_concept_previous_button);
                Intrinsics.checkNotNullExpressionValue(imageView7, "viewReference.fragment_concept_previous_button");
                imageView7.setVisibility(View.VISIBLE);
                ImageView imageView8 = (ImageView) this.fragment.getViewReference().findViewById(ViewIds.fragment_concept_next_button);
                Intrinsics.checkNotNullExpressionValue(imageView8, "viewReference.fragment_concept_next_button");
                imageView8.setVisibility(View.VISIBLE);
            }
        } else {
            // The first page hides the title and close button and shows the start footer instead
            // of the content footer. The previous and next buttons are not touched here, so they
            // keep the visibility they had before.
            TextView textView4 = (TextView) reviseConceptsFragment.getViewReference().findViewById(ViewIds.concept_title);
            Intrinsics.checkNotNullExpressionValue(textView4, "viewReference.concept_title");
            textView4.setVisibility(View.GONE);
            ImageView imageView9 = (ImageView) this.fragment.getViewReference().findViewById(ViewIds.close_button);
            Intrinsics.checkNotNullExpressionValue(imageView9, "viewReference.close_button");
            imageView9.setVisibility(View.GONE);
            FrameLayout frameLayout3 = (FrameLayout) this.fragment.getViewReference().findViewById(ViewIds.start_slider_footer_parent);
            Intrinsics.checkNotNullExpressionValue(frameLayout3, "viewReference.start_slider_footer_parent");
            frameLayout3.setVisibility(View.VISIBLE);
            FrameLayout frameLayout4 = (FrameLayout) this.fragment.getViewReference().findViewById(ViewIds.content_footer_parent);
            Intrinsics.checkNotNullExpressionValue(frameLayout4, "viewReference.content_footer_parent");
            frameLayout4.setVisibility(View.GONE);
        }
        // The first page and the last (practice) page carry no concept media
        if (position <= 0 || position > this.fragment.getConceptsAdapter().concepts.size() - 2) {
            // Example: with 6 concepts, positions 0 and 5 land here (5 > 4), clearing all media
            // flags and fading out both containers, while positions 1 through 4 go on to
            // onConceptSelected. With two concepts or fewer, every position lands here.
            reviseConceptsFragment = this.fragment;
            reviseConceptsFragment.setVideoActive(false);
            reviseConceptsFragment.setSlideActive(false);
            reviseConceptsFragment.setAudioActive(false);
            View mView7 = reviseConceptsFragment.viewReference;
            if (mView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewReference");
                throw null;
            }
            FrameLayout frameLayout5 = (FrameLayout) mView7.findViewById(ViewIds.exo_parent);
            Intrinsics.checkNotNullExpressionValue(frameLayout5, "viewReference.exo_parent");
            reviseConceptsFragment.fadeOutView(frameLayout5);
            ReviseConceptsFragment reviseConceptsFragment2 = this.fragment;
            FrameLayout frameLayout6 = (FrameLayout) reviseConceptsFragment2.getViewReference().findViewById(ViewIds.slide_parent);
            Intrinsics.checkNotNullExpressionValue(frameLayout6, "viewReference.slide_parent");
            reviseConceptsFragment2.fadeOutView(frameLayout6);
            return;
        }
        // Only middle pages reach this call, with the media flags and containers left as they
        // were.
        this.fragment.onConceptSelected(position);
    }
}
