/*
 * Builds SearchRepository instances for an injection graph from providers of the executors, the
 * database and the search API.
 */
package com.selriro.stepapp.repository.search.search;

import com.selriro.stepapp.api.SearchAPI;
import com.selriro.stepapp.db.StepAppDataBase;

import app.startup.AppExecutors;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Provider<SearchRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<StepAppDataBase> dbProvider;

  private final Provider<SearchAPI> searchApiProvider;

  public SearchRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<StepAppDataBase> dbProvider, Provider<SearchAPI> searchApiProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.dbProvider = dbProvider;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchRepository get() {
    // Pulls one value from each provider on every call, in constructor order, and returns a new
    // repository; no instance is kept here.
    return newInstance(appExecutorsProvider.get(), dbProvider.get(), searchApiProvider.get());
  }

  /**
   * These are static entry points: create wraps the providers, while newInstance skips them and
   * calls the constructor directly, where any null argument is rejected.
   */
  public static SearchRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<StepAppDataBase> dbProvider, Provider<SearchAPI> searchApiProvider) {
    return new SearchRepository_Factory(appExecutorsProvider, dbProvider, searchApiProvider);
  }

  public static SearchRepository newInstance(AppExecutors appExecutors, StepAppDataBase db,
      SearchAPI searchApi) {
    return new SearchRepository(appExecutors, db, searchApi);
  }
}
