/*
 * Lets the installing component inject TopicReviewFragment: a child subcomponent is registered,
 * and its factory is bound to the wildcard AndroidInjector.Factory, turning one fragment instance
 * into an injector for it.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;

@Module(subcomponents = MainFragmentBuildersModule_TopicReviewFragment.TopicReviewFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_TopicReviewFragment {
  private MainFragmentBuildersModule_TopicReviewFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopicReviewFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent its inject(TopicReviewFragment) entry point.
   */
  @Subcomponent
  public interface TopicReviewFragmentSubcomponent extends AndroidInjector<TopicReviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TopicReviewFragment> {
    }
  }
}
