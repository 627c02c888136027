/*
 * Handles back presses for BookmarksFragment: a fullscreen view is exited first, and only when not
 * fullscreen does back switch to the bookmarks tab.
 */
package app.ui.edu.listeners;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;

public final class BookmarksBackCallback extends OnBackPressedCallback {
    public final BookmarksFragment fragment;

    /**
     * The flag goes straight to OnBackPressedCallback as its initial enabled state.
     */
    public BookmarksBackCallback(BookmarksFragment bookmarksFragment, boolean z) {
        super(z);
        this.fragment = bookmarksFragment;
    }

    @Override
    public void handleOnBackPressed() {
        BookmarksFragment bookmarksFragment = this.fragment;
        if (bookmarksFragment.isFullscreen()) {
            bookmarksFragment.exitFullscreen();
        } else {
            bookmarksFragment.selectBookmarksTab();
        }
    }
}
