/*
 * Sets up per-instance injection for LiveClassesFragment; the module attaches a child
 * subcomponent, and the binding lets code asking for a wildcard AndroidInjector.Factory receive
 * that subcomponent's factory.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.eduFragments.LiveClassesFragment;

@Module(subcomponents = MainFragmentBuildersModule_LiveClassesFragment.LiveClassesFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_LiveClassesFragment {
  /**
   * The private constructor keeps the module from being instantiated; its one method is abstract
   * and resolved by Dagger.
   */
  private MainFragmentBuildersModule_LiveClassesFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveClassesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LiveClassesFragmentSubcomponent extends AndroidInjector<LiveClassesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LiveClassesFragment> {
    }
  }
}
