/*
 * Declares the injector subcomponent for MainActivity and binds its factory. It has the widest
 * module set of these activity subcomponents: edu, auth, onboarding and payment bindings, plus
 * three fragment builder modules, all resolved within one MainActivity injector.
 */
package com.selriro.stepapp.di.builders;

import com.selriro.stepapp.di.auth.AuthModule;
import com.selriro.stepapp.di.edu.EduModule;
import com.selriro.stepapp.di.edu.EduScope;
import com.selriro.stepapp.di.edu.EduViewModelsModule;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.di.onboard.OnboardViewModelsModule;
import com.selriro.stepapp.di.payment.PaymentModule;
import com.selriro.stepapp.di.payment.PaymentViewModelModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.MainActivity;

@Module(subcomponents = ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeMainActivity {
  private ActivityBuildersModule_ContributeMainActivity() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * This is the only subcomponent here that installs PaymentFragmentBuilder.
   * OnboardFragmentBuildersModule is also installed by OnboardingActivity's subcomponent, and the
   * payment modules are also installed by PaymentOptionsActivity and PremiumPackagesFragment.
   */
  @Subcomponent(
      modules = {
        MainFragmentBuildersModule.class,
        EduModule.class,
        EduViewModelsModule.class,
        AuthModule.class,
        OnboardFragmentBuildersModule.class,
        OnboardModule.class,
        OnboardViewModelsModule.class,
        PaymentFragmentBuilder.class,
        PaymentModule.class,
        PaymentViewModelModule.class
      }
  )
  @EduScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
