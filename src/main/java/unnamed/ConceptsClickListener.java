/*
 * Both actions read the current page of the fragment_concept_viewpager view found under the
 * fragment's getViewReference and use it as an index into the concepts adapter's list. Action 0
 * passes that concept to shareConcept. Action 1 maps it to a Bookmark through Bookmark.ModelMapper
 * and calls toggleBookmark with the bookmark, the concept's current isBookMarked flag and the page
 * index. Owner is cast to ConceptsFragment in every branch.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.startup.ViewIds;

import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import com.selriro.stepapp.vo.Bookmark;
import com.selriro.stepapp.vo.Concept;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the concepts pager. Action 0 shares the current concept and action 1 toggles its
 * bookmark. With useBookmarks false, both ignore the last page.
 */
public final class ConceptsClickListener implements View.OnClickListener {

    /**
     * 0 shares and 1 toggles the bookmark; any other value reaches the default branch and throws a
     * NullPointerException.
     */
    public final int action;
    public final Object owner;
    public final boolean useBookmarks;

    public ConceptsClickListener(int action, Object owner, boolean useBookmarks) {
        this.action= action;
        this.owner = owner;
        this.useBookmarks = useBookmarks;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                ConceptsFragment fragment;
                Concept concept;
                // In bookmark mode every page, the last one included, can be shared.
                if(useBookmarks) {
                    fragment = (ConceptsFragment) owner;
                    // The page index is used directly as a list index, so the pager's pages and
                    // the adapter's concepts list must stay in the same order and length.
                    List<Concept> concepts = fragment.getConceptsAdapter().concepts;
                    ViewPager2 viewPager = (ViewPager2) ((ConceptsFragment) owner).getViewReference()
                            .findViewById(ViewIds.fragment_concept_viewpager);
                    Intrinsics.checkNotNullExpressionValue(viewPager, "viewReference.fragment_concept_viewpager");
                    concept = concepts.get(viewPager.getCurrentItem());
                } else {
                    // The last-page test compares the pager position with the adapter list size,
                    // and both are read at click time.
                    ViewPager2 viewPager = (ViewPager2) ((ConceptsFragment) owner).getViewReference()
                            .findViewById(ViewIds.fragment_concept_viewpager);
                    Intrinsics.checkNotNullExpressionValue(viewPager, "viewReference.fragment_concept_viewpager");
                    // Nothing happens on the last page.
                    if (viewPager.getCurrentItem() == ((ConceptsFragment) owner).getConceptsAdapter().concepts.size() - 1) {
                        break;
                    }
                    // With 4 items, positions 0 to 2 reach shareConcept and position 3
                    // returns early.
                    fragment = (ConceptsFragment) owner;
                    List<Concept> concepts = fragment.getConceptsAdapter().concepts;
                    ViewPager2 currentPager = (ViewPager2) ((ConceptsFragment) owner).getViewReference()
                            .findViewById(ViewIds.fragment_concept_viewpager);
                    Intrinsics.checkNotNullExpressionValue(currentPager, "viewReference.fragment_concept_viewpager");
                    concept = concepts.get(currentPager.getCurrentItem());
                }
                // Both branches end with the same lookup of the concept; only the last-page check
                // differs.
                fragment.shareConcept(concept);
                break;
            }
            case 1: {
                if (useBookmarks) {
                    ConceptsFragment fragment = (ConceptsFragment) owner;
                    // toggleBookmark receives the state from before the toggle: for a concept on
                    // page 2 whose isBookMarked is true, the call is toggleBookmark(bookmark,
                    // true, 2).
                    Bookmark.ModelMapper modelMapper = Bookmark.ModelMapper.INSTANCE;
                    List<Concept> concepts = fragment.getConceptsAdapter().concepts;
                    ViewPager2 viewPager = (ViewPager2) ((ConceptsFragment) owner).getViewReference()
                            .findViewById(ViewIds.fragment_concept_viewpager);
                    Intrinsics.checkNotNullExpressionValue(viewPager, "viewReference.fragment_concept_viewpager");
                    Bookmark bookmark = modelMapper.from(concepts.get(viewPager.getCurrentItem()));
                    List<Concept> currentConcepts = ((ConceptsFragment) owner).getConceptsAdapter().concepts;
                    ViewPager2 markedPager = (ViewPager2) ((ConceptsFragment) owner).getViewReference()
                            .findViewById(ViewIds.fragment_concept_viewpager);
                    Intrinsics.checkNotNullExpressionValue(markedPager, "viewReference.fragment_concept_viewpager");
                    boolean booleanValue = currentConcepts.get(markedPager.getCurrentItem()).isBookMarked();
                    ViewPager2 positionPager = (ViewPager2) ((ConceptsFragment) owner).getViewReference()
                            .findViewById(ViewIds.fragment_concept_viewpager);
                    Intrinsics.checkNotNullExpressionValue(positionPager, "viewReference.fragment_concept_viewpager");
                    fragment.toggleBookmark(bookmark,
                            booleanValue,
                            positionPager.getCurrentItem());
                } else {
                    ViewPager2 viewPager = (ViewPager2) ((ConceptsFragment) owner).getViewReference()
                            .findViewById(ViewIds.fragment_concept_viewpager);
                    Intrinsics.checkNotNullExpressionValue(viewPager, "viewReference.fragment_concept_viewpager");
                    // Here the test uses != so every page except the last goes ahead; with 3
                    // concepts, pages 0 and 1 toggle and page 2 does nothing.
                    if (viewPager.getCurrentItem() != ((ConceptsFragment) owner).getConceptsAdapter().concepts.size() - 1) {
                        ConceptsFragment fragment = (ConceptsFragment) owner;
                        Bookmark.ModelMapper modelMapper = Bookmark.ModelMapper.INSTANCE;
                        List<Concept> concepts = fragment.getConceptsAdapter().concepts;
                        ViewPager2 currentPager = (ViewPager2) ((ConceptsFragment) owner).getViewReference()
                                .findViewById(ViewIds.fragment_concept_viewpager);
                        Intrinsics.checkNotNullExpressionValue(currentPager, "viewReference.fragment_concept_viewpager");
                        Bookmark bookmark = modelMapper.from(concepts.get(currentPager.getCurrentItem()));
                        List<Concept> currentConcepts = ((ConceptsFragment) owner).getConceptsAdapter().concepts;
                        ViewPager2 markedPager = (ViewPager2) ((ConceptsFragment) owner).getViewReference()
                                .findViewById(ViewIds.fragment_concept_viewpager);
                        Intrinsics.checkNotNullExpressionValue(markedPager, "viewReference.fragment_concept_viewpager");
                        boolean booleanValue = currentConcepts.get(markedPager.getCurrentItem()).isBookMarked();
                        ViewPager2 positionPager = (ViewPager2) ((ConceptsFragment) owner).getViewReference()
                                .findViewById(ViewIds.fragment_concept_viewpager);
                        Intrinsics.checkNotNullExpressionValue(positionPager, "viewReference.fragment_concept_viewpager");
                        fragment.toggleBookmark(bookmark,
                                booleanValue,
                                positionPager.getCurrentItem());
                    }
                }
                // Both modes reach this break, so a skipped last page ends without any call to the
                // fragment.
                break;
            }
            default:
                throw null;
        }
    }
}
