/*
 * Calls provideSearchService on the held AppModule on every get to return its Retrofit client;
 * create and the static helper give the same result without a factory instance.
 */
package com.selriro.stepapp.di;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideSearchServiceFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideSearchServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideSearchService(module);
  }

  public static AppModule_ProvideSearchServiceFactory create(AppModule module) {
    return new AppModule_ProvideSearchServiceFactory(module);
  }

  public static Retrofit provideSearchService(AppModule instance) {
    // A null client stops injection here with a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.provideSearchService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
