/*
 * Switches BookmarksFragment to its bookmarks tab on any click, whichever view was clicked.
 */
package app.ui.edu.listeners;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;

public final class BookmarksClickListener implements View.OnClickListener {
    public final BookmarksFragment fragment;

    public BookmarksClickListener(BookmarksFragment bookmarksFragment) {
        this.fragment = bookmarksFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectBookmarksTab();
    }
}
