/*
 * Declares the injector subcomponent for SplashActivity, under the name ContributeUserActivity,
 * and binds its factory. The subcomponent supplies onboarding bindings and view models to the
 * activity.
 */
package com.selriro.stepapp.di.builders;

import com.selriro.stepapp.di.edu.EduScope;
import com.selriro.stepapp.di.onboard.OnboardModule;
import com.selriro.stepapp.di.onboard.OnboardViewModelsModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.SplashActivity;

@Module(subcomponents = ActivityBuildersModule_ContributeUserActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeUserActivity {
  private ActivityBuildersModule_ContributeUserActivity() {}

  /**
   * Requests for AndroidInjector.Factory<?> resolve to this Factory, whose create(activity) binds
   * the SplashActivity instance.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  /**
   * Only the onboarding modules are installed, so edu, auth or payment bindings the activity uses
   * must come from the parent graph.
   */
  @Subcomponent(modules = {OnboardModule.class, OnboardViewModelsModule.class})
  @EduScope
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }
}
