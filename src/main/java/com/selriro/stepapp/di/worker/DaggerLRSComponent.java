/*
 * Builds the object graph for LRS workers. initialize creates memoized providers for the Retrofit
 * instance and for LRSApi, then a provider of worker factories built on top of them. Each call to
 * factory() wraps a one-entry map from LRSWorker to that provider in a new WorkerProviderFactory.
 * Builder supplies the AppModule and uses a fresh default one when none is set.
 */
package com.selriro.stepapp.di.worker;

import androidx.work.ListenableWorker;

import com.selriro.stepapp.api.LRSApi;
import com.selriro.stepapp.di.AppModule;
import com.selriro.stepapp.di.AppModule_ProvideLRSApiFactory;
import com.selriro.stepapp.di.AppModule_ProvideLRSServiceFactory;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerLRSComponent implements LRSComponent {
  private Provider<LRSApi> provideLRSApiProvider;

  private Provider<Retrofit> provideLRSServiceProvider;

  private Provider<LRSWorker_AssistedFactory> lRSWorker_AssistedFactoryProvider;

  private DaggerLRSComponent(AppModule appModuleParam) {
    initialize(appModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static LRSComponent create() {
    return new Builder().build();
  }

  private Map<Class<? extends ListenableWorker>, Provider<LRSWorkerFactory>> getMapOfClassOfAndProviderOfLRSWorkerFactory(
      ) {
    // The raw cast lets the provider of LRSWorker_AssistedFactory stand in for a provider of
    // LRSWorkerFactory, which that class implements.
    return ImmutableMap.of(LRSWorker.class, (Provider) lRSWorker_AssistedFactoryProvider);
  }

  private void initialize(final AppModule appModuleParam) {
    // Order matters here: the API provider reads the Retrofit provider, so the Retrofit provider
    // must be set first. DoubleCheck makes each provider return one shared instance per component.
    this.provideLRSServiceProvider = DoubleCheck.provider(AppModule_ProvideLRSServiceFactory.create(appModuleParam));
    this.provideLRSApiProvider = DoubleCheck.provider(AppModule_ProvideLRSApiFactory.create(appModuleParam, provideLRSServiceProvider));
    // This provider is not wrapped in DoubleCheck, so each get() builds a new assisted factory.
    this.lRSWorker_AssistedFactoryProvider = LRSWorker_AssistedFactory_Factory.create(provideLRSApiProvider);
  }

  @Override
  public WorkerProviderFactory factory() {
    return new WorkerProviderFactory(getMapOfClassOfAndProviderOfLRSWorkerFactory());
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    public LRSComponent build() {
      // An unset module falls back to a default AppModule, whereas calling appModule(null) throws
      // instead.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerLRSComponent(appModule);
    }
  }
}
