/*
 * Connects LearningResultFragment to Dagger member injection: a subcomponent typed on that
 * fragment is attached to whichever component installs this module, and its factory is bound under
 * the wildcard AndroidInjector.Factory type.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import app.ui.edu.listeners.LearningResultFragment;

@Module(subcomponents = MainFragmentBuildersModule_EduBaseFragment.BaseEduFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_EduBaseFragment {
  private MainFragmentBuildersModule_EduBaseFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseEduFragmentSubcomponent.Factory builder);

  /**
   * The inject method this inherits accepts a LearningResultFragment and fills its members.
   */
  @Subcomponent
  public interface BaseEduFragmentSubcomponent extends AndroidInjector<LearningResultFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LearningResultFragment> {
    }
  }
}
