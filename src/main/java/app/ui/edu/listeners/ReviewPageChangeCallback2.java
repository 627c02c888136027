/*
 * Keeps the previous and next arrows of the review bottom sheet in step with the ViewPager2 page.
 * On each page selection it hides previous on the first page, hides next on the last page, and
 * shows both in between. The page count is the size of the quiz fragment's review answers adapter
 * question list.
 */
package app.ui.edu.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.startup.ViewIds;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewPageChangeCallback2 extends ViewPager2.OnPageChangeCallback {
    public final BottomSheetDialog reviewBottomSheet;
    public final QuizFragment quizFragment;

    public ReviewPageChangeCallback2(QuizFragment fragment, BottomSheetDialog reviewBottomSheet) {
        this.quizFragment = fragment;
        this.reviewBottomSheet = reviewBottomSheet;
    }

    @Override
    public void onPageSelected(int position) {
        // Each selection is logged at error level with its position.
        Log.e("ReviewViewPager", "position:" + position);
        // Page 0 is checked first. With a single item, both previous and next are hidden.
        if (position == 0) {
            // findViewById on the dialog returns null when the view is not in its content. The
            // following checks then throw NullPointerException instead of silently skipping the
            // change.
            ImageView previous = (ImageView) this.reviewBottomSheet.findViewById(ViewIds.bottomsheet_review_previous);
            Intrinsics.checkNotNullExpressionValue(previous, "reviewBottomSheet.bottomsheet_review_previous");
            previous.setVisibility(View.GONE);
            ImageView next = (ImageView) this.reviewBottomSheet.findViewById(ViewIds.bottomsheet_review_next);
            Intrinsics.checkNotNullExpressionValue(next, "reviewBottomSheet.bottomsheet_review_next");
            // Next shows only when there is more than one question: 3 questions make this VISIBLE,
            // 1 question leaves it GONE.
            next.setVisibility(this.quizFragment.getReviewAnswersAdapter().questions.size() > 1 ? View.VISIBLE : View.GONE);
        } else if (position == this.quizFragment.getReviewAnswersAdapter().questions.size() - 1) {
            // With 3 questions this branch runs at position 2 (size minus one), showing only
            // previous. Position 1 falls to the else branch and shows both.
            ImageView next = (ImageView) this.reviewBottomSheet.findViewById(ViewIds.bottomsheet_review_next);
            Intrinsics.checkNotNullExpressionValue(next, "reviewBottomSheet.bottomsheet_review_next");
            next.setVisibility(View.GONE);
            ImageView previous = (ImageView) this.reviewBottomSheet.findViewById(ViewIds.bottomsheet_review_previous);
            Intrinsics.checkNotNullExpressionValue(previous, "reviewBottomSheet.bottomsheet_review_previous");
            previous.setVisibility(View.VISIBLE);
        } else {
            // Middle pages show both arrows. The views are looked up again on each call rather
            // than cached.
            ImageView previous = (ImageView) this.reviewBottomSheet.findViewById(ViewIds.bottomsheet_review_previous);
            Intrinsics.checkNotNullExpressionValue(previous, "reviewBottomSheet.bottomsheet_review_previous");
            previous.setVisibility(View.VISIBLE);
            ImageView next = (ImageView) this.reviewBottomSheet.findViewById(ViewIds.bottomsheet_review_next);
            Intrinsics.checkNotNullExpressionValue(next, "reviewBottomSheet.bottomsheet_review_next");
            next.setVisibility(View.VISIBLE);
        }
    }
}
