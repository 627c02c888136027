/*
 * Builds a new SearchViewModel on each get(). It asks the repository provider at that moment
 * rather than at construction.
 */
package app.search2;

import com.selriro.stepapp.repository.search.search.SearchRepository;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Provider<SearchViewModel> {
    public final Provider<SearchRepository> repositoryProvider;

    public SearchViewModelFactory(Provider<SearchRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public SearchViewModel get() {
        SearchRepository searchRepository = this.repositoryProvider.get();
        return new SearchViewModel(searchRepository);
    }
}
