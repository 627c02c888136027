/*
 * Dagger component that holds the application-wide singletons and injects into the application
 * class. The Application is bound through the builder, so it must be passed to application before
 * build, and the listed modules supply the rest.
 */
package com.selriro.stepapp.di;

import android.app.Application;

import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.di.builders.ActivityBuildersModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class
  , ActivityBuildersModule.class, AppModule.class, ViewModelFactoryModule.class})
public interface AppComponent extends AndroidInjector<SelriRoApplication> {

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder application(Application application);

    AppComponent build();
  }

}
