/*
 * Declares an unscoped injector subcomponent for ChaptersFragment and binds its factory. Its
 * dependencies are all resolved from the installing component.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;

@Module(subcomponents = MainFragmentBuildersModule_ChaptersFragment.ChaptersFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ChaptersFragment {
  private MainFragmentBuildersModule_ChaptersFragment() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChaptersFragmentSubcomponent.Factory builder);

  /**
   * With no modules or scope, scoped objects the fragment gets are the parent's instances, reused
   * across fragments of that parent.
   */
  @Subcomponent
  public interface ChaptersFragmentSubcomponent extends AndroidInjector<ChaptersFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChaptersFragment> {
    }
  }
}
