/*
 * Provider that makes a new TopicsViewModel on each get call, with a LearningRepository taken from
 * the wrapped provider at that time.
 */
package app.topics.viewmodel;

import com.selriro.stepapp.repository.LearningRepository;

import javax.inject.Provider;

public final class TopicsViewModelFactory implements Provider {
    public final Provider<LearningRepository> repositoryProvider;

    public TopicsViewModelFactory(Provider<LearningRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new TopicsViewModel(this.repositoryProvider.get());
    }
}
