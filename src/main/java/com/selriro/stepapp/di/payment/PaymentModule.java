/*
 * Builds the payment repository from shared executors and the Retrofit instance qualified as
 * paymentService, and holds one per EduScope component.
 */
package com.selriro.stepapp.di.payment;

import android.util.Log;

import com.selriro.stepapp.api.PaymentAPI;
import com.selriro.stepapp.di.edu.EduScope;
import com.selriro.stepapp.repository.PaymentRepository;

import app.startup.AppExecutors;

import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public final class PaymentModule {
    @Provides
    @EduScope
    public final PaymentRepository providePaymentRepository(AppExecutors appExecutors, @Named("paymentService") Retrofit retrofit) {
        // Logs the injected Retrofit's base URL at debug level each time a repository is built,
        // showing which endpoint was wired in.
        Log.d("#### arrived", "--Edu Module--" + retrofit.baseUrl());
        // Throws a NullPointerException for missing executors before the API is created.
        Intrinsics.checkNotNull(appExecutors);
       PaymentAPI paymentAPI = retrofit.create(PaymentAPI.class);
        return new PaymentRepository(appExecutors, paymentAPI);
    }
}
