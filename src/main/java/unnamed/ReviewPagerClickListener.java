/*
 * Moves a review sheet's ViewPager2 one page back (action 0) or forward (action 1), finding the
 * pager by fragment_review_viewpager inside the dialog held as owner.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.startup.ViewIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paging buttons for the review sheet. Owner is cast to com.google.android.material.bottomsheet.BottomSheetDialog, and the pager is looked up
 * through it.
 */
public final class ReviewPagerClickListener implements View.OnClickListener {

    /**
     * Any code other than 0 or 1 makes onClick throw a NullPointerException.
     */
    public final int action;
    public final Object owner;

    public ReviewPagerClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // If the dialog's layout lacks fragment_review_viewpager, the not-null check
                // throws, so the sheet's content must be set before a click.
                androidx.appcompat.app.AppCompatDialog bottomSheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.owner;
                ViewPager2 viewPager2 = (ViewPager2) bottomSheet.findViewById(ViewIds.fragment_review_viewpager);
                Intrinsics.checkNotNullExpressionValue(viewPager2, "reviewBottomSheet.fragment_review_viewpager");
                int currentItem = viewPager2.getCurrentItem();
                ViewPager2 targetPager = (ViewPager2) ((com.google.android.material.bottomsheet.BottomSheetDialog) this.owner).findViewById(ViewIds.fragment_review_viewpager);
                Intrinsics.checkNotNullExpressionValue(targetPager, "reviewBottomSheet.fragment_review_viewpager");
                // ViewPager2 clamps out-of-range targets, so going back from page 0 leaves the
                // pager where it is.
                targetPager.setCurrentItem(currentItem - 1);
                break;
            }
            case 1: {
                androidx.appcompat.app.AppCompatDialog bottomSheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.owner;
                ViewPager2 viewPager2 = (ViewPager2) bottomSheet.findViewById(ViewIds.fragment_review_viewpager);
                Intrinsics.checkNotNullExpressionValue(viewPager2, "reviewBottomSheet.fragment_review_viewpager");
                int currentItem = viewPager2.getCurrentItem();
                ViewPager2 targetPager = (ViewPager2) ((com.google.android.material.bottomsheet.BottomSheetDialog) this.owner).findViewById(ViewIds.fragment_review_viewpager);
                Intrinsics.checkNotNullExpressionValue(targetPager, "reviewBottomSheet.fragment_review_viewpager");
                // Going forward from the last page likewise keeps it there: with 5 pages, 4 + 1 is
                // clamped back to 4.
                targetPager.setCurrentItem(currentItem + 1);
                break;
            }
            default:
                throw null;
        }
    }
}
