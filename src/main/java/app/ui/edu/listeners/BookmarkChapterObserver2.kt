/*
 * Second step of the bookmark lookup chain: for a chapter Resource, on success with data it
 * fetches that chapter's subject from the repository by subject_slug. It observes the result with
 * a BookmarkSubjectObserver that points back here. The fragment, view model and activity are
 * reached only through the topic observer passed in, so the next step can still reach its shared
 * name collections.
 */
package app.ui.edu.listeners

import androidx.lifecycle.Observer
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.vo.Chapter
import com.selriro.stepapp.vo.Status.ERROR
import com.selriro.stepapp.vo.Status.LOADING
import com.selriro.stepapp.vo.Status.SUCCESS

class BookmarkChapterObserver2<T>(val topicObserver: BookmarkTopicObserver2<*>) : Observer<T> {

    override fun onChanged(it: T) {
        with(it as com.selriro.stepapp.vo.Resource<*>) {
            when (status) {
                SUCCESS -> {

                    if (data != null) {
                        // The subject lookup is tied to the fragment's view lifecycle, so results
                        // stop arriving once that view is destroyed.
                        topicObserver.bookmarksFragment.viewModel.repository.fetchSubjectBySubjectSlug((data as Chapter).subject_slug).observe(topicObserver.bookmarksFragment.viewLifecycleOwner,
                            BookmarkSubjectObserver(
                                this@BookmarkChapterObserver2
                            )
                        )
                    }
                    (topicObserver.bookmarksFragment.activity as EduActivity).dismissLoadingDialogs()
                }
                ERROR -> {
                    (topicObserver.bookmarksFragment.activity as EduActivity).dismissLoadingDialogs()
                }
                LOADING -> {
                    (topicObserver.bookmarksFragment.activity as EduActivity).showLoadingDialog()
                }
            }
        }

    }

}
