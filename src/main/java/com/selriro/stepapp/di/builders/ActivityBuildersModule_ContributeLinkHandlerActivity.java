/*
 * Declares the injector subcomponent for LinkHandlerActivity and binds its factory to the
 * installing component. It gives the activity the same edu, onboarding, auth and main-fragment
 * bindings as EduActivity.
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
import com.selriro.stepapp.ui.edu.LinkHandlerActivity;

@Module(subcomponents = ActivityBuildersModule_ContributeLinkHandlerActivity.LinkHandlerActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeLinkHandlerActivity {
  /**
   * Private constructor: the module is never instantiated, only read for its declarations.
   */
  private ActivityBuildersModule_ContributeLinkHandlerActivity() {}

  /**
   * The Factory bound here is what create(activity) is called on; it places the
   * LinkHandlerActivity instance in the new subcomponent and returns its injector.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LinkHandlerActivitySubcomponent.Factory builder);

  /**
   * This module set is the same as EduActivity's subcomponent, so either screen resolves identical
   * bindings; change both together if that must stay true.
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
  public interface LinkHandlerActivitySubcomponent extends AndroidInjector<LinkHandlerActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LinkHandlerActivity> {
    }
  }
}
