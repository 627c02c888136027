/*
 * Provides member injection for SearchDialogFragment through a child subcomponent; the installing
 * component creates that subcomponent from a fragment instance via its factory, which is also
 * bound as a wildcard AndroidInjector.Factory.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import app.search2.SearchDialogFragment;

@Module(subcomponents = MainFragmentBuildersModule_ContributeSearchFragment.SearchDialogFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_ContributeSearchFragment {
  private MainFragmentBuildersModule_ContributeSearchFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchDialogFragmentSubcomponent extends AndroidInjector<SearchDialogFragment> {
    /**
     * Inherits create(instance) from AndroidInjector.Factory, so building the subcomponent needs
     * the dialog fragment itself.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SearchDialogFragment> {
    }
  }
}
