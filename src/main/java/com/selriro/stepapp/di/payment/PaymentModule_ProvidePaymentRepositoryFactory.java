/*
 * Creates PaymentRepository objects on request. get() reads executors and the paymentService
 * Retrofit from the stored providers, then passes them with the module to the static
 * providePaymentRepository, which calls PaymentModule and rejects a null result. create() is a
 * constructor shortcut. No caching happens here, so each get() produces a new repository and
 * repeats the module's debug log.
 */
package com.selriro.stepapp.di.payment;

import com.selriro.stepapp.repository.PaymentRepository;

import app.startup.AppExecutors;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentModule_ProvidePaymentRepositoryFactory implements Provider<PaymentRepository> {
  private final PaymentModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_ProvidePaymentRepositoryFactory(PaymentModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentRepository get() {
    // Both providers are queried on each call, so their current values are used.
    return providePaymentRepository(module, appExecutorsProvider.get(), retrofitProvider.get());
  }

  public static PaymentModule_ProvidePaymentRepositoryFactory create(PaymentModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_ProvidePaymentRepositoryFactory(module, appExecutorsProvider, retrofitProvider);
  }

  public static PaymentRepository providePaymentRepository(PaymentModule instance,
      AppExecutors appExecutors, Retrofit retrofit) {
    // A null repository becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.providePaymentRepository(appExecutors, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
