/*
 * Provider that builds a WorkerProviderFactory from a provider of the worker-factory map. Each get
 * resolves the map and passes it to newInstance, so every call yields a new factory over a freshly
 * fetched map. The static create and newInstance methods let callers build the provider or the
 * factory directly.
 */
package com.selriro.stepapp.di.worker;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerProviderFactory_Factory implements Provider<WorkerProviderFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<LRSWorkerFactory>>> workerFactoriesProvider;

  public WorkerProviderFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<LRSWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public WorkerProviderFactory get() {
    // The map is resolved only when get is called, not when this provider is constructed.
    return newInstance(workerFactoriesProvider.get());
  }

  public static WorkerProviderFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<LRSWorkerFactory>>> workerFactoriesProvider) {
    return new WorkerProviderFactory_Factory(workerFactoriesProvider);
  }

  public static WorkerProviderFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<LRSWorkerFactory>> workerFactories) {
    return new WorkerProviderFactory(workerFactories);
  }
}
