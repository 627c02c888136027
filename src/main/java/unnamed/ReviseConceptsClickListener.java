/*
 * Handles a ReviseConceptsFragment's buttons, with owner cast to that fragment and the branch
 * fixed by the action code. Actions 0 and 1 do the same thing: they call handleBack. Actions 2 and
 * 3 step the concept pager found under getViewReference one page back or forward. They then read
 * the page it landed on and pass it to onConceptSelected only when it is neither the first page
 * nor the last.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.startup.ViewIds;

import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReviseConceptsClickListener implements View.OnClickListener {

    /**
     * 0 and 1 go back, 2 goes to the previous page and 3 to the next; other values throw a
     * NullPointerException from the default branch.
     */
    public final int action;
    public final Object owner;

    public ReviseConceptsClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                ReviseConceptsFragment fragment = (ReviseConceptsFragment) owner;
                fragment.handleBack();
                break;
            }
            case 1: {
                ReviseConceptsFragment fragment = (ReviseConceptsFragment) owner;
                fragment.handleBack();
                break;
            }
            case 2: {
                ViewPager2 viewPager = (ViewPager2) ((ReviseConceptsFragment) owner).getViewReference()
                        .findViewById(ViewIds.fragment_concept_viewpager);
                Intrinsics.checkNotNullExpressionValue(viewPager, "viewReference.fragment_concept_viewpager");
                int currentPosition = viewPager.getCurrentItem();
                ViewPager2 movedPager = (ViewPager2) ((ReviseConceptsFragment) owner).getViewReference()
                        .findViewById(ViewIds.fragment_concept_viewpager);
                Intrinsics.checkNotNullExpressionValue(movedPager, "viewReference.fragment_concept_viewpager");
                movedPager.setCurrentItem(currentPosition - 1);
                // The position is read again after the move because ViewPager2 clamps the target
                // to its page range; going back from page 0 stays on 0.
                ViewPager2 checkedPager = (ViewPager2) ((ReviseConceptsFragment) owner).getViewReference()
                        .findViewById(ViewIds.fragment_concept_viewpager);
                Intrinsics.checkNotNullExpressionValue(checkedPager, "viewReference.fragment_concept_viewpager");
                // Only interior pages are reported: with 5 concepts, positions 1, 2 and 3 call
                // onConceptSelected, while 0 and 4 do not because 4 is greater than size - 2 = 3.
                if (checkedPager.getCurrentItem() > 0) {
                    ViewPager2 boundPager = (ViewPager2) ((ReviseConceptsFragment) owner).getViewReference()
                            .findViewById(ViewIds.fragment_concept_viewpager);
                    Intrinsics.checkNotNullExpressionValue(boundPager, "viewReference.fragment_concept_viewpager");
                    // The upper bound comes from the adapter's concepts list, so the pager and
                    // that list must hold the same number of pages.
                    if (boundPager.getCurrentItem()
                            <= ((ReviseConceptsFragment) owner).getConceptsAdapter().concepts.size() - 2) {
                        ReviseConceptsFragment fragment = (ReviseConceptsFragment) owner;
                        ViewPager2 updatedPager = (ViewPager2) fragment.getViewReference()
                                .findViewById(ViewIds.fragment_concept_viewpager);
                        Intrinsics.checkNotNullExpressionValue(updatedPager, "viewReference.fragment_concept_viewpager");
                        fragment.onConceptSelected(updatedPager.getCurrentItem());
                    }
                }
                break;
            }
            case 3: {
                ViewPager2 viewPager = (ViewPager2) ((ReviseConceptsFragment) owner).getViewReference()
                        .findViewById(ViewIds.fragment_concept_viewpager);
                Intrinsics.checkNotNullExpressionValue(viewPager, "viewReference.fragment_concept_viewpager");
                int currentPosition = viewPager.getCurrentItem();
                ViewPager2 movedPager = (ViewPager2) ((ReviseConceptsFragment) owner).getViewReference()
                        .findViewById(ViewIds.fragment_concept_viewpager);
                Intrinsics.checkNotNullExpressionValue(movedPager, "viewReference.fragment_concept_viewpager");
                // Going forward from the last page leaves the pager there, and the bound check
                // below then skips the callback.
                movedPager.setCurrentItem(currentPosition + 1);
                ViewPager2 checkedPager = (ViewPager2) ((ReviseConceptsFragment) owner).getViewReference()
                        .findViewById(ViewIds.fragment_concept_viewpager);
                Intrinsics.checkNotNullExpressionValue(checkedPager, "viewReference.fragment_concept_viewpager");
                // The same interior-only rule applies as for the previous page; a list of 1 or 2
                // concepts has no interior page, so onConceptSelected is never called.
                if (checkedPager.getCurrentItem() > 0) {
                    ViewPager2 boundPager = (ViewPager2) ((ReviseConceptsFragment) owner).getViewReference()
                            .findViewById(ViewIds.fragment_concept_viewpager);
                    Intrinsics.checkNotNullExpressionValue(boundPager, "viewReference.fragment_concept_viewpager");
                    if (boundPager.getCurrentItem()
                            <= ((ReviseConceptsFragment) owner).getConceptsAdapter().concepts.size() - 2) {
                        ReviseConceptsFragment fragment = (ReviseConceptsFragment) owner;
                        ViewPager2 updatedPager = (ViewPager2) fragment.getViewReference()
                                .findViewById(ViewIds.fragment_concept_viewpager);
                        Intrinsics.checkNotNullExpressionValue(updatedPager, "viewReference.fragment_concept_viewpager");
                        fragment.onConceptSelected(updatedPager.getCurrentItem());
                    }
                }
                break;
            }
            default:
                throw null;
        }
    }
}
