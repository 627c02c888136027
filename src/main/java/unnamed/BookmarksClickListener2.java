/*
 * Handles the two buttons of a bookmark confirmation bottom sheet on a BookmarksFragment, chosen
 * by the kind given to the constructor. Kind 0 deletes the bookmark on the page the pager is
 * showing, closes the sheet and returns to the bookmarks tab, while kind 1 only closes the sheet.
 * Both need the fragment's confirmation dialog to exist before a click arrives.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

import app.topics.viewmodel.TopicsViewModel;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;
import com.selriro.stepapp.vo.Bookmark;

import java.util.List;

public final class BookmarksClickListener2 implements View.OnClickListener {
    /**
     * Must be a BookmarksFragment, because it is cast on every click and any other type throws
     * ClassCastException.
     */
    public final Object host;
    public final int kind;

    public BookmarksClickListener2(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TopicsViewModel viewModel = ((BookmarksFragment) this.host).getViewModel();
                List<Bookmark> bookmarks = ((BookmarksFragment) this.host).getBookMarksAdapter().bookmarks;
                ViewPager2 viewPager = ((BookmarksFragment) this.host).getMBinding().viewPager2;
                Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.fragmentBookmarkViewpager");
                // The pager position indexes the adapter's list directly, so the pages and the
                // list must stay in the same order; on page 2, for example, the third bookmark is
                // deleted.
                Bookmark bookmark = bookmarks.get(viewPager.getCurrentItem());
                // The delete is issued before the dialog is checked, so it has already run if a
                // missing dialog makes the code below throw.
                viewModel.repository.deleteBookmark(bookmark);
                androidx.appcompat.app.AppCompatDialog confirmationDialog = ((BookmarksFragment) this.host).confirmationBottomSheetDialog;
                if (confirmationDialog != null) {
                    confirmationDialog.dismiss();
                    ((BookmarksFragment) this.host).selectBookmarksTab();
                    return;
                }
                // Reached only while the dialog field is still null; this call throws
                // UninitializedPropertyAccessException, so the next line never runs.
                Intrinsics.throwUninitializedPropertyAccessException("confirmationBottomSheetDialog");
                throw null;
            }
            case 1: {
                androidx.appcompat.app.AppCompatDialog confirmationDialog = ((BookmarksFragment) this.host).confirmationBottomSheetDialog;
                if (confirmationDialog != null) {
                    confirmationDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationBottomSheetDialog");
                    throw null;
                }
            }
            // Any kind other than 0 or 1 throws a NullPointerException.
            default:
                throw null;
        }
    }
}
