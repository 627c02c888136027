/*
 * Attaches a ReviseConceptsFragment subcomponent to the installing Dagger component and
 * republishes its factory as a wildcard AndroidInjector.Factory; creating from a fragment and then
 * injecting that same fragment fills its dependencies.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;

/**
 * Listing the subcomponent here is what makes its Factory injectable into the binding below.
 */
@Module(subcomponents = MainFragmentBuildersModule_ReviseConceptsFragment.ReviseConceptsFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_ReviseConceptsFragment {
  private MainFragmentBuildersModule_ReviseConceptsFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviseConceptsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReviseConceptsFragmentSubcomponent extends AndroidInjector<ReviseConceptsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviseConceptsFragment> {
    }
  }
}
