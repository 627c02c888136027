/*
 * Adapts EduModule.provideSearchRepository to Provider. The stored module and three dependency
 * providers are resolved on every get and passed to the static helper. That helper calls the
 * module and throws a NullPointerException if it returns null.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.repository.search.search.SearchRepository;

import app.startup.AppExecutors;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EduModule_ProvideSearchRepositoryFactory implements Provider<SearchRepository> {
  private final EduModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<StepAppDataBase> dbProvider;

  private final Provider<Retrofit> searchServiceProvider;

  public EduModule_ProvideSearchRepositoryFactory(EduModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<StepAppDataBase> dbProvider,
      Provider<Retrofit> searchServiceProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.dbProvider = dbProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchRepository get() {
    // Each call resolves the executors, the database and the search Retrofit again, and reruns the
    // module method together with its debug log line.
    return provideSearchRepository(module, appExecutorsProvider.get(), dbProvider.get(), searchServiceProvider.get());
  }

  public static EduModule_ProvideSearchRepositoryFactory create(EduModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<StepAppDataBase> dbProvider,
      Provider<Retrofit> searchServiceProvider) {
    return new EduModule_ProvideSearchRepositoryFactory(module, appExecutorsProvider, dbProvider, searchServiceProvider);
  }

  public static SearchRepository provideSearchRepository(EduModule instance,
      AppExecutors appExecutors, StepAppDataBase db, Retrofit searchService) {
    // Can be called directly with ready values when no providers are at hand; the null check still
    // applies.
    return Objects.requireNonNull(instance.provideSearchRepository(appExecutors, db, searchService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
