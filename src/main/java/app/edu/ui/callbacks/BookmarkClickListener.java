/*
 * Receives the bookmark from the row tapped in BookmarkAdapter.
 */
package app.edu.ui.callbacks;

import com.selriro.stepapp.vo.Bookmark;

public interface BookmarkClickListener {
    void onBookmarkClick(Bookmark bookmark);
}
