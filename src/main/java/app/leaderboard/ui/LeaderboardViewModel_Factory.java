/*
 * Dependency injection provider for LeaderboardViewModel; each get call makes a new instance with
 * whatever repository the wrapped provider returns at that moment.
 */
package app.leaderboard.ui;

import com.selriro.stepapp.repository.LeaderboardRepository;

import javax.inject.Provider;

public final class LeaderboardViewModel_Factory implements Provider<LeaderboardViewModel> {
    public final Provider<LeaderboardRepository> provider;

    public LeaderboardViewModel_Factory(Provider<LeaderboardRepository> provider2) {
        this.provider = provider2;
    }

    @Override
    public LeaderboardViewModel get() {
        return new LeaderboardViewModel(this.provider.get());
    }
}
