/*
 * Gives GradeFragment a dedicated Dagger subcomponent and exposes that subcomponent's factory as
 * the wildcard AndroidInjector.Factory, letting the installing component inject each grade
 * fragment it is given.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.login.GradeFragment;

@Module(subcomponents = OnboardFragmentBuildersModule_ContributeGradeFragment.GradeFragmentSubcomponent.class
)
public abstract class OnboardFragmentBuildersModule_ContributeGradeFragment {
  private OnboardFragmentBuildersModule_ContributeGradeFragment() {
  }

  /**
   * Abstract alias only; Dagger resolves it, and the argument type must stay the nested Factory.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GradeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GradeFragmentSubcomponent extends AndroidInjector<GradeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GradeFragment> {
    }
  }
}
