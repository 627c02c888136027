/*
 * Attaches a LoginFragment subcomponent to whichever Dagger component installs this module and
 * binds its factory as a wildcard AndroidInjector.Factory; calling create with a login fragment
 * yields the injector for that instance.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.login.LoginFragment;

@Module(subcomponents = OnboardFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class OnboardFragmentBuildersModule_ContributeLoginFragment {
  /**
   * Private so nothing constructs this module; Dagger needs no instance for abstract bindings.
   */
  private OnboardFragmentBuildersModule_ContributeLoginFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }
}
