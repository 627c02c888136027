/*
 * Fills the chapters list from a chapter-list resource and then stops listening. The title is set
 * from the subject's chapter count, and the returned chapters are appended to the fragment's
 * adapter.
 */
package app.ui.edu.listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment
import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.vo.Chapter
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status

@Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
class ChaptersObserver<T>(val chaptersFragment: ChaptersFragment, val liveData: LiveData<*>) :
    Observer<T> {
    override fun onChanged(t: T) {
        // LOADING falls into else and returns early, keeping the observer attached; only ERROR and
        // SUCCESS reach the removal below.
        when ((t as Resource<*>).status) {
            Status.ERROR -> (chaptersFragment.activity as EduActivity).dismissLoadingDialogs()
            Status.SUCCESS -> {
                (chaptersFragment.activity as EduActivity).dismissLoadingDialogs()
                if (t.data != null) {
                    // Stores the subject's totalChaptersCount in the app-wide
                    // SelriRoApplication.subjectId field.
                    SelriRoApplication.subjectId = chaptersFragment.subject.totalChaptersCount
                    chaptersFragment.mBinding.titleText.text = chaptersFragment.getString(
                        R.string.chapter_text,
                        chaptersFragment.subject.totalChaptersCount
                    )
                    MLog.e("chapters", "data   ${t.data}")
                    chaptersFragment.adapter.addItems(t.data as MutableList<Chapter>)
                }
            }
            else -> return
        }
        // Removes every observer of this LiveData registered for the view lifecycle, so after the
        // first error or success nothing more is delivered.
        liveData.removeObservers(chaptersFragment.viewLifecycleOwner)
    }
}
