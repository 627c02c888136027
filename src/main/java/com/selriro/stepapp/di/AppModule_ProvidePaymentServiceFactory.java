/*
 * Obtains a Retrofit client from providePaymentService on the stored AppModule on every get; the
 * static create and provide methods build the factory or call the module without an instance.
 */
package com.selriro.stepapp.di;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidePaymentServiceFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvidePaymentServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providePaymentService(module);
  }

  public static AppModule_ProvidePaymentServiceFactory create(AppModule module) {
    return new AppModule_ProvidePaymentServiceFactory(module);
  }

  public static Retrofit providePaymentService(AppModule instance) {
    // Null from the module throws NullPointerException here rather than being handed to callers.
    return Objects.requireNonNull(instance.providePaymentService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
