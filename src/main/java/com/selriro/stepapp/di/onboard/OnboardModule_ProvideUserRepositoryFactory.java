/*
 * Creates UserRepository objects on request. get() takes executors and the userService Retrofit
 * from the stored providers and hands them with the module to the static provideUserRepository,
 * which calls OnboardModule and rejects a null result. create() wraps the constructor. Nothing is
 * cached here, so each get() returns a new repository.
 */
package com.selriro.stepapp.di.onboard;

import com.selriro.stepapp.repository.UserRepository;

import app.startup.AppExecutors;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardModule_ProvideUserRepositoryFactory implements Provider<UserRepository> {
  private final OnboardModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Retrofit> retrofitProvider;

  public OnboardModule_ProvideUserRepositoryFactory(OnboardModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRepository get() {
    // Both providers are asked on every call, so the repository gets whatever they return at that
    // time.
    return provideUserRepository(module, appExecutorsProvider.get(), retrofitProvider.get());
  }

  public static OnboardModule_ProvideUserRepositoryFactory create(OnboardModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<Retrofit> retrofitProvider) {
    return new OnboardModule_ProvideUserRepositoryFactory(module, appExecutorsProvider, retrofitProvider);
  }

  public static UserRepository provideUserRepository(OnboardModule instance,
      AppExecutors appExecutors, Retrofit retrofit) {
    // A null repository is turned into a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideUserRepository(appExecutors, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
