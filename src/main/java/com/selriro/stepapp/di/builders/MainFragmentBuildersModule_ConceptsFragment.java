/*
 * Declares an unscoped injector subcomponent for ConceptsFragment and binds its factory. Every
 * dependency comes from the parent graph.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;

@Module(subcomponents = MainFragmentBuildersModule_ConceptsFragment.ConceptsFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ConceptsFragment {
  private MainFragmentBuildersModule_ConceptsFragment() {}

  /**
   * Requests for AndroidInjector.Factory<?> resolve to this Factory; create(fragment) binds the
   * ConceptsFragment instance and returns its injector.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConceptsFragmentSubcomponent.Factory builder);

  /**
   * Unscoped and module-free, so nothing is cached per fragment; scoped objects are owned by the
   * parent component.
   */
  @Subcomponent
  public interface ConceptsFragmentSubcomponent extends AndroidInjector<ConceptsFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConceptsFragment> {
    }
  }
}
