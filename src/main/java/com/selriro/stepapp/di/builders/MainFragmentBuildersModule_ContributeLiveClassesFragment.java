package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;

@Module(subcomponents = MainFragmentBuildersModule_ContributeLiveClassesFragment.LiveClassesListFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_ContributeLiveClassesFragment {
  private MainFragmentBuildersModule_ContributeLiveClassesFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveClassesListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LiveClassesListFragmentSubcomponent extends AndroidInjector<Object> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
