/*
 * Turns each search Resource into a SearchState on the view model's state event. On a successful
 * response with results, it also builds sectioned results. LOADING and ERROR map straight to the
 * matching state. SUCCESS logs the data, then either builds sections or reports ERROR when the
 * body is null or empty. The sections are written to the view model's sectionedSearchResults and
 * passed to SearchViewModel.setSearchResults before SUCCESS is set.
 */
package app.search2;

import androidx.lifecycle.Observer;

import app.search.state.SearchState;

import com.selriro.stepapp.model.search.SearchDTO;
import com.selriro.stepapp.model.search.SearchObject;
import com.selriro.stepapp.model.search.SearchResults;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.utils.SingleLiveEvent;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import java.util.ArrayList;

public final class SearchResultsObserver implements Observer<Resource<? extends SearchDTO>> {
    public final SearchViewModel viewModel;

    public SearchResultsObserver(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }

    @Override
    public void onChanged(Resource<? extends SearchDTO> resource) {
        Resource<? extends SearchDTO> result = resource;
        Status status = result != null ? result.getStatus() : null;
        if (status == Status.SUCCESS) {
            MLog mLog = MLog.INSTANCE;
            mLog.e("SearchApiiiii", new StringBuilder("").append(String.valueOf(result.getData())).toString());
            // SUCCESS with null data returns without setting any state, so the previous state,
            // such as LOADING, stays.
            if (result.getData() == null) {
                return;
            }
            ArrayList<SearchObject> searchBody = ((SearchDTO) result.getData()).getSearchBody();
            boolean noResults = false;
            // A null or empty body counts as no results and is reported as ERROR rather than
            // SUCCESS.
            if (searchBody == null || searchBody.isEmpty()) {
                noResults = true;
            }
            if (!noResults) {
                SearchViewModel searchViewModel = this.viewModel;
                // Results are grouped by asset type; only chapters (type 4) get a section.
                ArrayList<SearchObject> typeSixItems = new ArrayList<>();
                for (SearchObject item : searchBody) {
                    if (item.getAsset_type() == 6) {
                        typeSixItems.add(item);
                    }
                }
                ArrayList<SearchObject> typeFiveItems = new ArrayList<>();
                for (SearchObject item : searchBody) {
                    if (item.getAsset_type() == 5) {
                        typeFiveItems.add(item);
                    }
                }
                ArrayList<SearchObject> chapterItems = new ArrayList<>();
                for (SearchObject item : searchBody) {
                    if (item.getAsset_type() == 4) {
                        chapterItems.add(item);
                    }
                }
                // A new list replaces the previous sections, so an earlier search's results do not
                // carry over. Example: asset types [4, 6, 4] give one "Chapters" section with the
                // two type-4 items. A body without type 4 leaves the list empty but still reports
                // SUCCESS.
                searchViewModel.sectionedSearchResults = new ArrayList<>();
                if (!chapterItems.isEmpty()) {
                    searchViewModel.sectionedSearchResults.add(new SearchResults("Chapters", chapterItems));
                }
                SearchViewModel.setSearchResults(searchViewModel, searchViewModel.sectionedSearchResults);
                // SUCCESS is set only after the sections are stored, so anything reacting to it
                // reads the new list.
                SingleLiveEvent<SearchState> stateEvent = this.viewModel.getStateEvent();
                stateEvent.setValue(SearchState.SUCCESS);
            } else {
                mLog.e("SearchApiiiii", "Empty");
                this.viewModel.getStateEvent().setValue(SearchState.ERROR);
            }
        } else {
            if (result.getStatus() == Status.LOADING) {
                SingleLiveEvent<SearchState> stateEvent = this.viewModel.getStateEvent();
                stateEvent.setValue(SearchState.LOADING);
                return;
            }
            // Any other status leaves the state unchanged.
            if (result.getStatus() != Status.ERROR) {
                return;
            }
            MLog.INSTANCE.e("SearchApiiiii", new StringBuilder("Error ").append(result.getMessage()).toString());
            this.viewModel.getStateEvent().setValue(SearchState.ERROR);
        }
    }
}
