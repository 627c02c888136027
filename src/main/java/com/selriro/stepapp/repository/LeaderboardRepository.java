/*
 * Fetches leaderboard data for a JSON parameter object through LeaderboardAPI, wrapping the call
 * in a NetworkBoundResource on the injected executors and returning its LiveData of Resource.
 */
package com.selriro.stepapp.repository;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.api.LeaderboardAPI;
import com.selriro.stepapp.model.Leaderboard;
import com.selriro.stepapp.vo.Resource;
import com.google.gson.JsonObject;

import app.startup.AppExecutors;
import app.network.ApiResponse;

import javax.inject.Inject;

public final class LeaderboardRepository {
    private final AppExecutors appExecutors;
    final LeaderboardAPI leaderboardAPI;

    @Inject
    public LeaderboardRepository(AppExecutors appExecutors, LeaderboardAPI leaderboardAPI) {
        this.appExecutors = appExecutors;
        this.leaderboardAPI = leaderboardAPI;
    }

    /**
     * Each call builds a new resource, and params is captured by reference and handed unchanged to
     * getLeaderBoard when createCall runs, so changing the object afterwards changes what is sent.
     */
    public final LiveData<Resource<Leaderboard>> getLeaderboard(final JsonObject params) {
        return new NetworkBoundResource<Leaderboard, Leaderboard>(this.appExecutors) {
            @Override
            public LiveData<ApiResponse<Leaderboard>> createCall() {
                return leaderboardAPI.getLeaderBoard(params);
            }
        }.asLiveData();
    }
}
