/*
 * Dagger provider for the database: it holds the module and a provider of the Application, and get
 * resolves the Application only at call time before passing both to provideDb. A null database
 * throws NullPointerException with the message shown.
 */
package com.selriro.stepapp.di;

import android.app.Application;

import com.selriro.stepapp.db.StepAppDataBase;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Provider<StepAppDataBase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public static StepAppDataBase provideDb(AppModule module, Application application) {
    StepAppDataBase database = module.provideDb(application);
    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public StepAppDataBase get() {
    // Nothing is stored here, so each get asks the module to build another database.
    return provideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(
      AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }
}
