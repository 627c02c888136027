/*
 * Declares a Dagger subcomponent for a single ScholarshipFragment and binds its factory to the
 * wildcard AndroidInjector.Factory type, so the installing component can hand out an injector for
 * each fragment it is given.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.scholarship.ScholarshipFragment;

@Module(subcomponents = MainFragmentBuildersModule_ContributeScholarshipFragment.ScholarshipFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_ContributeScholarshipFragment {
  private MainFragmentBuildersModule_ContributeScholarshipFragment() {
  }

  /**
   * Abstract binding: Dagger supplies the aliasing, so no body or module instance is needed.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScholarshipFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ScholarshipFragmentSubcomponent extends AndroidInjector<ScholarshipFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScholarshipFragment> {
    }
  }
}
