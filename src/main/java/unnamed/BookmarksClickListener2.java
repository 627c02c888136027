package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.topics.viewmodel.TopicsViewModel;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;
import com.selriro.stepapp.vo.Bookmark;

import java.util.List;

/**
 * Handles the bookmark delete confirmation. Kind 0 deletes the bookmark on screen and closes the
 * sheet, and kind 1 only dismisses the sheet.
 */
public final class BookmarksClickListener2 implements View.OnClickListener {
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
                List<Bookmark> bookmarks = BookmarksFragment.getBookMarksAdapter((BookmarksFragment) this.host).items;
                ViewPager2 viewPager = BookmarksFragment.getBinding((BookmarksFragment) this.host).fragmentBookmarkViewpager;
                i0.t.c.h.d(viewPager, "mBinding.fragmentBookmarkViewpager");
                // Adapter items and pager positions must line up. The bookmark removed is the one
                // at the current pager position, which must be a valid index into items.
                Bookmark bookmark = bookmarks.get(viewPager.getCurrentItem());
                viewModel.repository.deleteBookmark(bookmark);
                // The delete is requested before the dialog null check, so a missing dialog still
                // leaves the deletion sent.
                b0.b.k.n confirmationDialog = ((BookmarksFragment) this.host).confirmationBottomSheetDialog;
                if (confirmationDialog != null) {
                    confirmationDialog.dismiss();
                    ((BookmarksFragment) this.host).selectBookmarksTab();
                    return;
                }
                i0.t.c.h.l("confirmationBottomSheetDialog");
                throw null;
            }
            case 1: {
                b0.b.k.n confirmationDialog = ((BookmarksFragment) this.host).confirmationBottomSheetDialog;
                if (confirmationDialog != null) {
                    confirmationDialog.dismiss();
                    return;
                } else {
                    i0.t.c.h.l("confirmationBottomSheetDialog");
                    throw null;
                }
            }
            default:
                throw null;
        }
    }
}
