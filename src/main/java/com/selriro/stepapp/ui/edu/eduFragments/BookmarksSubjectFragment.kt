/*
 * Shows the subjects that hold bookmarks as a two-column grid. After the bookmark load succeeds
 * with data, it asks the view model for each bookmark's topic. Each topic is observed with a
 * BookmarkTopicObserver2 that gets this fragment plus one list and one set shared by all of those
 * observers. setupSubjectsAdapter turns such a list and set into cards, one per distinct subject
 * with its bookmark count. Back presses and the back button both send the app straight to
 * MainActivity through closeFragment without removing any fragment.
 */
package com.selriro.stepapp.ui.edu.eduFragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.model.BookmarkSubjectChapterPOJO
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.vo.Bookmark
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status
import app.bookmarks.BookmarkAdapter
import app.ui.binding.ListBaseBinding
import app.ui.edu.listeners.BookmarkTopicObserver2
import app.ui.edu.listeners.LearningResultFragment

class BookmarksSubjectFragment : LearningResultFragment() {

    private lateinit var mBinding: ListBaseBinding
    var bookmarks : List<Bookmark> = emptyList()
    private var backPressedCallback: OnBackPressedCallback? = null

    companion object {
        const val defaultCount = 0
    }

    /**
     * One card per subject that holds bookmarks, with the number of its bookmarks; a tap opens the
     * subject's chapters.
     */
    fun setupSubjectsAdapter(uniqueSubjectNames: HashSet<String>, subjectNames: ArrayList<String>) {
        // Names come from the set and counts from the full list. Example: list [Maths, Physics,
        // Maths] and set {Maths, Physics} give the cards Maths "2" and Physics "1", in the set's
        // iteration order, which need not match the list's order.
        val rows = ArrayList<BookmarkSubjectChapterPOJO>()
        for (name in uniqueSubjectNames) {
            rows.add(BookmarkSubjectChapterPOJO(name, subjectNames.count { it == name }.toString(), "", null))
        }
        // Each call installs a new layout manager and adapter, replacing any earlier grid.
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        mBinding.recyclerView.adapter = BookmarkAdapter(rows, false, requireActivity())
    }

    private fun setupBackPressCallback() {
        val onBackPressedCallback: OnBackPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Navigating back to main activity
                        (activity as EduActivity).closeFragment("bookmarksSubjectFragment",false)
                    }
                }
        // The previous callback is removed before the new one is added, so repeated calls leave
        // only one active; it is tied to viewLifecycleOwner and goes away with the view.
        backPressedCallback?.remove()
        backPressedCallback = onBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Removing old views
        container?.removeAllViews()
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks_subject, container, false)
        // Passing false makes closeFragment skip the fragment lookup and go straight to
        // MainActivity, finishing this activity.
        mBinding.backButton.setOnClickListener {
            (activity as EduActivity).closeFragment("bookmarksSubjectFragment",false)
        }
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBackPressCallback()
    }

    override fun onReady() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // SUCCESS data is cast to a list of Bookmark, and null or empty data shows the empty state
        // instead of loading topics.
        viewModel.loadBookmarks().observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                when (it.let { (it as Resource<*>).status }) {
                    Status.SUCCESS -> {
                        if (it.let { (it as Resource<*>).data } != null && !(it.let { (it as Resource<*>).data } as Collection<*>).isEmpty()) {

                            // container is hidden when there are bookmarks and shown when there
                            // are none.
                            mBinding.container.visibility = View.GONE
                            // Loading the topics of all bookmarks
                            bookmarks = it.let { (it as Resource<*>).data } as List<Bookmark>

                            Log.d("Result", "Bookmark result")

                            // Empty List storing all subject names to which bookmarks belong
                            val subjectNames : ArrayList<String> = ArrayList()
                            // A fresh list and set are made for each SUCCESS emission; the list
                            // can hold duplicates and the set cannot, which matches how
                            // setupSubjectsAdapter counts.
                            val uniqueSubjectNames : HashSet<String> = HashSet()

                            // Running a loop on the bookmarks and topics
                            for(index in bookmarks.indices) {
                                // One load and one observer per bookmark, all sharing the two
                                // collections above; with n bookmarks, n topic loads stay observed
                                // for the view's lifetime.
                                viewModel.loadTopic(bookmarks[index].topic_slug).observe(viewLifecycleOwner, BookmarkTopicObserver2(this@BookmarksSubjectFragment, subjectNames, uniqueSubjectNames))
                            }

                            setupBackPressCallback()

                        } else { // when there are no bookmarks, show the empty state
                            mBinding.container.visibility = View.VISIBLE
                        }
                        (activity as EduActivity).dismissLoadingDialogs()

                    }
                    Status.ERROR -> { // error recorded, stop loading
                        (activity as EduActivity).dismissLoadingDialogs()
                    }
                    // Both SUCCESS outcomes and ERROR dismiss the dialog shown here.
                    Status.LOADING -> { // still loading the data
                        (activity as EduActivity).showLoadingDialog()
                    }

                }
            }
        })
    }
}
