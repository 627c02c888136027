package com.selriro.stepapp.di.builders;

import com.selriro.stepapp.di.edu.EduScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeWebViewScreen {
  private ActivityBuildersModule_ContributeWebViewScreen() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewScreenSubcomponent.Factory builder);

  /**
   * This subcomponent has no modules, so its graph holds only the bound instance and what the
   * parent exposes. EduScope then has nothing to cache.
   */
  @Subcomponent
  @EduScope
  public interface WebViewScreenSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
