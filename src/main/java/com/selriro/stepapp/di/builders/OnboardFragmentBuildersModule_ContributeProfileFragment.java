/*
 * Registers a ProfileFragment subcomponent with the installing Dagger component and binds its
 * factory to the wildcard AndroidInjector.Factory, so each profile fragment can be handed to
 * create and then injected.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.profile.ProfileFragment;

@Module(subcomponents = OnboardFragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class
)
public abstract class OnboardFragmentBuildersModule_ContributeProfileFragment {
  private OnboardFragmentBuildersModule_ContributeProfileFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  /**
   * As an AndroidInjector, its inject method fills ProfileFragment members.
   */
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileFragment> {
    }
  }
}
