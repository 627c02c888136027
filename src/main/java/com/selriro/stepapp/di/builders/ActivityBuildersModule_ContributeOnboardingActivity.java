/*
 * Declares the injector subcomponent for OnboardingActivity and binds its factory. It resolves
 * onboarding bindings, onboarding fragment builders and edu bindings for the activity.
 */
package com.selriro.stepapp.di.builders;

import com.selriro.stepapp.di.edu.EduModule;
import com.selriro.stepapp.di.edu.EduScope;
import com.selriro.stepapp.di.edu.EduViewModelsModule;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.di.onboard.OnboardViewModelsModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.login.OnboardingActivity;

@Module(subcomponents = ActivityBuildersModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeOnboardingActivity {
  private ActivityBuildersModule_ContributeOnboardingActivity() {}

  /**
   * Requests for the wildcard AndroidInjector.Factory resolve to this Factory, whose
   * create(activity) binds the OnboardingActivity instance.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingActivitySubcomponent.Factory builder);

  /**
   * Unlike the Edu and Main subcomponents, AuthModule is not listed here. Anything this activity
   * needs from AuthModule must therefore come from the parent graph.
   */
  @Subcomponent(
      modules = {
        OnboardFragmentBuildersModule.class,
        OnboardModule.class,
        OnboardViewModelsModule.class,
        EduModule.class,
        EduViewModelsModule.class
      }
  )
  @EduScope
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
    }
  }
}
