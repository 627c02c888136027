/*
 * Handles one chapter lookup made for a bookmarked topic. Once every bookmark's chapter has come
 * back, it builds the fragment's bookmark list and the chapter filter sheet. It appends to state
 * owned by the parent BookmarkTopicObserver (chapterNames and filterList) and to the fragment's
 * chapterBookmarks, so the order in which chapter results arrive decides the row order. Loading
 * and error states only show or dismiss the activity's loading dialog, so the host activity must
 * be an EduActivity or the cast throws.
 */
package app.ui.edu.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookmarks.BookmarkAdapter
import app.edu.ui.adapters.ChapterFilterAdapter
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.model.BookmarkSubjectChapterPOJO
import com.selriro.stepapp.model.user.ChapterFilterPOJO
import com.selriro.stepapp.MainActivity
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.utils.EventTypeConstants
import com.selriro.stepapp.vo.Chapter
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status
import unnamed.ChapterFilterClickListener

class BookmarkChapterObserver<T>(val bookmarkTopicObserver: BookmarkTopicObserver<*>) :
    Observer<T> {
    override fun onChanged(t: T) {
        when ((t as Resource<*>).status) {
            Status.ERROR -> (bookmarkTopicObserver.fragment.activity as EduActivity).dismissLoadingDialogs()
            Status.LOADING -> (bookmarkTopicObserver.fragment.activity as EduActivity).showLoadingDialog()
            Status.SUCCESS -> {
                if ((t.data) != null) {
                    // chapterNames counts every successful chapter result, whether or not its
                    // subject matches. This lets the completion check below still reach the
                    // bookmark count when some chapters are filtered out.
                    bookmarkTopicObserver.chapterNames.add((t.data as Chapter).chapter_name)
                    // Only chapters whose subject name ends with the fragment's subjectName become
                    // rows, and subject_name must be non-null here or the !! throws. index picks
                    // the bookmark whose name is stored in the row.
                    if ((t.data as Chapter).subject_name!!.endsWith(bookmarkTopicObserver.fragment.subjectName)) {
                        bookmarkTopicObserver.fragment.chapterBookmarks.add(
                            BookmarkSubjectChapterPOJO(
                                (t.data as Chapter).chapter_name,
                                bookmarkTopicObserver.fragment.bookmarks[bookmarkTopicObserver.index].name,
                                bookmarkTopicObserver.fragment.subjectName,
                                (t.data as Chapter).image_url
                            )
                        )
                        bookmarkTopicObserver.filterList.add(
                            ChapterFilterPOJO(
                                (t.data as Chapter).chapter_name,
                                true
                            )
                        )
                    }
                    // With three bookmarks, the third successful chapter result makes chapterNames
                    // size 3, and only that result builds the views; earlier results only
                    // accumulate.
                    if (bookmarkTopicObserver.fragment.bookmarks.size == bookmarkTopicObserver.chapterNames.size) {
                        val recyclerView = bookmarkTopicObserver.fragment.mBinding.recyclerView
                        // The bookmark adapter is stored on the fragment in resourceCache before
                        // being attached, so the fragment holds the same instance the RecyclerView
                        // shows.
                        bookmarkTopicObserver.fragment.resourceCache = BookmarkAdapter(
                            bookmarkTopicObserver.fragment.chapterBookmarks, true,
                            bookmarkTopicObserver.fragment.requireActivity()
                        )
                        recyclerView.setHasFixedSize(true)
                        recyclerView.layoutManager =
                            LinearLayoutManager(bookmarkTopicObserver.fragment.activity)
                        recyclerView.adapter = bookmarkTopicObserver.fragment.resourceCache
                        // The filter bottom sheet's layout must contain R.id.recycler_view,
                        // otherwise the !! throws a NullPointerException.
                        val recyclerViewFilter =
                            bookmarkTopicObserver.fragment.filterBottomSheetDialog.findViewById<RecyclerView>(
                                R.id.recycler_view
                            )!!
                        // Two bookmarks in the same chapter add two equal entries to filterList,
                        // and distinctBy keeps only the first, so the sheet shows one row per
                        // chapter.
                        bookmarkTopicObserver.fragment.adapter =
                            ChapterFilterAdapter(bookmarkTopicObserver.filterList.distinctBy { it.chapterName }
                                .run {
                                    ArrayList<ChapterFilterPOJO>(this)
                                })
                        recyclerViewFilter.setHasFixedSize(true)
                        recyclerViewFilter.layoutManager =
                            LinearLayoutManager(bookmarkTopicObserver.fragment.activity)
                        recyclerViewFilter.adapter =
                            bookmarkTopicObserver.fragment.adapter
                        // Back starts MainActivity with an event_type extra naming the bookmark
                        // main tab.
                        bookmarkTopicObserver.fragment.mBinding.backButton.setOnClickListener {
                            bookmarkTopicObserver.fragment.startActivity(
                                Intent(
                                    bookmarkTopicObserver.fragment.activity,
                                    MainActivity::class.java
                                ).putExtra(
                                    "event_type",
                                    EventTypeConstants.CLICK_MAIN_TAB_BOOKMARK
                                )
                            )

                        }
                        bookmarkTopicObserver.fragment.mBinding.searchCard.setOnClickListener {
                            // The bottom sheet opens only when there is at least one bookmark row,
                            // with its apply and close buttons wired before it shows.
                            if (bookmarkTopicObserver.fragment.chapterBookmarks.isNotEmpty())
                                ChapterFilterClickListener(1, bookmarkTopicObserver.fragment).onClick(it)
                        }
                    }
                }
                (bookmarkTopicObserver.fragment.activity as EduActivity).dismissLoadingDialogs()
            }
        }
    }
}
