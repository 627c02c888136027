/*
 * Routes clicks on a ConceptsFragment's controls by kind. Kinds 0 and 1 both run the fragment's
 * back handling, while kinds 2 and 3 move the concept pager one page back or forward and then may
 * report the new page to the fragment. Every pager access looks the ViewPager2 up again by id in
 * the fragment's root view. Each lookup must succeed, or the Kotlin null check throws
 * NullPointerException. The host must be a ConceptsFragment, since it is cast on every click.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

import app.startup.ViewIds;
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;

public final class ConceptsPagerClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public ConceptsPagerClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ConceptsFragment fragment = (ConceptsFragment) this.host;
                fragment.handleBack();
                return;
            }
            // Kind 1 does exactly what kind 0 does.
            case 1: {
                ConceptsFragment fragment = (ConceptsFragment) this.host;
                fragment.handleBack();
                return;
            }
            case 2: {
                ViewPager2 currentPager = (ViewPager2) ((ConceptsFragment) this.host).getViewReference().findViewById(ViewIds.fragment_concept_viewpager);
                Intrinsics.checkNotNullExpressionValue(currentPager, "viewReference.fragment_concept_viewpager");
                // The target is one page before the current one; on page 0 this is -1, which
                // ViewPager2 clamps to the first page when it sets the item.
                int currentItem = currentPager.getCurrentItem() - 1;
                ViewPager2 targetPager = (ViewPager2) ((ConceptsFragment) this.host).getViewReference().findViewById(ViewIds.fragment_concept_viewpager);
                Intrinsics.checkNotNullExpressionValue(targetPager, "viewReference.fragment_concept_viewpager");
                targetPager.setCurrentItem(currentItem);
                ViewPager2 movedPager = (ViewPager2) ((ConceptsFragment) this.host).getViewReference().findViewById(ViewIds.fragment_concept_viewpager);
                Intrinsics.checkNotNullExpressionValue(movedPager, "viewReference.fragment_concept_viewpager");
                // The page is read again after the move instead of reusing the target, so the
                // checks see the clamped position. Only pages 1 to size - 2 are reported: with 5
                // concepts, pages 1, 2 and 3 call onConceptClicked, while page 0 and the last page
                // 4 do not.
                if (movedPager.getCurrentItem() > 0) {
                    ViewPager2 checkedPager = (ViewPager2) ((ConceptsFragment) this.host).getViewReference().findViewById(ViewIds.fragment_concept_viewpager);
                    Intrinsics.checkNotNullExpressionValue(checkedPager, "viewReference.fragment_concept_viewpager");
                    // The upper bound comes from the adapter's concept list, so the pager and that
                    // list must hold the same number of pages.
                    if (checkedPager.getCurrentItem() <= ((ConceptsFragment) this.host).getConceptsAdapter().concepts.size() - 2) {
                        ConceptsFragment fragment = (ConceptsFragment) this.host;
                        ViewPager2 selectedPager = (ViewPager2) fragment.getViewReference().findViewById(ViewIds.fragment_concept_viewpager);
                        Intrinsics.checkNotNullExpressionValue(selectedPager, "viewReference.fragment_concept_viewpager");
                        fragment.onConceptClicked(selectedPager.getCurrentItem());
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                ViewPager2 currentPager = (ViewPager2) ((ConceptsFragment) this.host).getViewReference().findViewById(ViewIds.fragment_concept_viewpager);
                Intrinsics.checkNotNullExpressionValue(currentPager, "viewReference.fragment_concept_viewpager");
                // This works like kind 2 but moves one page forward; on the last page the target
                // is one past the end, and the pager's own bounds handling decides the result.
                int currentItem = currentPager.getCurrentItem() + 1;
                ViewPager2 targetPager = (ViewPager2) ((ConceptsFragment) this.host).getViewReference().findViewById(ViewIds.fragment_concept_viewpager);
                Intrinsics.checkNotNullExpressionValue(targetPager, "viewReference.fragment_concept_viewpager");
                targetPager.setCurrentItem(currentItem);
                ViewPager2 movedPager = (ViewPager2) ((ConceptsFragment) this.host).getViewReference().findViewById(ViewIds.fragment_concept_viewpager);
                Intrinsics.checkNotNullExpressionValue(movedPager, "viewReference.fragment_concept_viewpager");
                if (movedPager.getCurrentItem() > 0) {
                    ViewPager2 checkedPager = (ViewPager2) ((ConceptsFragment) this.host).getViewReference().findViewById(ViewIds.fragment_concept_viewpager);
                    Intrinsics.checkNotNullExpressionValue(checkedPager, "viewReference.fragment_concept_viewpager");
                    // As in kind 2, landing on the last page does not call onConceptClicked; with
                    // 5 concepts, a move from page 3 to page 4 is not reported.
                    if (checkedPager.getCurrentItem() <= ((ConceptsFragment) this.host).getConceptsAdapter().concepts.size() - 2) {
                        ConceptsFragment fragment = (ConceptsFragment) this.host;
                        ViewPager2 selectedPager = (ViewPager2) fragment.getViewReference().findViewById(ViewIds.fragment_concept_viewpager);
                        Intrinsics.checkNotNullExpressionValue(selectedPager, "viewReference.fragment_concept_viewpager");
                        fragment.onConceptClicked(selectedPager.getCurrentItem());
                        return;
                    }
                    return;
                }
                return;
            }
            // Any kind other than 0 to 3 throws a NullPointerException.
            default:
                throw null;
        }
    }
}
