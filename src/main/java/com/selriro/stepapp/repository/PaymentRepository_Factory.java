/*
 * Provider that builds PaymentRepository from providers of its executors and the PaymentAPI
 * client.
 */
package com.selriro.stepapp.repository;

import com.selriro.stepapp.api.PaymentAPI;

import app.startup.AppExecutors;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Provider<PaymentRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<PaymentAPI> paymentAPIProvider;

    public PaymentRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
            Provider<PaymentAPI> paymentAPIProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.paymentAPIProvider = paymentAPIProvider;
    }

    @Override
    public PaymentRepository get() {
        return newInstance(appExecutorsProvider.get(), paymentAPIProvider.get());
    }

    public static PaymentRepository_Factory create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<PaymentAPI> paymentAPIProvider) {
        return new PaymentRepository_Factory(appExecutorsProvider, paymentAPIProvider);
    }

    /**
     * Constructs directly from given instances and bypasses the providers. The argument order
     * mirrors the repository constructor.
     */
    public static PaymentRepository newInstance(AppExecutors appExecutors, PaymentAPI paymentAPI) {
        return new PaymentRepository(appExecutors, paymentAPI);
    }
}
