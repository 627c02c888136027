/*
 * Click listener that closes the bookmarks fragment's bookmark bottom sheet without saving
 * anything; the sheet must exist when the click happens.
 */
package app.ui.edu.listeners;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;

public final class BookmarksDismissClickListener implements View.OnClickListener {
    public final BookmarksFragment fragment;

    public BookmarksDismissClickListener(BookmarksFragment bookmarksFragment) {
        this.fragment = bookmarksFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getBookmarkBottomSheetDialog().dismiss();
    }
}
