/*
 * Saves the note typed in the bookmark bottom sheet onto a bookmark and stores it. On click it
 * reads the sheet's edit text and writes that text as the bookmark's notes. It then passes the
 * bookmark to the view model's repository insert and closes the sheet.
 */
package app.ui.edu.listeners;

import android.view.View;
import android.widget.EditText;

import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;
import com.selriro.stepapp.vo.Bookmark;
import app.startup.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkSaveClickListener implements View.OnClickListener {
    public final BookmarksFragment fragment;
    public final Bookmark bookmark;

    public BookmarkSaveClickListener(BookmarksFragment bookmarksFragment, Bookmark bookmark) {
        this.fragment = bookmarksFragment;
        this.bookmark = bookmark;
    }

    @Override
    public final void onClick(View view) {
        Bookmark bookmark = this.bookmark;
        // The view is looked up on the dialog, so the sheet must already hold a layout with this
        // id; a null lookup fails the check below.
        EditText editText = (EditText) this.fragment.getBookmarkBottomSheetDialog().findViewById(ViewIds.bookmark_edit_text);
        Intrinsics.checkNotNullExpressionValue(editText, "bookmarkBottomSheetDialog.bookmark_edit_text");
        bookmark.setNotes(editText.getText().toString());
        this.fragment.getViewModel().repository.insertBookMark(this.bookmark);
        this.fragment.getBookmarkBottomSheetDialog().dismiss();
    }
}
