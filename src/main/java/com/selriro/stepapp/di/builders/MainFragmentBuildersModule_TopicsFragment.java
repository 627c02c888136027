/*
 * Registers a TopicsFragment subcomponent and binds its factory as a wildcard
 * AndroidInjector.Factory, so each topics fragment instance can get its own injector that fills
 * its injected members.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;

@Module(subcomponents = MainFragmentBuildersModule_TopicsFragment.TopicsFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_TopicsFragment {
  /**
   * Not instantiable; Dagger reads the abstract binding without creating the module.
   */
  private MainFragmentBuildersModule_TopicsFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopicsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TopicsFragmentSubcomponent extends AndroidInjector<TopicsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TopicsFragment> {
    }
  }
}
