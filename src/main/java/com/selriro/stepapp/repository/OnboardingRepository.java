/*
 * Sends OTP requests for onboarding: sendSMS wraps OnboardingAPI.sendOTP in a NetworkBoundResource
 * on the injected executors and returns its LiveData of Resource<OTPDTO>. The class is marked
 * @Singleton, so one instance is shared within its scope.
 */
package com.selriro.stepapp.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.api.OnboardingAPI;
import com.selriro.stepapp.model.OTPDTO;
import com.selriro.stepapp.model.OTPRequestDTO;
import com.selriro.stepapp.vo.Resource;

import app.startup.AppExecutors;
import app.network.ApiResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class OnboardingRepository {
    private final AppExecutors appExecutors;
    final OnboardingAPI onboardingAPI;

    @Inject
    public OnboardingRepository(AppExecutors appExecutors, OnboardingAPI onboardingAPI) {
        this.appExecutors = appExecutors;
        this.onboardingAPI = onboardingAPI;
    }

    /**
     * Each call creates a new resource that captures body and passes it unchanged to sendOTP.
     */
    public final LiveData<Resource<OTPDTO>> sendSMS(final OTPRequestDTO body) {
        return new NetworkBoundResource<OTPDTO, OTPDTO>(this.appExecutors) {
            @Override
            public LiveData<ApiResponse<OTPDTO>> createCall() {
                return onboardingAPI.sendOTP(body);
            }

            @Override
            public void onFetchFailed() {
                Log.e("OnboardingRepository", "onFetchFailed");
            }
        }.asLiveData();
    }
}
