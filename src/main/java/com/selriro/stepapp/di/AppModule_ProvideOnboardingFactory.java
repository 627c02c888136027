/*
 * Gives out the Retrofit client from AppModule's provideOnboarding on every get call; create
 * builds the factory and the static method calls the module directly.
 */
package com.selriro.stepapp.di;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideOnboardingFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideOnboardingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideOnboarding(module);
  }

  public static AppModule_ProvideOnboardingFactory create(AppModule module) {
    return new AppModule_ProvideOnboardingFactory(module);
  }

  public static Retrofit provideOnboarding(AppModule instance) {
    // requireNonNull turns a null client from the module into a NullPointerException with this
    // message.
    return Objects.requireNonNull(instance.provideOnboarding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
