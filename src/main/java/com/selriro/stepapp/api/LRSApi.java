/*
 * Retrofit endpoints for learning records: syncLRS reads records since lastSyncDate for a verb,
 * user, board and grade as LiveData, and callLRSAPI posts a JSON body to insert-records.
 */
package com.selriro.stepapp.api;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.model.lrs.LRSSyncResponse;
import com.google.gson.JsonObject;

import app.network.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LRSApi {

    @GET("lrs")
    LiveData<ApiResponse<LRSSyncResponse>> syncLRS(@Query("lastSyncDate") String lastSyncDate,
                                                   @Query("verb") String verb,
                                                   @Query("user_id") String userId,
                                                   @Query("board_name") String boardName,
                                                   @Query("grade_name") String gradeName);

    /**
     * Returns a plain Call rather than LiveData, so the caller must enqueue or execute it itself,
     * and the response body is left untyped.
     */
    @POST("insert-records")
    Call<Object> callLRSAPI(@Body JsonObject jsonObject, @Query("verify") String verify);
}
