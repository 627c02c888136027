/*
 * Click listener that leaves the bookmarks chapter screen by passing its stored fragment to the
 * fragment class's static navigateBack.
 */
package app.ui.edu.listeners;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment;

public final class BookmarksChapterClickListener implements View.OnClickListener {
    public final BookmarksChapterFragment fragment;

    public BookmarksChapterClickListener(BookmarksChapterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BookmarksChapterFragment.navigateBack(this.fragment);
    }
}
