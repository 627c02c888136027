/*
 * Reacts to one bookmarked topic lookup by requesting that topic's chapter. The result goes to a
 * BookmarkChapterObserver, which reads this observer's fragment, index and shared lists.
 */
package app.ui.edu.listeners

import androidx.lifecycle.Observer
import com.selriro.stepapp.model.user.ChapterFilterPOJO
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status
import com.selriro.stepapp.vo.Topic

class BookmarkTopicObserver<T>(val fragment: BookmarksChapterFragment, val chapterNames: ArrayList<String>, val index: Int, val filterList: ArrayList<ChapterFilterPOJO>) :
    Observer<T> {
    override fun onChanged(t: T) {
        when ((t as Resource<*>).status) {
            Status.ERROR -> (fragment.activity as EduActivity).dismissLoadingDialogs()
            Status.LOADING -> (fragment.activity as EduActivity).showLoadingDialog()
            Status.SUCCESS -> {
                if (t.data != null) {
                    // Chapter loading is chained on each successful topic result and tied to
                    // viewLifecycleOwner, so it stops when the fragment's view is destroyed.
                    fragment.viewModel.loadChapter((t.data as Topic).chapter_slug)
                        .observe(fragment.viewLifecycleOwner, BookmarkChapterObserver(this))
                }
                (fragment.activity as EduActivity).dismissLoadingDialogs()
            }
        }
    }
}
