/*
 * Wires LanguageSelectionFragment into Dagger member injection: this module registers a
 * subcomponent typed on that fragment and binds the subcomponent's factory to the wildcard
 * AndroidInjector.Factory, so the installing component can build and run an injector per fragment.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.login.LanguageSelectionFragment;

@Module(subcomponents = OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment.LanguageSelectionFragmentSubcomponent.class
)
public abstract class OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment {
  private OnboardFragmentBuildersModule_ContributeLanguageSelectionFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageSelectionFragmentSubcomponent.Factory builder);

  /**
   * The inherited inject(LanguageSelectionFragment) populates that fragment's injected members.
   */
  @Subcomponent
  public interface LanguageSelectionFragmentSubcomponent extends AndroidInjector<LanguageSelectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LanguageSelectionFragment> {
    }
  }
}
