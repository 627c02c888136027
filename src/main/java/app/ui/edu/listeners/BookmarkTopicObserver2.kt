/*
 * First step of the bookmark lookup chain: for each topic Resource, it loads the topic's chapter
 * through the fragment's view model and hands the result to a BookmarkChapterObserver2 built on
 * itself. It holds the fragment and the subjectNames list and uniqueSubjectNames set that later
 * steps fill. The completion count can reach the bookmark total only if those collections are
 * shared by the lookups for all bookmarks.
 */
package app.ui.edu.listeners

import androidx.lifecycle.Observer
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksSubjectFragment
import com.selriro.stepapp.vo.Status.ERROR
import com.selriro.stepapp.vo.Status.LOADING
import com.selriro.stepapp.vo.Status.SUCCESS
import com.selriro.stepapp.vo.Topic

class BookmarkTopicObserver2<T>(
    val bookmarksFragment: BookmarksSubjectFragment,
    val subjectNames: ArrayList<String>,
    val uniqueSubjectNames: HashSet<String>
) : Observer<T> {

    override fun onChanged(it: T) {
        with(it as com.selriro.stepapp.vo.Resource<*>) {
            when (status) {
                SUCCESS -> {
                    if (data != null) {
                        bookmarksFragment.viewModel.loadChapter(
                            (data as Topic).chapter_slug
                        ).observe(bookmarksFragment.viewLifecycleOwner,
                            BookmarkChapterObserver2(this@BookmarkTopicObserver2)
                        )
                    }
                    (bookmarksFragment.activity as EduActivity).dismissLoadingDialogs()
                }
                ERROR -> {
                    (bookmarksFragment.activity as EduActivity).dismissLoadingDialogs()
                }
                LOADING -> {
                    (bookmarksFragment.activity as EduActivity).showLoadingDialog()
                }
            }
        }

    }

}
