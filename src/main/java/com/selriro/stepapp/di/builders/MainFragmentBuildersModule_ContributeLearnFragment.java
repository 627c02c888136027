/*
 * Declares an unscoped injector subcomponent for LearnFragment and binds its factory. All of its
 * dependencies come from the installing parent graph.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.learn.LearnFragment;

@Module(subcomponents = MainFragmentBuildersModule_ContributeLearnFragment.LearnFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ContributeLearnFragment {
  private MainFragmentBuildersModule_ContributeLearnFragment() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LearnFragmentSubcomponent.Factory builder);

  /**
   * No scope and no modules, so scoped objects the fragment receives are the parent's instances,
   * shared with the activity and its other fragments.
   */
  @Subcomponent
  public interface LearnFragmentSubcomponent extends AndroidInjector<LearnFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LearnFragment> {
    }
  }
}
