/*
 * Sets up the concept revision screen when a list of concepts arrives. An empty result shows a
 * nothing-to-revise message. The first non-empty result stores the concepts in the view model,
 * starts a service to pre-cache their media, pads the list, sizes the tab indicators and binds the
 * pager and its controls. It then fades the content in. The fragment's isPaused flag records that
 * this setup has run, so later emissions skip it. Errors hide the content and show a toast, and
 * loading only dismisses the activity's dialogs.
 */
package app.ui.edu.listeners

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.startup.ViewIds
import com.selriro.stepapp.service.ExoPreCachingService
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment
import com.selriro.stepapp.utils.Constants
import com.selriro.stepapp.vo.Concept
import com.selriro.stepapp.vo.Status.ERROR
import com.selriro.stepapp.vo.Status.LOADING
import com.selriro.stepapp.vo.Status.SUCCESS
import unnamed.ReviseConceptsClickListener

class ReviseConceptsListObserver<T>(private val reviseConceptsFragment: ReviseConceptsFragment) : Observer<T> {

    override fun onChanged(it: T) {
        with(it as com.selriro.stepapp.vo.Resource<*>) {
            when (status) {
                SUCCESS -> {
                    val questionsList= data as MutableList<Concept?>?
                    (reviseConceptsFragment.activity as EduActivity).dismissLoadingDialogs()
                    if (questionsList.isNullOrEmpty()) {
                        reviseConceptsFragment.showNothingToRevise("No Concepts to revise.")
                        return
                    }
                    if (!reviseConceptsFragment.isPaused) {
                        reviseConceptsFragment.viewModel.concepts = data as List<Concept>?

                        val urlList=ArrayList<String>()
                        // Each concept adds its video_url and then its audio when present; e.g.
                        // two concepts, one with both and one with only audio, give three URLs in
                        // that order.
                        questionsList?.forEach {
                            it?.video_url?.let { it1 -> urlList.add(it1) }
                            it?.audio?.let { it1 -> urlList.add(it1) }
                        }
                        // start background service to pre cache the media
                        Intent(reviseConceptsFragment.context, ExoPreCachingService::class.java).apply {
                            putStringArrayListExtra(Constants.MEDIA_LIST_KEY, urlList)
                            // The safe call on the fragment's context means the service is started
                            // only while a context is available.
                            reviseConceptsFragment.context?.startService(this)
                        }

                        // One null goes at the front and one at the end, so n concepts become n +
                        // 2 items; e.g. 3 concepts give size 5. The URL list is built before this
                        // step, so the padding slots add nothing to it.
                        questionsList?.add(0, null)
                        questionsList?.add(null)
                        val size=questionsList?.size ?: 0
                        reviseConceptsFragment.viewReference.findViewById<FrameLayout>(ViewIds.top_indicator_bar_parent).visibility=View.VISIBLE
                        // setup tab indicators
                        reviseConceptsFragment.viewReference.findViewById<RecyclerView>(ViewIds.top_tab_indicators_rv).layoutManager=GridLayoutManager(reviseConceptsFragment.context, size)
                        // The indicator grid gets one span per padded item, and the indicator
                        // adapter gets the same count, so each item, padding included, has one
                        // cell in a single row; e.g. size 5 means five columns.
                        reviseConceptsFragment.conceptsState.itemCount=size
                        reviseConceptsFragment.conceptsState.notifyDataSetChanged()

                        reviseConceptsFragment.viewReference.findViewById<RecyclerView>(ViewIds.top_tab_indicators_rv).adapter=reviseConceptsFragment.conceptsState

                        // The pager adapter receives the same padded list, so its item count
                        // matches the indicator cells.
                        reviseConceptsFragment.conceptsAdapter.setListAndCb(questionsList, ReviseConceptsActionListener(reviseConceptsFragment),reviseConceptsFragment)
                        reviseConceptsFragment.viewModel.topicData.observe(reviseConceptsFragment.viewLifecycleOwner, ConceptDataObserver<Any>(reviseConceptsFragment))

                        reviseConceptsFragment.viewReference.findViewById<ViewPager2>(ViewIds.fragment_concept_viewpager).registerOnPageChangeCallback(
                            ConceptPagerCallback(reviseConceptsFragment)
                        )
                        // The integer given to ReviseConceptsClickListener tells the four controls
                        // apart: 0 for back, 1 for close, 2 for previous and 3 for next, matching
                        // the views they are attached to.
                        reviseConceptsFragment.viewReference.findViewById<ImageView>(ViewIds.back_button).setOnClickListener(ReviseConceptsClickListener(0, reviseConceptsFragment))
                        reviseConceptsFragment.viewReference.findViewById<ImageView>(ViewIds.close_button).setOnClickListener(ReviseConceptsClickListener(1, reviseConceptsFragment))
                        reviseConceptsFragment.viewReference.findViewById<ImageView>(ViewIds.fragment_concept_previous_button).setOnClickListener(ReviseConceptsClickListener(2, reviseConceptsFragment))
                        reviseConceptsFragment.viewReference.findViewById<ImageView>(ViewIds.fragment_concept_next_button).setOnClickListener(ReviseConceptsClickListener(3, reviseConceptsFragment))
                        val root= reviseConceptsFragment.viewReference.findViewById<ConstraintLayout>(ViewIds.fragments_concepts_view_parent)
                        reviseConceptsFragment.fadeInView(root)
                        // Setting isPaused here makes the check above skip this whole setup on
                        // later SUCCESS emissions.
                        reviseConceptsFragment.isPaused = true

                    }

                }
                LOADING -> {
                    (reviseConceptsFragment.activity as EduActivity).dismissLoadingDialogs()
                }
                ERROR -> {
                    (reviseConceptsFragment.activity as EduActivity).dismissLoadingDialogs()
                    val root= reviseConceptsFragment.viewReference.findViewById<ConstraintLayout>(ViewIds.fragments_concepts_view_parent)
                    root.visibility = View.GONE
                    Toast.makeText(
                        reviseConceptsFragment.activity, "Something went wrong.\nPlease try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

}
