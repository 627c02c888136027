/*
 * Opens the next bookmark screen in EduActivity when a card is tapped. A grid card opens
 * BookmarksFragment with info3 and info2, and a list card opens BookmarksChapterFragment with
 * info1.
 */
package app.bookmarks

import android.view.View
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment
import com.selriro.stepapp.utils.Rail
import com.selriro.stepapp.vo.InputData

/**
 * The adapter's activity is cast to EduActivity, so the adapter must be built with that activity.
 */
class BookmarkClickListener(val adapter: BookmarkAdapter, val position: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    if (adapter.isGrid) (adapter.activity as EduActivity).addFragment(BookmarksFragment(), "bookmarksFragment", InputData("", adapter.listdata[position].info3, adapter.listdata[position].info2, Rail.Bookmarks)) else (adapter.activity as EduActivity).addFragment(BookmarksChapterFragment(), "bookmarksChapterFragment", InputData("", adapter.listdata[position].info1, "", Rail.BookmarksChapter))
  }
}
