/*
 * Creates OnboardingRepository objects on request. get() fetches fresh executors and the
 * onboarding Retrofit from the stored providers, then passes them with the module to the static
 * provideOnboardingRepository, which calls OnboardModule and rejects a null result. create() wraps
 * the constructor. The class caches nothing, so each get() yields a new repository.
 */
package com.selriro.stepapp.di.onboard;

import com.selriro.stepapp.repository.OnboardingRepository;

import app.startup.AppExecutors;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardModule_ProvideOnboardingRepositoryFactory implements Provider<OnboardingRepository> {
  private final OnboardModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Retrofit> retrofitProvider;

  public OnboardModule_ProvideOnboardingRepositoryFactory(OnboardModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingRepository get() {
    // Providers are read on each call rather than once at construction, so their current bindings
    // are used every time.
    return provideOnboardingRepository(module, appExecutorsProvider.get(), retrofitProvider.get());
  }

  public static OnboardModule_ProvideOnboardingRepositoryFactory create(OnboardModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<Retrofit> retrofitProvider) {
    return new OnboardModule_ProvideOnboardingRepositoryFactory(module, appExecutorsProvider, retrofitProvider);
  }

  public static OnboardingRepository provideOnboardingRepository(OnboardModule instance,
      AppExecutors appExecutors, Retrofit retrofit) {
    // Turns a null from the module into a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideOnboardingRepository(appExecutors, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
