/*
 * Declares the injector subcomponent for PaymentOptionsActivity and binds its factory. The
 * activity is injected from PaymentModule, PaymentViewModelModule and the parent graph.
 */
package com.selriro.stepapp.di.builders;

import com.selriro.stepapp.di.edu.EduScope;
import com.selriro.stepapp.di.payment.PaymentModule;
import com.selriro.stepapp.di.payment.PaymentViewModelModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;

@Module(subcomponents = ActivityBuildersModule_ContributePaymentOptionsActivity.PaymentOptionsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributePaymentOptionsActivity {
  private ActivityBuildersModule_ContributePaymentOptionsActivity() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentOptionsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {PaymentModule.class, PaymentViewModelModule.class})
  @EduScope
  public interface PaymentOptionsActivitySubcomponent extends AndroidInjector<PaymentOptionsActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentOptionsActivity> {
    }
  }
}
