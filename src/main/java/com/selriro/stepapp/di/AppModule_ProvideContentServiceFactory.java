/*
 * Dagger provider for the content service Retrofit: get delegates to the module on each call, so
 * any single-instance scoping must come from whatever wraps this provider, and a null from the
 * module throws NullPointerException with the message shown.
 */
package com.selriro.stepapp.di;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideContentServiceFactory implements Provider<Retrofit> {
  private final AppModule module;

  public static Retrofit provideContentService(AppModule module) {
    Retrofit retrofit = module.provideContentService();
    Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }

  public AppModule_ProvideContentServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideContentService(module);
  }

  public static AppModule_ProvideContentServiceFactory create(AppModule module) {
    return new AppModule_ProvideContentServiceFactory(module);
  }
}
