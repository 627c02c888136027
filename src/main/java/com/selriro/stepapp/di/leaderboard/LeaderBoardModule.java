/*
 * Builds the leaderboard repository from shared executors and the Retrofit instance qualified as
 * leaderboard, and keeps one per LeaderboardScope component.
 */
package com.selriro.stepapp.di.leaderboard;

import com.selriro.stepapp.api.LeaderboardAPI;
import com.selriro.stepapp.repository.LeaderboardRepository;

import app.startup.AppExecutors;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public final class LeaderBoardModule {


    @Provides
    @LeaderboardScope
    public final LeaderboardRepository provideLeaderboardRepository(AppExecutors appExecutors,
                                                              @Named("leaderboard") Retrofit retrofit) {
        // Retrofit produces the LeaderboardAPI implementation from the interface, using that named
        // instance's base URL and converters.
        LeaderboardAPI leaderboardAPI = retrofit.create(LeaderboardAPI.class);
        return new LeaderboardRepository(appExecutors, leaderboardAPI);
    }
}
