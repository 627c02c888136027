/*
 * Moves the review pager inside a Material bottom sheet dialog one page back (kind 0) or one page
 * forward (kind 1). The host must be a BottomSheetDialog whose content already holds the pager
 * view. Each case looks the pager up by id twice, and the Kotlin null check throws
 * NullPointerException if a lookup fails.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

import app.startup.ViewIds;

public final class ReviewPagerClickListener2 implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public ReviewPagerClickListener2(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The host is cast to BottomSheetDialog on every click, so a host of any other
                // type throws ClassCastException.
                androidx.appcompat.app.AppCompatDialog reviewBottomSheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.host;
                int pagerId = ViewIds.fragment_review_viewpager;
                ViewPager2 currentPager = (ViewPager2) reviewBottomSheet.findViewById(pagerId);
                Intrinsics.checkNotNullExpressionValue(currentPager, "reviewBottomSheet.fragment_review_viewpager");
                // On page 0 the target is -1; nothing here guards against it, so the pager's own
                // bounds handling decides which page shows.
                int currentItem = currentPager.getCurrentItem() - 1;
                ViewPager2 targetPager = (ViewPager2) ((com.google.android.material.bottomsheet.BottomSheetDialog) this.host).findViewById(pagerId);
                Intrinsics.checkNotNullExpressionValue(targetPager, "reviewBottomSheet.fragment_review_viewpager");
                targetPager.setCurrentItem(currentItem);
                return;
            }
            case 1: {
                androidx.appcompat.app.AppCompatDialog reviewBottomSheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.host;
                int pagerId = ViewIds.fragment_review_viewpager;
                ViewPager2 currentPager = (ViewPager2) reviewBottomSheet.findViewById(pagerId);
                Intrinsics.checkNotNullExpressionValue(currentPager, "reviewBottomSheet.fragment_review_viewpager");
                // On the last page the target is one past the end, which is again left to the
                // pager to handle.
                int currentItem = currentPager.getCurrentItem() + 1;
                ViewPager2 targetPager = (ViewPager2) ((com.google.android.material.bottomsheet.BottomSheetDialog) this.host).findViewById(pagerId);
                Intrinsics.checkNotNullExpressionValue(targetPager, "reviewBottomSheet.fragment_review_viewpager");
                targetPager.setCurrentItem(currentItem);
                return;
            }
            // Any kind other than 0 or 1 throws a NullPointerException.
            default:
                throw null;
        }
    }
}
