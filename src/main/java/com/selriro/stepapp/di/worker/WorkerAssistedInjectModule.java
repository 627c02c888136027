/*
 * Empty Dagger module whose only role is to include the module that binds LRSWorker.Factory.
 */
package com.selriro.stepapp.di.worker;

import dagger.Module;

@Module(
  includes = {AssistedInject_WorkerAssistedInjectModule.class}
)
public interface WorkerAssistedInjectModule {
}
