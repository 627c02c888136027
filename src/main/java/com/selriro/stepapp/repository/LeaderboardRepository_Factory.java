/*
 * Provider that builds LeaderboardRepository from providers of its executors and its API client,
 * so the injection graph can supply it.
 */
package com.selriro.stepapp.repository;

import com.selriro.stepapp.api.LeaderboardAPI;

import app.startup.AppExecutors;

import javax.inject.Provider;

public final class LeaderboardRepository_Factory implements Provider<LeaderboardRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<LeaderboardAPI> leaderboardAPIProvider;

    public LeaderboardRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
            Provider<LeaderboardAPI> leaderboardAPIProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.leaderboardAPIProvider = leaderboardAPIProvider;
    }

    @Override
    public LeaderboardRepository get() {
        return newInstance(appExecutorsProvider.get(), leaderboardAPIProvider.get());
    }

    public static LeaderboardRepository_Factory create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<LeaderboardAPI> leaderboardAPIProvider) {
        return new LeaderboardRepository_Factory(appExecutorsProvider, leaderboardAPIProvider);
    }

    /**
     * Constructs directly from ready instances and skips the providers. The argument order must
     * match the repository constructor.
     */
    public static LeaderboardRepository newInstance(AppExecutors appExecutors,
            LeaderboardAPI leaderboardAPI) {
        return new LeaderboardRepository(appExecutors, leaderboardAPI);
    }
}
