/*
 * Forwards list results to the topics fragment. For tag 1000 with a non-empty list, and for tags
 * 1001 and 1002 in every case, it calls onTopicDataReady on the owner's fragment with the owner's
 * item. Other tags are only logged.
 */
package app.ui.edu.listeners

import app.startup.ListCallback
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment
import com.selriro.stepapp.utils.MLog

class TopicsEventListener(private val outerListener: TopicsFragment.TopicClickListener.ClickAction) : ListCallback {

    override fun onResults(eventTag: Int, items: ArrayList<Any?>?) {
        MLog.e("Event--", "type - $eventTag")

        when (eventTag) {
            1000 -> {
                if (items.isNullOrEmpty()) return
                with(outerListener.owner) {
                    fragment.onTopicDataReady(item)
                }
            }
            1001, 1002 -> {
                with(outerListener.owner) {
                    fragment.onTopicDataReady(item)
                }
            }
        }

    }
}
