/*
 * Sets up Dagger member injection for BoardFragment by attaching a child subcomponent and binding
 * its factory as a wildcard AndroidInjector.Factory, so a given board fragment can be turned into
 * an injector for itself.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.login.BoardFragment;

@Module(subcomponents = OnboardFragmentBuildersModule_ContributeBoardFragment.BoardFragmentSubcomponent.class
)
public abstract class OnboardFragmentBuildersModule_ContributeBoardFragment {
  private OnboardFragmentBuildersModule_ContributeBoardFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BoardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BoardFragmentSubcomponent extends AndroidInjector<BoardFragment> {
    /**
     * The inherited create builds a subcomponent bound to the passed fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BoardFragment> {
    }
  }
}
