/*
 * Dagger module that binds the LRSWorker.Factory interface to LRSWorker_AssistedFactory, so a
 * request for the interface gets that class.
 */
package com.selriro.stepapp.di.worker;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AssistedInject_WorkerAssistedInjectModule {
  private AssistedInject_WorkerAssistedInjectModule(){
  }

  @Binds
  public abstract LRSWorker.Factory bind_com_selriro_stepapp_di_worker_LRSWorker(LRSWorker_AssistedFactory impl);
}
