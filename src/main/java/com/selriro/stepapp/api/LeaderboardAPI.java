/*
 * Retrofit endpoint that posts a caller-built JSON body and returns the leaderboard as LiveData
 * wrapped in ApiResponse.
 */
package com.selriro.stepapp.api;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.model.Leaderboard;
import com.google.gson.JsonObject;

import app.network.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LeaderboardAPI {

    @POST("leaderboardapp")
    LiveData<ApiResponse<Leaderboard>> getLeaderBoard(@Body JsonObject body);
}
