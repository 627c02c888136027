/*
 * Builds the topic path once the topic list arrives. The user's learning currency is copied onto
 * matching topics, and the index of the last topic with a user record decides which topic views
 * are made. Two special views are appended, everything is added to the ZigZagLayout in reverse,
 * and an LRS load is started whose observer depends on isTopicLocked. Any success or error then
 * detaches the observers.
 */
package app.ui.edu.listeners

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.startup.ViewIds
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.model.user.UserProfileTopicDTO
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment
import com.selriro.stepapp.ui.utils.ZigZagLayout
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status
import com.selriro.stepapp.vo.Topic
import unnamed.TopicsClickListener

class TopicsObserver(private val topicsFragment: TopicsFragment, private val liveData: LiveData<*>) : Observer<Any> {
    override fun onChanged(resource: Any?) {
        Log.e("TopicsFragment",
            "Topic Fetched ::  " + topicsFragment.topic.slug + "  :: it.status ::" + (resource as Resource<*>).status
        )
        when ((resource as Resource<*>).status) {
            // Returning here skips the removeObservers call at the end, so the observer stays
            // attached until a final status arrives.
            Status.LOADING -> return
            Status.SUCCESS -> {
                (topicsFragment.activity as EduActivity).dismissLoadingDialogs()
                // isContentShown, set at the end of this block, stops the path from being rebuilt
                // on a later delivery.
                if (!topicsFragment.isContentShown && (resource.data != null)) {
                    val zigZagLayout = topicsFragment.requireView().findViewById<ZigZagLayout>(ViewIds.zigZagLayout)
                    zigZagLayout.setLineVisibility(View.VISIBLE)
                    zigZagLayout.setLineColor(ContextCompat.getColor(topicsFragment.requireActivity(), R.color.orange))
                    zigZagLayout.removeAllViews()

                    topicsFragment.viewModel.globalTopicList = resource.data as MutableList<Topic>
                    SelriRoApplication.topicCount = (resource.data as List<*>).size
                    // The casts do not copy, so tempList and globalTopicList are the same list
                    // object.
                    topicsFragment.tempList = topicsFragment.viewModel.globalTopicList as ArrayList<Topic>
                    // index3 moves in step with index1, so selectedIndex ends at the last topic
                    // that has a user record; with no match, it keeps its earlier value.
                    var index3 = 0

                    for ((index1, topic) in topicsFragment.tempList.withIndex()) {
                        val topics: ArrayList<UserProfileTopicDTO> = arrayListOf()
                        for(userTopic in topicsFragment.userTopics) {
                            if(userTopic.slug == topic.slug) {
                                topics.add(userTopic)
                            }
                        }
                        // Only the first matching user record supplies the currency. Example:
                        // topics [a, b, c, d] with records for a and c set currency on a and c and
                        // leave selectedIndex at 2.
                        if (topics.isNotEmpty()) {
                            topic.learningCurrency = topics[0].learningCurrency.toFloat()
                            topicsFragment.tempList[index1] = topic
                            topicsFragment.selectedIndex = index3
                        }
                        index3++
                    }

                    val topicViews = mutableListOf<View>()
                    for (index in 0 until  topicsFragment.tempList.size ) {
                        // Trace with five topics and selectedIndex 2: indices 0 to 2 add views 0
                        // to 2, and index 2 also yields view 3 unlocked. Index 3 yields view 4
                        // with the isTopicLocked state, and index 4 yields null, so each topic
                        // gets one view.
                        val view = when {
                            (index <= topicsFragment.selectedIndex) -> {
                                topicViews.add( topicsFragment.createTopicView(index,topicsFragment.tempList[index],true))
                                val indexForSecond = index + 1
                                if  (indexForSecond < topicsFragment.tempList.size) {
                                    if(index == topicsFragment.selectedIndex) {
                                        topicsFragment.createTopicView(indexForSecond,topicsFragment.tempList[indexForSecond],true)
                                    } else null
                                } else null
                            }
                            (index == 0) -> topicsFragment.createTopicView(index,topicsFragment.tempList[index],true)
                            else -> {
                                val indexForSecond = index + 1
                                if  (indexForSecond < topicsFragment.tempList.size && topicsFragment.selectedIndex != -1) {
                                    topicsFragment.createTopicView(indexForSecond,topicsFragment.tempList[indexForSecond],topicsFragment.isTopicLocked())
                                } else {
                                    if(topicsFragment.selectedIndex == -1) {
                                        topicsFragment.createTopicView(index, topicsFragment.tempList[index], topicsFragment.isTopicLocked())
                                    } else null
                                }
                            }
                        }
                        view?.let { topicViews.add(it) }
                    }
                    // Each special view is given the count of views before it: with five topics,
                    // Revise gets 5 and Treasure gets 6.
                    topicViews.add(topicsFragment.createSpecialView(topicViews.size,"Revise"))
                    topicViews.add(topicsFragment.createSpecialView(topicViews.size,"Treasure"))

                    // The zig-zag layout is filled from the last item to the first
                    for (viewIndex in topicViews.size - 1 downTo 0) {
                        zigZagLayout.addView(topicViews[viewIndex])
                    }
                    // After the reversed insertion, Treasure is child 0 and Revise is child 1;
                    // their lock icons are shown while both stay enabled.
                    if (topicsFragment.isTopicLocked()) {
                        zigZagLayout.getChildAt(0).findViewById<ImageView>(R.id.topic_item_lock).visibility = View.VISIBLE
                        zigZagLayout.getChildAt(1).findViewById<ImageView>(R.id.topic_item_lock).visibility =  View.VISIBLE
                        zigZagLayout.getChildAt(0).isEnabled = true
                        zigZagLayout.getChildAt(1).isEnabled = true
                        topicsFragment.viewModel.repository.loadLRSData().observe(
                            topicsFragment.viewLifecycleOwner, TopicsStatusObserver<Any>(topicsFragment))
                    } else {
                        topicsFragment.viewModel.repository.loadLRSData().observe(
                            topicsFragment.viewLifecycleOwner, TopicsStatusScrollObserver<Any>(topicsFragment))
                    }
                    // Example: seven children and two user topics give a scroll index of 5.
                    // userTopics.size counts every user record, matched or not.
                    val scrollIndex = zigZagLayout.childCount - topicsFragment.userTopics.size
                    Handler(Looper.getMainLooper()).postDelayed(TopicsScrollRunnable(topicsFragment,scrollIndex), 50)
                    topicsFragment.isContentShown = true
                    topicsFragment.mBinding.topicViewHolder.visibility = View.VISIBLE
                    topicsFragment.mBinding.interactionsLayout.findViewById<LinearLayout>(ViewIds.knowledge_wealth).setOnClickListener(TopicsClickListener(0, topicsFragment))
                    topicsFragment.mBinding.interactionsLayout.findViewById<LinearLayout>(ViewIds.knowledge_currency).setOnClickListener(TopicsClickListener(1, topicsFragment))
                }
            }
            Status.ERROR -> {
                (topicsFragment.activity as EduActivity).dismissLoadingDialogs()
                Log.e("Errr","eee")
            }
        }
        // This removes every observer on this LiveData for the view lifecycle owner, not only this
        // one.
        liveData.removeObservers(topicsFragment.viewLifecycleOwner)
    }
}
