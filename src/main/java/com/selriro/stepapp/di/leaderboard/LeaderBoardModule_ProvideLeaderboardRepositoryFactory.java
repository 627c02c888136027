/*
 * Creates LeaderboardRepository objects on request. get() pulls an AppExecutors and a Retrofit
 * from the stored providers, then hands them with the module to the static
 * provideLeaderboardRepository, which calls the module method and rejects a null result. create()
 * is a static shortcut for the constructor. The class keeps no cache, so each get() builds a new
 * repository through the module.
 */
package com.selriro.stepapp.di.leaderboard;

import com.selriro.stepapp.repository.LeaderboardRepository;

import app.startup.AppExecutors;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LeaderBoardModule_ProvideLeaderboardRepositoryFactory implements Provider<LeaderboardRepository> {
  private final LeaderBoardModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LeaderBoardModule_ProvideLeaderboardRepositoryFactory(LeaderBoardModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeaderboardRepository get() {
    // Both providers are queried on every call, so each repository receives whatever those
    // providers return at that moment.
    return provideLeaderboardRepository(module, appExecutorsProvider.get(), retrofitProvider.get());
  }

  public static LeaderBoardModule_ProvideLeaderboardRepositoryFactory create(
      LeaderBoardModule module, Provider<AppExecutors> appExecutorsProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LeaderBoardModule_ProvideLeaderboardRepositoryFactory(module, appExecutorsProvider, retrofitProvider);
  }

  public static LeaderboardRepository provideLeaderboardRepository(LeaderBoardModule instance,
      AppExecutors appExecutors, Retrofit retrofit) {
    // A null repository becomes a NullPointerException carrying this message instead of reaching
    // the caller.
    return Objects.requireNonNull(instance.provideLeaderboardRepository(appExecutors, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
