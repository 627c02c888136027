/*
 * Holds the search screen's state: the query bound to the search field, the popular-search and
 * sectioned-results adapters, the selected item and a stream of search states. fetchSearchResults
 * asks the repository for results that match the user's board, grade and language. It routes them
 * through one MediatorLiveData, which SearchResultsObserver watches until onCleared detaches it.
 * Clearing the query empties the sections, and tapping a popular search writes its text into the
 * query.
 */
package app.search2

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.model.search.PopularSearch
import com.selriro.stepapp.model.search.SearchDTO
import com.selriro.stepapp.model.search.SearchObject
import com.selriro.stepapp.model.search.SearchResults
import com.selriro.stepapp.repository.search.search.SearchRepository
import com.selriro.stepapp.utils.SingleLiveEvent
import com.selriro.stepapp.vo.Resource
import app.search.SearchAdapter
import app.client.core.ui.search.callbacks.GenericCallback
import app.client.core.ui.search.callbacks.OnItemClickListener
import app.search.state.SearchState
import javax.inject.Inject

class SearchViewModel @Inject constructor(val repository: SearchRepository) : ViewModel(), OnItemClickListener {
    val searchQuery = ObservableField("")
    val selectedItem: MutableLiveData<SearchObject> = MutableLiveData<SearchObject>()
    val stateEvent: SingleLiveEvent<SearchState> = SingleLiveEvent<SearchState>()
    /**
     * Publishing a popular search copies its value into searchQuery, so the value must be a String
     * or the cast throws.
     */
    val searchAdapter = SearchAdapter(mCLickListener =object : GenericCallback {
        override fun <T> publish(value: T) {
            searchQuery.set(value as String)
        }
    })
    /**
     * The ViewModel is the item listener, so tapping a result sets selectedItem, which
     * SearchDialogFragment observes.
     */
    val sectionAdapter = SectionAdapter(R.layout.recycler_item_search_section, this)
    private lateinit var searchObserver: Observer<Resource<SearchDTO>>
    private val searchResults: MediatorLiveData<Resource<SearchDTO>> = MediatorLiveData()
    private var results: ArrayList<SearchResults>? = null
    private var latestSource: LiveData<Resource<SearchDTO>>? = null
    lateinit var sectionedSearchResults: ArrayList<SearchResults>

    private fun updateSections(viewModel: SearchViewModel, sections: List<SearchResults?>?) {
        // Throws if sections is null, while an empty list clears the results; notifyDataSetChanged
        // redraws every section.
        viewModel.sectionAdapter.sections = sections!!
        viewModel.sectionAdapter.listener = viewModel
        viewModel.sectionAdapter.notifyDataSetChanged()
    }

    /**
     * Does nothing without a user profile or with a blank query. Each call replaces the previous
     * source, so the mediator forwards values only from the most recent one.
     */
    fun fetchSearchResults() {
        val userProfile = SelriRoApplication.getInstance().getUserProfile() ?: return
        if (searchQuery.get().isNullOrBlank())
            return

        // The profile fields are asserted non-null, so a profile missing its board, grade or
        // language throws instead of searching.
        val board = userProfile.boardName!!
        val grade = userProfile.gradeName!!
        val lang = userProfile._lang!!
        val query = searchQuery.get()!!
        val source = repository.loadSearchResults(board, grade, lang, query)
        latestSource?.let { searchResults.removeSource(it) }
        latestSource = source
        // Copies each value the current source emits into searchResults, where
        // SearchResultsObserver receives it.
        searchResults.addSource(source) {
            searchResults.value = source.value
        }
    }

    override fun onItemClick(item: SearchObject) {
        selectedItem.value = item
    }

    override fun onCleared() {
        // Removes the observer added with observeForever in init; an observer added that way has
        // no lifecycle and stays until it is removed.
        searchResults.removeObserver(searchObserver)
    }

    init {
        searchObserver = SearchResultsObserver(this)
        // observeForever is used because the ViewModel has no lifecycle owner of its own.
        searchResults.observeForever(searchObserver)
        val populars: ArrayList<Any?> = ArrayList()
        populars.add(PopularSearch("Light"))
        populars.add(PopularSearch("Motion"))
        populars.add(PopularSearch("Reproduction"))
        searchAdapter.items = populars

        searchQuery.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Any change that leaves the query empty, such as clearing the field, empties the
                // results sections; this callback never starts a search on its own.
                if (searchQuery.get().isNullOrEmpty()) {
                    updateSections(this@SearchViewModel, ArrayList())
                }
            }
        })
    }

    companion object {
        /** Shows the given sections in the results list (SearchResultsObserver). */
        @JvmStatic
        fun setSearchResults(viewModel: SearchViewModel, sections: List<SearchResults?>?) {
            viewModel.updateSections(viewModel, sections)
        }
    }
}
