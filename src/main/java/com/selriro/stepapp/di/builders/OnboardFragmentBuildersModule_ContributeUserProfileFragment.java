/*
 * Lets Dagger inject UserProfileFragment: the module adds a child subcomponent typed on that
 * fragment and binds its factory as a wildcard AndroidInjector.Factory, producing one injector per
 * fragment passed to create.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.profile.UserProfileFragment;

@Module(subcomponents = OnboardFragmentBuildersModule_ContributeUserProfileFragment.UserProfileFragmentSubcomponent.class
)
public abstract class OnboardFragmentBuildersModule_ContributeUserProfileFragment {
  private OnboardFragmentBuildersModule_ContributeUserProfileFragment() {
  }

  /**
   * Abstract binding with no body; Dagger performs the aliasing from the nested Factory.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UserProfileFragment> {
    }
  }
}
