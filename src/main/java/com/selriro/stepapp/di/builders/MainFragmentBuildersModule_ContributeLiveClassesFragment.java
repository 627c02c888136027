/*
 * Registers a child subcomponent for LiveClassesListFragment and exposes its factory as a wildcard
 * AndroidInjector.Factory, so a caller can create one injector per fragment instance and fill that
 * fragment's injected members.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.liveClass.LiveClassesListFragment;

@Module(subcomponents = MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_ContributeLiveClassesFragment {
  private MainFragmentBuildersModule_ContributeLiveClassesFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveClassesListFragmentSubcomponent.Factory builder);

  /**
   * Inheriting AndroidInjector supplies the inject method that populates the fragment's fields.
   */
  @Subcomponent
  public interface LiveClassesListFragmentSubcomponent extends AndroidInjector<LiveClassesListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LiveClassesListFragment> {
    }
  }
}
