/*
 * Retrofit endpoint that fetches the subject list for a board and grade, sent as the boardId and
 * grade query parameters, wrapped in LiveData.
 */
package com.selriro.stepapp.api;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.model.SubjectDTO;

import app.network.ApiResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AuthAPI {

    @GET("subjects")
    LiveData<ApiResponse<List<SubjectDTO>>> getSubjects( @Query("boardId") String boardId, @Query("grade") String grade);
}
