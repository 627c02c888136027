/*
 * Produces the AuthAPI binding: get takes a Retrofit client from retrofitProvider and hands it to
 * AuthModule's static provideAuthApi, which creates the API interface from that client.
 */
package com.selriro.stepapp.di.auth;

import com.selriro.stepapp.api.AuthAPI;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthModule_ProvideAuthApiFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public AuthModule_ProvideAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthAPI get() {
    // Retrofit is requested on every call, so the same client is reused only if its provider is
    // scoped.
    return provideAuthApi(retrofitProvider.get());
  }

  public static AuthModule_ProvideAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthModule_ProvideAuthApiFactory(retrofitProvider);
  }

  public static AuthAPI provideAuthApi(Retrofit retrofit) {
    // A null API from the module stops injection with a NullPointerException carrying this
    // message.
    return Objects.requireNonNull(AuthModule.provideAuthApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
