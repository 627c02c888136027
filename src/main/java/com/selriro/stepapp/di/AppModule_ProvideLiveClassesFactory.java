/*
 * Returns the Retrofit client from the held AppModule's provideLiveClasses on every get; the
 * static methods build the factory or call the module without one.
 */
package com.selriro.stepapp.di;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideLiveClassesFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideLiveClassesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideLiveClasses(module);
  }

  public static AppModule_ProvideLiveClassesFactory create(AppModule module) {
    return new AppModule_ProvideLiveClassesFactory(module);
  }

  public static Retrofit provideLiveClasses(AppModule instance) {
    // A null result from the module fails here with NullPointerException and this message.
    return Objects.requireNonNull(instance.provideLiveClasses(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
