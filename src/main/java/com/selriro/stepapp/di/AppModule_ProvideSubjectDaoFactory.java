/*
 * Builds a ContentDao on every get by taking a StepAppDataBase from dbProvider and passing it to
 * the AppModule's provideSubjectDao, with the static helper rejecting a null DAO.
 */
package com.selriro.stepapp.di;

import com.selriro.stepapp.db.StepAppDataBase;

import app.feed.dao.ContentDao;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideSubjectDaoFactory implements Provider {
  private final AppModule module;

  private final Provider<StepAppDataBase> dbProvider;

  public AppModule_ProvideSubjectDaoFactory(AppModule module,
      Provider<StepAppDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContentDao get() {
    // The database comes from dbProvider on each call, so whether DAOs share one database depends
    // on how that provider is scoped.
    return provideSubjectDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSubjectDaoFactory create(AppModule module,
      Provider<StepAppDataBase> dbProvider) {
    return new AppModule_ProvideSubjectDaoFactory(module, dbProvider);
  }

  public static ContentDao provideSubjectDao(AppModule instance, StepAppDataBase db) {
    // A null DAO throws NullPointerException with this message.
    return Objects.requireNonNull(instance.provideSubjectDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
