/*
 * Declares the injector subcomponent for AuthActivity and exposes its factory, so the activity can
 * be members-injected from AuthViewModelsModule, AuthModule and the parent graph.
 */
package com.selriro.stepapp.di.builders;

import com.selriro.stepapp.di.auth.AuthModule;
import com.selriro.stepapp.di.auth.AuthViewModelsModule;
import com.selriro.stepapp.di.edu.EduScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.auth.AuthActivity;

@Module(subcomponents = ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeAuthActivity {
  /**
   * The private constructor stops instantiation; Dagger reads only the abstract binding and the
   * subcomponent declaration.
   */
  private ActivityBuildersModule_ContributeAuthActivity() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {AuthViewModelsModule.class, AuthModule.class})
  @EduScope
  public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AuthActivity> {
    }
  }
}
