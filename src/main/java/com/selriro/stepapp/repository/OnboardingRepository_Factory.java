/*
 * Provider that builds OnboardingRepository from providers of its executors and its API client.
 */
package com.selriro.stepapp.repository;

import com.selriro.stepapp.api.OnboardingAPI;

import app.startup.AppExecutors;

import javax.inject.Provider;

public final class OnboardingRepository_Factory implements Provider<OnboardingRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<OnboardingAPI> onboardingAPIProvider;

    public OnboardingRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
            Provider<OnboardingAPI> onboardingAPIProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.onboardingAPIProvider = onboardingAPIProvider;
    }

    @Override
    public OnboardingRepository get() {
        return newInstance(appExecutorsProvider.get(), onboardingAPIProvider.get());
    }

    public static OnboardingRepository_Factory create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<OnboardingAPI> onboardingAPIProvider) {
        return new OnboardingRepository_Factory(appExecutorsProvider, onboardingAPIProvider);
    }

    /**
     * Builds from ready instances without touching the providers. The argument order must match
     * the repository constructor.
     */
    public static OnboardingRepository newInstance(AppExecutors appExecutors,
            OnboardingAPI onboardingAPI) {
        return new OnboardingRepository(appExecutors, onboardingAPI);
    }
}
