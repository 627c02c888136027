/*
 * Retrofit endpoint that posts a caller-built JSON body to user and returns the profile as
 * LiveData wrapped in ApiResponse.
 */
package com.selriro.stepapp.api;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.model.user.UserProfileDTO;
import com.google.gson.JsonObject;

import app.network.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserAPI {

    @POST("user")
    LiveData<ApiResponse<UserProfileDTO>> getUser(@Body JsonObject body);
}
