/*
 * Reacts to the concepts list Resource for ConceptsFragment. Loading hides the content layout and
 * shows the activity's loading dialog. An error hides the layout, logs the message and shows a
 * toast. The first non-empty success stores the concept ids, starts observing bookmarks with a
 * ConceptBookmarkObserver given the concepts, and shows the layout. The fragment's isBuffering
 * flag is the shared state that lets this setup run only once.
 */
package app.ui.edu.listeners

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.startup.ViewIds
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment
import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.vo.Concept
import com.selriro.stepapp.vo.Status.ERROR
import com.selriro.stepapp.vo.Status.LOADING
import com.selriro.stepapp.vo.Status.SUCCESS

class ConceptsObserver2<T>(private val conceptsFragment: ConceptsFragment) : Observer<T> {

    override fun onChanged(it: T) {
        with(it as com.selriro.stepapp.vo.Resource<*>) {
            when (status) {
                SUCCESS -> {
                    (conceptsFragment.activity as EduActivity).dismissLoadingDialogs()

                    // isBuffering is set true after the first successful setup, so later SUCCESS
                    // emissions neither reload bookmarks nor register another bookmark observer; a
                    // null or empty list leaves the layout as it was.
                    if (!conceptsFragment.isBuffering && !(data as Collection<*>?).isNullOrEmpty()) {
                        if (!(data as Collection<*>?).isNullOrEmpty()) {
                            // questionIds holds each concept's concept_id in list order; e.g.
                            // concepts with ids 4 and 9 give [4, 9].
                            conceptsFragment.questionIds = (data as Iterable<Concept>).map { it.concept_id }
                            conceptsFragment.viewModel.loadBookmarks()
                                .observe(conceptsFragment.viewLifecycleOwner, ConceptBookmarkObserver<Any>(conceptsFragment, data as ArrayList<Concept>))
                        }

                        conceptsFragment.viewReference.findViewById<ConstraintLayout>(ViewIds.fragments_concepts_view_parent).visibility = View.VISIBLE
                        conceptsFragment.isBuffering = true
                    }

                }
                LOADING -> {
                    conceptsFragment.viewReference.findViewById<ConstraintLayout>(ViewIds.fragments_concepts_view_parent).visibility = View.GONE
                    (conceptsFragment.activity as EduActivity).showLoadingDialog()
                }
                ERROR -> {
                    (conceptsFragment.activity as EduActivity).dismissLoadingDialogs()
                    MLog.e("Conceptsssss", "err$message")

                    conceptsFragment.viewReference.findViewById<ConstraintLayout>(ViewIds.fragments_concepts_view_parent).visibility = View.GONE
                    Toast.makeText(
                        conceptsFragment.activity, "Something went wrong.\nPlease try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

}
