/*
 * Hands out a Retrofit client by calling provideLeaderboardService on the stored AppModule on
 * every get call; the static create and provide methods let callers skip building the instance
 * themselves.
 */
package com.selriro.stepapp.di;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideLeaderboardServiceFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideLeaderboardServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideLeaderboardService(module);
  }

  public static AppModule_ProvideLeaderboardServiceFactory create(AppModule module) {
    return new AppModule_ProvideLeaderboardServiceFactory(module);
  }

  public static Retrofit provideLeaderboardService(AppModule instance) {
    // If the module returns null, requireNonNull throws NullPointerException here, so no null
    // client reaches an injection site.
    return Objects.requireNonNull(instance.provideLeaderboardService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
