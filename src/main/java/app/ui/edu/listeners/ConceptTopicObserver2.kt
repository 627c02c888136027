/*
 * Shows a loaded topic as the concepts screen's current topic. The topic name is stored on the
 * fragment and passed, with a scroll position read from TopicsFragment, to the concepts adapter,
 * and then position 0 is re-bound.
 */
package app.ui.edu.listeners

import androidx.lifecycle.Observer
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status
import com.selriro.stepapp.vo.Topic
import com.selriro.stepapp.vo.TopicDataForConcept

class ConceptTopicObserver2<T>(val fragment: ConceptsFragment) : Observer<T> {
    override fun onChanged(t: T) {
        when ((t as Resource<*>).status) {
            Status.ERROR -> (fragment.activity as EduActivity).dismissLoadingDialogs()
            Status.LOADING -> (fragment.activity as EduActivity).showLoadingDialog()
            Status.SUCCESS -> {
                if (t.data != null) {
                    fragment.chapterName = (t.data as Topic).topic_name
                    fragment.conceptsAdapter.setTopic(TopicDataForConcept(
                        (t.data as Topic).topic_name,
                        TopicsFragment.getScrollPosition(0)
                    ))
                    // Only item 0 is notified, so the other items are not re-bound for a topic
                    // change.
                    fragment.conceptsAdapter.notifyItemChanged(0)
                }
                (fragment.activity as EduActivity).dismissLoadingDialogs()
            }
        }
    }
}
