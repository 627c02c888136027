/*
 * Dagger provider for LRSApi that depends on the Retrofit provider for the lrs binding; get pulls
 * that Retrofit first and hands it to provideLRSApi, which creates the API proxy. A null proxy
 * throws NullPointerException with the message shown, and nothing is cached between calls.
 */
package com.selriro.stepapp.di;

import com.selriro.stepapp.api.LRSApi;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideLRSApiFactory implements Provider<LRSApi> {
  private final AppModule module;

  private final Provider<Retrofit> p_lrsProvider;

  public static LRSApi provideLRSApi(AppModule module, Retrofit retrofit) {
    LRSApi api = module.provideLRSApi(retrofit);
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public AppModule_ProvideLRSApiFactory(
      AppModule module, Provider<Retrofit> p_lrsProvider) {
    this.module = module;
    this.p_lrsProvider = p_lrsProvider;
  }

  @Override
  public LRSApi get() {
    return provideLRSApi(module, p_lrsProvider.get());
  }

  public static AppModule_ProvideLRSApiFactory create(AppModule module, Provider<Retrofit> p_lrsProvider) {
    return new AppModule_ProvideLRSApiFactory(module, p_lrsProvider);
  }
}
