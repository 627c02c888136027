/*
 * Final step of the bookmark lookup chain. Each successful subject Resource adds the subject name
 * to the topic observer's shared list and set. Once the list holds as many names as the fragment
 * has bookmarks, the fragment builds its subjects adapter from both collections. Loading shows the
 * activity's dialog, and success or error dismisses it.
 */
package app.ui.edu.listeners

import androidx.lifecycle.Observer
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.vo.Status.ERROR
import com.selriro.stepapp.vo.Status.LOADING
import com.selriro.stepapp.vo.Status.SUCCESS
import com.selriro.stepapp.vo.Subject

class BookmarkSubjectObserver<T>(private val chapterObserver: BookmarkChapterObserver2<*>) : Observer<T> {

    override fun onChanged(it: T) {
        with(it as com.selriro.stepapp.vo.Resource<*>) {
            when (status) {
                SUCCESS -> {

                    if (data != null) {
                        // The list keeps duplicates, so its size counts one entry per resolved
                        // bookmark, while the set holds each subject once; e.g. bookmarks in
                        // Physics, Physics and Maths give a list of 3 and a set of 2.
                        chapterObserver.topicObserver.subjectNames.add((data as Subject).subject_name)
                        chapterObserver.topicObserver.uniqueSubjectNames.add(data.subject_name)


                        if (chapterObserver.topicObserver.subjectNames.size == chapterObserver.topicObserver.bookmarksFragment.bookmarks.size) {
                            chapterObserver.topicObserver.let {
                                it.bookmarksFragment.setupSubjectsAdapter(
                                    it.uniqueSubjectNames,
                                    it.subjectNames
                                )
                            }
                        }
                    }
                    (chapterObserver.topicObserver.bookmarksFragment.activity as EduActivity).dismissLoadingDialogs()
                }
                ERROR -> {
                    (chapterObserver.topicObserver.bookmarksFragment.activity as EduActivity).dismissLoadingDialogs()
                }
                LOADING -> {
                    (chapterObserver.topicObserver.bookmarksFragment.activity as EduActivity).showLoadingDialog()
                }
            }
        }

    }

}
