/*
 * Adapts EduModule.provideLearningRepository to the Provider interface so a Dagger component can
 * ask for a LearningRepository on demand. The constructor, or the equivalent static create, stores
 * the module and five dependency providers. Every get call asks each provider for a value and
 * hands them to the static helper, which invokes the module and throws if it returns null.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.repository.LearningRepository;

import app.startup.AppExecutors;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EduModule_ProvideLearningRepositoryFactory implements Provider<LearningRepository> {
  private final EduModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<StepAppDataBase> dbProvider;

  private final Provider<Retrofit> contentServiceProvider;

  private final Provider<Retrofit> lrsProvider;

  private final Provider<Retrofit> liveClassesProvider;

  public EduModule_ProvideLearningRepositoryFactory(EduModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<StepAppDataBase> dbProvider,
      Provider<Retrofit> contentServiceProvider, Provider<Retrofit> lrsProvider,
      Provider<Retrofit> liveClassesProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.dbProvider = dbProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.lrsProvider = lrsProvider;
    this.liveClassesProvider = liveClassesProvider;
  }

  @Override
  public LearningRepository get() {
    // Dependencies are fetched in parameter order on every call, so any reuse of them across calls
    // is left to the supplied providers.
    return provideLearningRepository(module, appExecutorsProvider.get(), dbProvider.get(), contentServiceProvider.get(), lrsProvider.get(), liveClassesProvider.get());
  }

  public static EduModule_ProvideLearningRepositoryFactory create(EduModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<StepAppDataBase> dbProvider,
      Provider<Retrofit> contentServiceProvider, Provider<Retrofit> lrsProvider,
      Provider<Retrofit> liveClassesProvider) {
    return new EduModule_ProvideLearningRepositoryFactory(module, appExecutorsProvider, dbProvider, contentServiceProvider, lrsProvider, liveClassesProvider);
  }

  public static LearningRepository provideLearningRepository(EduModule instance,
      AppExecutors appExecutors, StepAppDataBase db, Retrofit contentService, Retrofit lrs,
      Retrofit liveClasses) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching an injection site.
    return Objects.requireNonNull(instance.provideLearningRepository(appExecutors, db, contentService, lrs, liveClasses), "Cannot return null from a non-@Nullable @Provides method");
  }
}
