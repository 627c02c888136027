/*
 * Retrofit endpoints for sign-in: two ways to request a one-time password, by posted request body
 * or by a mobile number query, and a call that posts a user to user-token and returns the
 * resulting user.
 */
package com.selriro.stepapp.api;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.model.OTPDTO;
import com.selriro.stepapp.model.OTPRequestDTO;
import com.selriro.stepapp.model.UserDTO;

import app.network.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OnboardingAPI {
    @POST("send/otp-to-verify-mobile")
    LiveData<ApiResponse<OTPDTO>> sendOTP(@Body OTPRequestDTO otpRequestDTO);

    @GET("sendotp?")
    LiveData<ApiResponse<OTPDTO>> sendSMS(@Query("mobile_no") String mobileNumber);

    @POST("user-token")
    LiveData<ApiResponse<UserDTO>> getUser(@Body UserDTO userDTO);
}
