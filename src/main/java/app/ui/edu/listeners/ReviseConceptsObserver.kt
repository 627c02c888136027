/*
 * Receives a Resource of concept ids for ReviseConceptsFragment and, on success, loads the
 * matching concepts and attaches a new ReviseConceptsListObserver to them. It keeps the last
 * LiveData and observer it attached. Each new success removes that earlier observer first, so only
 * one list observer stays active. Any status other than success only dismisses the activity's
 * dialogs.
 */
package app.ui.edu.listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment
import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status.SUCCESS

class ReviseConceptsObserver<T>(private val reviseConceptsFragment: ReviseConceptsFragment) : Observer<T> {
    private var conceptsData: LiveData<*>? = null
    private var conceptsObserver: ReviseConceptsListObserver<Any>? = null

    override fun onChanged(it: T) {
        with(it as Resource<*>) {
            when (status) {
                SUCCESS -> {
                    if ((data as Collection<*>?)?.isNotEmpty() == true) {
                        MLog.e("Event--", "conceptIds--$data")
                        // pendingIds is replaced only by a non-empty result; a null or empty list
                        // keeps the earlier ids, which are still reloaded below if there are any.
                        reviseConceptsFragment.pendingIds= data as List<String>
                        val data =reviseConceptsFragment.excludeTopics(data as List<String>)
                         // currentMediaUrl gets the list returned by excludeTopics, joined with
                         // joinToString's default ", " separator; e.g. ids a and b give "a, b".
                         reviseConceptsFragment.currentMediaUrl = data.joinToString()
                    }
                    if (reviseConceptsFragment.pendingIds.isNotEmpty()) {
                        conceptsObserver?.let { conceptsData?.removeObserver(it) }
                        val concepts = reviseConceptsFragment.viewModel.repository.loadConceptsByConceptIds(
                            reviseConceptsFragment.pendingIds.toMutableList()
                                .let { reviseConceptsFragment.excludeTopics(it) }
                        )
                        val observer = ReviseConceptsListObserver<Any>(reviseConceptsFragment)
                        concepts.observe(reviseConceptsFragment.viewLifecycleOwner, observer)
                        conceptsData = concepts
                        conceptsObserver = observer
                    }

                }

                else -> {
                    (reviseConceptsFragment.activity as EduActivity).dismissLoadingDialogs()
                }
            }
        }

    }

}
