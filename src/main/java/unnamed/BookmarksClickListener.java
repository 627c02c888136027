/*
 * Handles the bookmarks screen's buttons, with owner cast to a BookmarksFragment and the branch
 * fixed by the action code. Action 0 hands back navigation to the fragment. Actions 1 and 2 move
 * its ViewPager2 one page back or forward and then report the resulting page to updateForPosition.
 * Action 3 sets the text of the fragment's confirmation sheet, wires its yes and no buttons to
 * BookmarksClickListener2 with actions 0 and 1, and shows it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.startup.ViewIds;

import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarksClickListener implements View.OnClickListener {

    /**
     * 0 back, 1 previous page, 2 next page, 3 delete confirmation; any other value throws a
     * NullPointerException from the default branch.
     */
    public final int action;
    public final Object owner;

    public BookmarksClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                BookmarksFragment fragment = (BookmarksFragment) owner;
                fragment.handleBackClick();
                break;
            }
            case 1: {
                ViewPager2 viewPager = ((BookmarksFragment) owner).getMBinding().viewPager2;
                Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.fragmentBookmarkViewpager");
                int currentPosition = viewPager.getCurrentItem();
                ViewPager2 movedPager = ((BookmarksFragment) owner).getMBinding().viewPager2;
                Intrinsics.checkNotNullExpressionValue(movedPager, "mBinding.fragmentBookmarkViewpager");
                // ViewPager2 clamps the target to its page range, so the page is read back after
                // the move instead of reusing currentPosition - 1: on page 0 the pager stays at 0
                // and updateForPosition receives 0.
                movedPager.setCurrentItem(currentPosition - 1);
                BookmarksFragment fragment = (BookmarksFragment) owner;
                ViewPager2 updatedPager = fragment.getMBinding().viewPager2;
                Intrinsics.checkNotNullExpressionValue(updatedPager, "mBinding.fragmentBookmarkViewpager");
                fragment.updateForPosition(updatedPager.getCurrentItem());
                break;
            }
            case 2: {
                ViewPager2 viewPager = ((BookmarksFragment) owner).getMBinding().viewPager2;
                Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.fragmentBookmarkViewpager");
                int currentPosition = viewPager.getCurrentItem();
                ViewPager2 movedPager = ((BookmarksFragment) owner).getMBinding().viewPager2;
                Intrinsics.checkNotNullExpressionValue(movedPager, "mBinding.fragmentBookmarkViewpager");
                // The same read-back covers the last page, where currentPosition + 1 leaves the
                // pager in place and the last index is reported.
                movedPager.setCurrentItem(currentPosition + 1);
                BookmarksFragment fragment = (BookmarksFragment) owner;
                ViewPager2 updatedPager = fragment.getMBinding().viewPager2;
                Intrinsics.checkNotNullExpressionValue(updatedPager, "mBinding.fragmentBookmarkViewpager");
                fragment.updateForPosition(updatedPager.getCurrentItem());
                break;
            }
            case 3: {
                BookmarksFragment fragment = (BookmarksFragment) owner;
                // The sheet must already hold a layout with textView16, textView_yes and
                // textView_no, because all three are looked up through the dialog and a missing
                // one makes the not-null check or the cast call throw.
                androidx.appcompat.app.AppCompatDialog messageDialog = fragment.confirmationBottomSheetDialog;
                if (messageDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationBottomSheetDialog");
                    throw null;
                }
                TextView textView = (TextView) messageDialog.findViewById(ViewIds.textView16);
                Intrinsics.checkNotNullExpressionValue(textView, "confirmationBottomSheetDialog.textView16");
                textView.setText("Are you sure you want to delete ?");
                // New yes and no listeners are built on every click, and setOnClickListener
                // replaces those from an earlier click, so each button keeps one handler.
                androidx.appcompat.app.AppCompatDialog yesDialog = fragment.confirmationBottomSheetDialog;
                if (yesDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationBottomSheetDialog");
                    throw null;
                }
                ((TextView) yesDialog.findViewById(ViewIds.textView_yes))
                        .setOnClickListener(new BookmarksClickListener2(0, fragment));

                androidx.appcompat.app.AppCompatDialog noDialog = fragment.confirmationBottomSheetDialog;
                if (noDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationBottomSheetDialog");
                    throw null;
                }
                ((TextView) noDialog.findViewById(ViewIds.textView_no))
                        .setOnClickListener(new BookmarksClickListener2(1, fragment));

                Dialog dialog = fragment.confirmationBottomSheetDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationBottomSheetDialog");
                    throw null;
                }
                // The sheet is shown only after its text and both buttons are set up.
                dialog.show();
                break;
            }
            default:
                throw null;
        }
    }
}
