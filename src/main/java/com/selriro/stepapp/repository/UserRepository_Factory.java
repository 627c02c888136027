/*
 * Supplies UserRepository instances to an injection graph from providers of its two dependencies.
 */
package com.selriro.stepapp.repository;

import com.selriro.stepapp.api.UserAPI;

import app.startup.AppExecutors;

import javax.inject.Provider;

public final class UserRepository_Factory implements Provider<UserRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<UserAPI> userAPIProvider;

  public UserRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<UserAPI> userAPIProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.userAPIProvider = userAPIProvider;
  }

  @Override
  public UserRepository get() {
    // Each call asks both providers for a value and builds a new UserRepository, because this
    // factory keeps no instance between calls.
    return newInstance(appExecutorsProvider.get(), userAPIProvider.get());
  }

  public static UserRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<UserAPI> userAPIProvider) {
    return new UserRepository_Factory(appExecutorsProvider, userAPIProvider);
  }

  /**
   * A static path that skips the providers; the arguments go straight to the constructor, which
   * rejects nulls.
   */
  public static UserRepository newInstance(AppExecutors appExecutors, UserAPI userAPI) {
    return new UserRepository(appExecutors, userAPI);
  }
}
