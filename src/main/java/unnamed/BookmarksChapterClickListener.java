/*
 * Handles the two buttons of the chapter-bookmark filter sheet, with owner cast to a
 * BookmarksChapterFragment and the branch fixed by the action code. Action 0 applies the filter:
 * it keeps the fragment's chapter bookmarks whose chapter is selected in the filter adapter,
 * builds a new BookmarkAdapter from copies of them, stores it in the fragment's resourceCache,
 * attaches it to the RecyclerView and closes the sheet. Action 1 only closes the sheet.
 * ChapterFilterClickListener creates both, giving 0 to the apply button and 1 to the close image.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListScreenBaseBinding;
import app.bookmarks.BookmarkAdapter;
import app.edu.ui.adapters.ChapterFilterAdapter;

import com.selriro.stepapp.model.BookmarkSubjectChapterPOJO;
import com.selriro.stepapp.model.user.ChapterFilterPOJO;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarksChapterClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 applies the filter and 1 closes the sheet; any other value
     * reaches the default branch and throws a NullPointerException.
     */
    public final int action;
    public final Object owner;

    public BookmarksChapterClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                BookmarksChapterFragment bookmarksChapterFragment = (BookmarksChapterFragment) owner;
                ArrayList arrayList;
                arrayList = new ArrayList();
                // Each bookmark is checked by a full scan of the filter list, keeping the
                // bookmarks' order. Example: bookmarks for chapters A, B, A with filter A selected
                // and B not give a list of two A bookmarks.
                for (BookmarkSubjectChapterPOJO bookmarkSubjectChapterPOJO : bookmarksChapterFragment.getChapterBookmarks()) {
                    ChapterFilterAdapter chapterFilterAdapter = bookmarksChapterFragment.adapter;
                    if (chapterFilterAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chapterFilterAdapter");
                        throw null;
                    }
                    Iterable listdata = chapterFilterAdapter.chapters;
                    Intrinsics.checkNotNullExpressionValue(listdata, "chapterFilterAdapter.listdata");
                    Iterator it = listdata.iterator();
                    Object matchingFilter;
                    // Finds the first filter whose chapter name equals the bookmark's info1;
                    // matchingFilter is left null when the scan runs out.
                    while (true) {
                        if (!it.hasNext()) {
                            matchingFilter = null;
                            break;
                        }
                        matchingFilter = it.next();
                        ChapterFilterPOJO chapterFilterPOJO = (ChapterFilterPOJO) matchingFilter;
                        Intrinsics.checkNotNullExpressionValue(chapterFilterPOJO, "i");
                        String chapterName = chapterFilterPOJO.getChapterName();
                        Intrinsics.checkNotNullExpressionValue(bookmarkSubjectChapterPOJO, "item");
                        if (chapterName.equals(bookmarkSubjectChapterPOJO.getInfo1())) {
                            break;
                        }
                    }
                    ChapterFilterPOJO chapterFilterPOJO2 = (ChapterFilterPOJO) matchingFilter;
                    // A bookmark with no matching filter yields null here and the null check
                    // throws, so every bookmarked chapter must have an entry in the filter list.
                    Boolean isSelected = chapterFilterPOJO2 != null ? chapterFilterPOJO2.isTrue() : null;
                    Intrinsics.checkNotNull(isSelected);
                    if (!isSelected.booleanValue()) {
                        continue;
                    } else {
                        Intrinsics.checkNotNullExpressionValue(bookmarkSubjectChapterPOJO, "item");
                        // A kept bookmark is rebuilt from its four fields into a new object rather
                        // than added as the same instance.
                        arrayList.add(new BookmarkSubjectChapterPOJO(bookmarkSubjectChapterPOJO.getInfo1(),
                                bookmarkSubjectChapterPOJO.getInfo2(),
                                bookmarkSubjectChapterPOJO.getInfo3(),
                                bookmarkSubjectChapterPOJO.getImage()
                        ));
                    }
                }
                ListScreenBaseBinding mBinding = bookmarksChapterFragment.mBinding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RecyclerView recyclerView = mBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
                FragmentActivity activity = bookmarksChapterFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Every apply builds a fresh adapter from the filtered list and replaces the one
                // in resourceCache; the true flag is passed to BookmarkAdapter as given.
                bookmarksChapterFragment.resourceCache = new BookmarkAdapter(arrayList, true, activity);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(bookmarksChapterFragment.getActivity()));
                BookmarkAdapter bookmarkAdapter = bookmarksChapterFragment.resourceCache;
                if (bookmarkAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookmarksSubjectChapterAdapter");
                    throw null;
                }
                recyclerView.setAdapter(bookmarkAdapter);
                ((BookmarksChapterFragment) owner).getFilterBottomSheetDialog().dismiss();
                break;
            }
            case 1: {
                ((BookmarksChapterFragment) owner).getFilterBottomSheetDialog().dismiss();
                break;
            }
            default:
                throw null;
        }
    }
}
