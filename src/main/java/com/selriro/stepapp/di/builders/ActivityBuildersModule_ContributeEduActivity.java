/*
 * Declares the injector subcomponent for EduActivity and binds its factory for whichever component
 * installs this module. The subcomponent resolves edu, onboarding and auth bindings together with
 * MainFragmentBuildersModule, all within one EduActivity injector.
 */
package com.selriro.stepapp.di.builders;

import com.selriro.stepapp.di.auth.AuthModule;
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
import com.selriro.stepapp.ui.edu.EduActivity;

@Module(subcomponents = ActivityBuildersModule_ContributeEduActivity.EduActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeEduActivity {
  private ActivityBuildersModule_ContributeEduActivity() {}

  /**
   * Requests for the wildcard AndroidInjector.Factory resolve to this Factory; create(activity)
   * binds the EduActivity instance into the new subcomponent.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EduActivitySubcomponent.Factory builder);

  /**
   * This module set is identical to LinkHandlerActivity's subcomponent; keep the two in step if
   * both screens must resolve the same bindings.
   */
  @Subcomponent(
      modules = {
        MainFragmentBuildersModule.class,
        EduModule.class,
        EduViewModelsModule.class,
        OnboardModule.class,
        OnboardViewModelsModule.class,
        AuthModule.class
      }
  )
  @EduScope
  public interface EduActivitySubcomponent extends AndroidInjector<EduActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EduActivity> {
    }
  }
}
