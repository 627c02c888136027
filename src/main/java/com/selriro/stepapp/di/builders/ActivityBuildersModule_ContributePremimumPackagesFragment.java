/*
 * Declares an injector subcomponent for PremiumPackagesFragment, registered through the activity
 * builders, and binds its factory. The fragment is injected from the payment modules and its
 * parent graph.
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
import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;

@Module(subcomponents = ActivityBuildersModule_ContributePremimumPackagesFragment.PremiumPackagesFragmentSubcomponent.class)
public abstract class ActivityBuildersModule_ContributePremimumPackagesFragment {
  private ActivityBuildersModule_ContributePremimumPackagesFragment() {}

  /**
   * The bound Factory's create(fragment) places the PremiumPackagesFragment instance in a new
   * subcomponent and returns its injector.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PremiumPackagesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {PaymentModule.class, PaymentViewModelModule.class})
  @EduScope
  public interface PremiumPackagesFragmentSubcomponent extends AndroidInjector<PremiumPackagesFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PremiumPackagesFragment> {
    }
  }
}
