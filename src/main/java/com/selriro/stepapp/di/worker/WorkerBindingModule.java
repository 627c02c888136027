/*
 * Dagger module that places LRSWorker.Factory into the worker-factory map under the LRSWorker
 * class key.
 */
package com.selriro.stepapp.di.worker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public interface WorkerBindingModule
{
    @Binds
    @IntoMap
    @WorkerKey(LRSWorker.class)
    LRSWorkerFactory bindLRSWorker(LRSWorker.Factory factory);
}
