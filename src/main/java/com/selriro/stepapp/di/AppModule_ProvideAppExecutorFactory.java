/*
 * Dagger provider for the AppExecutors binding: get and the static provideAppExecutor both call
 * the module's method, and a null result fails with a NullPointerException carrying the message
 * shown. get caches nothing, so each call makes a new executor set.
 */
package com.selriro.stepapp.di;

import app.startup.AppExecutors;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideAppExecutorFactory implements Provider<AppExecutors> {
  private final AppModule module;

  public static AppExecutors provideAppExecutor(AppModule module) {
    AppExecutors executors = module.provideAppExecutor();
    Objects.requireNonNull(executors, "Cannot return null from a non-@Nullable @Provides method");
    return executors;
  }

  public AppModule_ProvideAppExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    return provideAppExecutor(module);
  }

  public static AppModule_ProvideAppExecutorFactory create(AppModule module) {
    return new AppModule_ProvideAppExecutorFactory(module);
  }
}
