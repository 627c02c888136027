/*
 * Logs every bookmark click at error level under a fixed tag with the bookmark's string form, and
 * does nothing else with the bookmark.
 */
package app.ui.edu.listeners;

import android.util.Log;

import app.edu.ui.callbacks.BookmarkClickListener;
import com.selriro.stepapp.vo.Bookmark;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkClickLogger implements BookmarkClickListener {
    @Override
    public void onBookmarkClick(Bookmark bookmark) {
        // A null bookmark throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        Log.e("ClickedBookMark", "BookMark:" + bookmark);
    }
}
