/*
 * Handles two buttons of a BookmarksChapterFragment, with owner cast to that fragment. Action 0
 * calls the fragment's static navigateBack. Action 1 attaches fresh BookmarksChapterClickListener
 * instances to the filter sheet's apply button (action 0) and close image (action 1), then shows
 * the sheet.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.startup.ViewIds;

import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterFilterClickListener implements View.OnClickListener {

    /**
     * 0 navigates back and 1 opens the filter sheet; other values throw a NullPointerException.
     */
    public final int action;
    public final Object owner;

    public ChapterFilterClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                BookmarksChapterFragment fragment = (BookmarksChapterFragment) owner;
                BookmarksChapterFragment.navigateBack(fragment);
                break;
            }
            case 1: {
                BookmarksChapterFragment fragment = (BookmarksChapterFragment) owner;
                androidx.appcompat.app.AppCompatDialog applyDialog = fragment.filterBottomSheetDialog;
                if (applyDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetDialog");
                    throw null;
                }

                // apply_filter and close_filter are found through the dialog, so they must exist
                // in its layout; a missing view fails when its listener is set.
                TextView textView = (TextView) applyDialog.findViewById(ViewIds.apply_filter);
                textView.setOnClickListener(new BookmarksChapterClickListener(0, fragment));

                androidx.appcompat.app.AppCompatDialog closeDialog = fragment.filterBottomSheetDialog;
                if (closeDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetDialog");
                    throw null;
                }

                ImageView imageView = (ImageView) closeDialog.findViewById(ViewIds.close_filter);
                imageView.setOnClickListener(new BookmarksChapterClickListener(1, fragment));

                // Each opening replaces the listeners rather than adding to them, and they are in
                // place before the sheet appears.
                Dialog dialog = fragment.filterBottomSheetDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetDialog");
                    throw null;
                }
                dialog.show();
                break;
            }
            default:
                throw null;
        }
    }
}
