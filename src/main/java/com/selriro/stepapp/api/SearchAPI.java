/*
 * Retrofit endpoint that runs a text search scoped to a board, grade and language, passes a verify
 * value as a query parameter, and returns the results as LiveData.
 */
package com.selriro.stepapp.api;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.model.search.SearchDTO;

import app.network.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchAPI {

    @GET("search")
    LiveData<ApiResponse<SearchDTO>> getSearchResults(@Query("boardId") String boardId, @Query("gradeId") String gradeId, @Query("language") String language, @Query("query") String query, @Query("verify") String verifyKey);
}
