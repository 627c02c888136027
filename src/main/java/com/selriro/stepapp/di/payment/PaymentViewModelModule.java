/*
 * Places PaymentViewModel in the ViewModel map under its own class key, so a map-backed factory
 * can create it on request.
 */
package com.selriro.stepapp.di.payment;

import androidx.lifecycle.ViewModel;

import com.selriro.stepapp.di.ViewModelKey;

import app.payment.ui.PaymentViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class PaymentViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel.class)
    public abstract ViewModel bindPaymentViewModel(PaymentViewModel paymentViewModel);

}
