/*
 * Shared contract for building a ListenableWorker from the context and WorkerParameters that
 * WorkManager passes in.
 */
package com.selriro.stepapp.di.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface LRSWorkerFactory {
    ListenableWorker create(Context appContext, WorkerParameters workerParams);
}
