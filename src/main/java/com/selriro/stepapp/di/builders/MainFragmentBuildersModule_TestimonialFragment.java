/*
 * Gives TestimonialFragment Dagger member injection via a dedicated subcomponent, whose factory
 * the module exposes under the wildcard AndroidInjector.Factory type for the installing component.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.eduFragments.TestimonialFragment;

@Module(subcomponents = MainFragmentBuildersModule_TestimonialFragment.TestimonialFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_TestimonialFragment {
  private MainFragmentBuildersModule_TestimonialFragment() {
  }

  /**
   * Dagger satisfies this abstract alias; the parameter must be the nested Factory of the
   * subcomponent listed in this module's annotation.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestimonialFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TestimonialFragmentSubcomponent extends AndroidInjector<TestimonialFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestimonialFragment> {
    }
  }
}
