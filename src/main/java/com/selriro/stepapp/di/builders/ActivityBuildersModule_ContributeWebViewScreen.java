/*
 * Declares the injector subcomponent for WebViewScreen and binds its factory. The subcomponent
 * lists no modules of its own.
 */
package com.selriro.stepapp.di.builders;

import com.selriro.stepapp.di.edu.EduScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.webViews.WebViewScreen;

@Module(subcomponents = ActivityBuildersModule_ContributeWebViewScreen.WebViewScreenSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeWebViewScreen {
  private ActivityBuildersModule_ContributeWebViewScreen() {}

  /**
   * The bound Factory's create(screen) puts the WebViewScreen instance in a new subcomponent and
   * returns its injector.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewScreenSubcomponent.Factory builder);

  @Subcomponent
  @EduScope
  public interface WebViewScreenSubcomponent extends AndroidInjector<WebViewScreen> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WebViewScreen> {
    }
  }
}
