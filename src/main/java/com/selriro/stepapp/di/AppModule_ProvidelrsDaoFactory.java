/*
 * Produces a LearningRecordDao on every get: it asks dbProvider for a StepAppDataBase, then hands
 * it to the AppModule's providelrsDao, and the static helper rejects a null result.
 */
package com.selriro.stepapp.di;

import com.selriro.stepapp.db.StepAppDataBase;

import app.feed.dao.LearningRecordDao;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvidelrsDaoFactory implements Provider {
  private final AppModule module;

  private final Provider<StepAppDataBase> dbProvider;

  public AppModule_ProvidelrsDaoFactory(AppModule module, Provider<StepAppDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LearningRecordDao get() {
    // The database is fetched from dbProvider on each call; sharing one database across DAOs
    // relies on that provider's scope.
    return providelrsDao(module, dbProvider.get());
  }

  public static AppModule_ProvidelrsDaoFactory create(AppModule module,
      Provider<StepAppDataBase> dbProvider) {
    return new AppModule_ProvidelrsDaoFactory(module, dbProvider);
  }

  public static LearningRecordDao providelrsDao(AppModule instance, StepAppDataBase db) {
    // A null DAO from the module throws NullPointerException here instead of being injected.
    return Objects.requireNonNull(instance.providelrsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
