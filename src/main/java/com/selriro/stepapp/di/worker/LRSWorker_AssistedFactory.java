/*
 * Implements LRSWorker.Factory by holding a provider of LRSApi. Each time create is called, it
 * builds a new LRSWorker from the WorkManager arguments plus an LRSApi taken from that provider.
 */
package com.selriro.stepapp.di.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.selriro.stepapp.api.LRSApi;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LRSWorker_AssistedFactory implements LRSWorker.Factory {
  private final Provider<LRSApi> lrsApi;

  @Inject
  public LRSWorker_AssistedFactory(Provider<LRSApi> lrsApi) {
    this.lrsApi = lrsApi;
  }

  @Override
  public ListenableWorker create(Context appContext, WorkerParameters workerParams) {
    // The API is fetched on each call. In DaggerLRSComponent that provider is memoized, so every
    // worker built there shares one instance.
    return new LRSWorker(appContext, workerParams, lrsApi.get());
  }
}
