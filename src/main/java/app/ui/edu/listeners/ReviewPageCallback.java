package app.ui.edu.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.startup.ViewIds;
import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;

/**
 * Keeps the review sheet's previous and next arrows in step with the page position. Both arrows
 * are looked up again on every call.
 */
public final class ReviewPageCallback extends ViewPager2.OnPageChangeCallback {
    public final TopicReviewFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog reviewBottomSheet;

    @Override
    public void onPageSelected(int position) {
        ImageView imageView;

        // Position 0 wins even when it is also the last position; a single item then shows neither
        // arrow.
        if (position == 0) {
            ((ImageView)reviewBottomSheet.findViewById(ViewIds.bottomsheet_review_previous)).setVisibility(View.GONE);
            imageView = (ImageView)reviewBottomSheet.findViewById(ViewIds.bottomsheet_review_next);

        } else if (position == fragment.getReviewAdapter().questions.size() - 1) {
            ((ImageView)reviewBottomSheet.findViewById(ViewIds.bottomsheet_review_next)).setVisibility(View.GONE);
            imageView = (ImageView)reviewBottomSheet.findViewById(ViewIds.bottomsheet_review_previous);

        } else {
            ((ImageView)reviewBottomSheet.findViewById(ViewIds.bottomsheet_review_previous)).setVisibility(View.VISIBLE);
            imageView = (ImageView)reviewBottomSheet.findViewById(ViewIds.bottomsheet_review_next);
        }
        // Each branch picks the arrow that must end up visible, and that arrow is shown here unless
        // there is only one item.
        imageView.setVisibility(fragment.getReviewAdapter().questions.size() > 1 ? View.VISIBLE : View.GONE);
    }

    public ReviewPageCallback(TopicReviewFragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog reviewBottomSheet) {
        super();
        this.fragment = fragment;
        this.reviewBottomSheet = reviewBottomSheet;
    }
}
