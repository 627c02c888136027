package app.ui.edu.listeners;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment$BackHandler;

public final class BookmarksChapterClickListener implements View.OnClickListener {
    public final BookmarksChapterFragment$BackHandler backHandler;

    public BookmarksChapterClickListener(BookmarksChapterFragment$BackHandler backHandler) {
        this.backHandler = backHandler;
    }

    @Override
    public final void onClick(View view) {
        // A click only navigates back through the fragment held by the back handler. The clicked
        // view is unused.
        BookmarksChapterFragment.navigateBack(this.backHandler.this$0);
    }
}
