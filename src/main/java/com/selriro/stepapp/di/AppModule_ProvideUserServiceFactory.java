/*
 * Returns the Retrofit client from provideUserService on the held AppModule on every get; the
 * static create and provide methods build the factory or call the module directly.
 */
package com.selriro.stepapp.di;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideUserServiceFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideUserServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideUserService(module);
  }

  public static AppModule_ProvideUserServiceFactory create(AppModule module) {
    return new AppModule_ProvideUserServiceFactory(module);
  }

  public static Retrofit provideUserService(AppModule instance) {
    // If the module gives null, requireNonNull throws NullPointerException with this message.
    return Objects.requireNonNull(instance.provideUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
