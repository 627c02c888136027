/*
 * Retrofit endpoint that fetches live classes for a school id, board name and grade number; the
 * ints are sent as their decimal text in the query.
 */
package com.selriro.stepapp.api;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.model.liveClass.LiveClass;

import app.network.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LiveClassesApi {

    @GET("getliveclass")
    LiveData<ApiResponse<LiveClass>> getLiveClasses(@Query("schoolId") int schoolId, @Query("board") String board, @Query("grade") int grade);
}
