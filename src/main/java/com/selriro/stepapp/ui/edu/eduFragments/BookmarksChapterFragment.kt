/*
 * Shows the chapter bookmarks screen. It observes the bookmark load from the view model; on a
 * non-empty success it stores the list and starts observing inputData with a
 * BookmarksChapterTitleObserver, registered at most once per view. An empty result shows the empty
 * state with a back button, while the error and loading states hide or show the activity's loading
 * dialog. Back navigation goes through navigateBack, which asks EduActivity to remove the fragment
 * tagged "bookmarksChapterFragment" and pop its back stack entry.
 */
package com.selriro.stepapp.ui.edu.eduFragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.model.BookmarkSubjectChapterPOJO
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.vo.Bookmark
import com.selriro.stepapp.vo.InputData
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.ListScreenBaseBinding
import app.bookmarks.BookmarkAdapter
import app.ui.edu.listeners.BookmarksChapterClickListener
import app.ui.edu.listeners.BookmarksChapterTitleObserver
import app.ui.edu.listeners.LearningResultFragment
import app.edu.ui.adapters.ChapterFilterAdapter

class BookmarksChapterFragment : LearningResultFragment() {

    lateinit var mBinding: ListScreenBaseBinding
    lateinit var filterBottomSheetDialog: BottomSheetDialog
    lateinit var adapter : ChapterFilterAdapter
    lateinit var resourceCache : BookmarkAdapter
    val chapterBookmarks = ArrayList<BookmarkSubjectChapterPOJO>()
    var bookmarks : List<Bookmark> = emptyList()
    var subjectName = ""
    /**
     * Non-null once inputData is being observed. It is reset in onCreateView because observers
     * tied to the old view's lifecycle are dropped with that view, so a new view needs a new
     * registration.
     */
    private var titleObserver: BookmarksChapterTitleObserver<InputData>? = null
    /**
     * Kept so each setupBackPressCallback call can remove the previous callback; without that,
     * every SUCCESS emission would add one more.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    companion object {
        const val defaultCount = 0

        /**
         * closeFragment returns to MainActivity only when popping this entry leaves the back stack
         * empty; otherwise the activity stays on the screen below.
         */
        @JvmStatic
        fun navigateBack(bookmarksChapterFragment: BookmarksChapterFragment) {
            // Navigating back to main activity
            (bookmarksChapterFragment.activity as EduActivity).closeFragment("bookmarksChapterFragment",true)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Removing old views
        container?.removeAllViews()

        // Clearing the chapter list
        chapterBookmarks.clear()
        // Reset together with the chapter list, so a recreated view starts with no rows and
        // registers its own title observer.
        titleObserver = null

        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks_chapter, container, false)

        return mBinding.root
    }

    private fun setupBackPressCallback() {
        val onBackPressedCallback: OnBackPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack(this@BookmarksChapterFragment)
                    }
                }
        backPressedCallback?.remove()
        backPressedCallback = onBackPressedCallback
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. It is
        // enabled from the start, so it handles back presses while the view exists, unless a
        // callback added later takes them.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBackPressCallback()
    }

    override fun onReady() {
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emission is treated as a Resource whose SUCCESS data is a list of Bookmark; null or
        // empty data counts as no bookmarks.
        viewModel.loadBookmarks().observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                when (it.let { (it as Resource<*>).status }) {
                    Status.SUCCESS -> {
                        if (it.let { (it as Resource<*>).data } != null && !(it.let { (it as Resource<*>).data } as Collection<*>).isEmpty()) {

                            mBinding.emptyBookmarksParent.visibility = View.GONE
                            // Storing the bookmarks and observing the input data
                            bookmarks = it.let { (it as Resource<*>).data } as List<Bookmark>
                            if (titleObserver == null) {
                                val observer = BookmarksChapterTitleObserver<InputData>(this@BookmarksChapterFragment)
                                titleObserver = observer
                                viewModel.inputData.observe(viewLifecycleOwner, observer)
                            }

                            // Re-registered on each non-empty result; the previous callback is
                            // removed first, so only one stays active.
                            setupBackPressCallback()

                        } else { // when there are no bookmarks, show the empty state
                            (activity as EduActivity).dismissLoadingDialogs()
                            mBinding.title.text = "Bookmarks"
                            mBinding.emptyBookmarksParent.visibility = View.VISIBLE
                            // Only the empty state wires the on-screen back button, through a
                            // BookmarksChapterClickListener given this fragment.
                            mBinding.backButton.setOnClickListener(BookmarksChapterClickListener(this@BookmarksChapterFragment))
                        }

                    }
                    Status.ERROR -> { // error recorded, stop loading
                        Log.d("Status with error", "Status with error")
                        (activity as EduActivity).dismissLoadingDialogs()
                    }
                    // Loading shows the activity's dialog; the empty and error branches dismiss
                    // it.
                    Status.LOADING -> { // still loading the data
                        Log.d("Status with loading", "Status with loading")
                        (activity as EduActivity).showLoadingDialog()
                    }

                }
            }
        })
    }


}
