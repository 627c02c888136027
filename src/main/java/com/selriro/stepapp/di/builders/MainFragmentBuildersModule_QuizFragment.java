/*
 * Binds a QuizFragment subcomponent factory as the wildcard AndroidInjector.Factory, so the
 * component installing this module can build an injector from a quiz fragment instance and run
 * inject on it.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;

@Module(subcomponents = MainFragmentBuildersModule_QuizFragment.QuizFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_QuizFragment {
  private MainFragmentBuildersModule_QuizFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QuizFragmentSubcomponent extends AndroidInjector<QuizFragment> {
    /**
     * The factory's create takes the fragment, building one subcomponent per instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<QuizFragment> {
    }
  }
}
