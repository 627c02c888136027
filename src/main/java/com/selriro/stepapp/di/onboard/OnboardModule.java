/*
 * Provides the onboarding and user repositories. Each is built from the shared executors and its
 * own named Retrofit instance, and both are held for the lifetime of an EduScope component.
 */
package com.selriro.stepapp.di.onboard;

import com.selriro.stepapp.api.OnboardingAPI;
import com.selriro.stepapp.api.UserAPI;
import com.selriro.stepapp.di.edu.EduScope;
import com.selriro.stepapp.repository.OnboardingRepository;
import com.selriro.stepapp.repository.UserRepository;

import app.startup.AppExecutors;

import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public final class OnboardModule {


    @Provides
    @EduScope
    public final OnboardingRepository provideOnboardingRepository(AppExecutors appExecutors, @Named("onboarding") Retrofit retrofit) {
        // Throws a NullPointerException when no executors are supplied, before any API object is
        // created.
        Intrinsics.checkNotNull(appExecutors);
        OnboardingAPI onboardingAPI = retrofit.create(OnboardingAPI.class);
        return new OnboardingRepository(appExecutors, onboardingAPI);
    }

    @Provides
    @EduScope
    public final UserRepository provideUserRepository(AppExecutors appExecutors, @Named("userService") Retrofit retrofit) {
        Intrinsics.checkNotNull(appExecutors);
        // The Retrofit qualified as userService supplies UserAPI, so user calls use that
        // instance's configuration rather than the onboarding one.
        UserAPI userAPI = retrofit.create(UserAPI.class);
        return new UserRepository(appExecutors, userAPI);
    }


}
