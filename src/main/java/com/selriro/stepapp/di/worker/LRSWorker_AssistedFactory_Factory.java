/*
 * Provider that builds LRSWorker_AssistedFactory instances for the component. get delegates to
 * newInstance, which passes the stored LRSApi provider along, so the API is not resolved until a
 * worker is created.
 */
package com.selriro.stepapp.di.worker;

import com.selriro.stepapp.api.LRSApi;

import javax.inject.Provider;

public final class LRSWorker_AssistedFactory_Factory implements Provider<LRSWorker_AssistedFactory> {
  private final Provider<LRSApi> lrsApiProvider;

  public LRSWorker_AssistedFactory_Factory(Provider<LRSApi> lrsApiProvider) {
    this.lrsApiProvider = lrsApiProvider;
  }

  @Override
  public LRSWorker_AssistedFactory get() {
    // Each get returns a new factory, since nothing is cached here.
    return newInstance(lrsApiProvider);
  }

  public static LRSWorker_AssistedFactory_Factory create(Provider<LRSApi> lrsApiProvider) {
    return new LRSWorker_AssistedFactory_Factory(lrsApiProvider);
  }

  public static LRSWorker_AssistedFactory newInstance(Provider<LRSApi> lrsApi) {
    return new LRSWorker_AssistedFactory(lrsApi);
  }
}
