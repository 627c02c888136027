/*
 * Loads the next page of chapters when the chapter list is scrolled to its last loaded item. The
 * fragment's hasData flag is set as soon as a request starts, so no further page is asked for
 * until something else clears it. The request's LiveData is watched by ChaptersStatusObserver for
 * the fragment's view lifecycle.
 */
package app.ui.edu.listeners

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment

class ChaptersScrollListener(private val chaptersFragment: ChaptersFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Example: with 10 of 25 chapters loaded and item 9 visible, a load starts; once all 25
        // are loaded, or while hasData is true, scrolling does nothing.
        if (!chaptersFragment.hasData && layoutManager.findLastVisibleItemPosition() == chaptersFragment.adapter.chapters.size - 1 && chaptersFragment.adapter.chapters.size < chaptersFragment.subject.totalChaptersCount) {
            Handler().post(AddChapterRunnable(chaptersFragment))
            // Loading is done while holding the view model's lock
            synchronized(chaptersFragment.viewModel) {
                val userProfile = SelriRoApplication.getInstance().getUserProfile()!!
                // Asks for 10 chapters starting at an offset equal to the number already loaded,
                // both passed as strings.
                chaptersFragment.viewModel.repository.loadMoreChapters(
                    userProfile.boardName,
                    userProfile.gradeName, 10.toString(),
                    chaptersFragment.adapter.chapters.size.toString(),
                    chaptersFragment.subject.subject_id,
                    chaptersFragment.subject.slug
                )
            }.observe(chaptersFragment.viewLifecycleOwner, ChaptersStatusObserver<Any>(chaptersFragment))
            chaptersFragment.hasData = true
        }
    }
}
