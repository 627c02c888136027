/*
 * Supplies a Retrofit client by calling provideLRSService on the held AppModule every time get
 * runs; create and the static helper build the factory or call the module directly.
 */
package com.selriro.stepapp.di;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideLRSServiceFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideLRSServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideLRSService(module);
  }

  public static AppModule_ProvideLRSServiceFactory create(AppModule module) {
    return new AppModule_ProvideLRSServiceFactory(module);
  }

  public static Retrofit provideLRSService(AppModule instance) {
    // A null client throws NullPointerException with this message instead of being injected.
    return Objects.requireNonNull(instance.provideLRSService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
