/*
 * WorkManager WorkerFactory that picks a worker builder by class name from an injected map of
 * worker classes to factory providers. createWorker returns null for names under one fixed package
 * prefix, which leaves creation of those workers to WorkManager's default path. For any other name
 * it loads the named class and uses the first map entry whose key is that class or a subtype of
 * it. A name matching no entry raises IllegalArgumentException, and a name that cannot be loaded
 * rethrows ClassNotFoundException.
 */
package com.selriro.stepapp.di.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WorkerProviderFactory extends WorkerFactory {

    private final Map<Class<? extends ListenableWorker>, Provider<LRSWorkerFactory>> workerFactories;

    @Inject
    public WorkerProviderFactory(Map<Class<? extends ListenableWorker>, Provider<LRSWorkerFactory>> workerFactories) {
        super();
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            // The prefix check is case-sensitive, since ignoreCase is false.
            boolean checkWorkerClassName = StringsKt.startsWith(workerClassName, "com.pritanor.android.workmgr", false);
            if (!checkWorkerClassName) {
                Map.Entry<Class<? extends ListenableWorker>, Provider<LRSWorkerFactory>> entry = null;

                Iterator<Map.Entry<Class<? extends ListenableWorker>, Provider<LRSWorkerFactory>>> iterator = this.workerFactories.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Class<? extends ListenableWorker>, Provider<LRSWorkerFactory>> element = iterator.next();
                    // isAssignableFrom is true when the key equals the requested class or extends
                    // it. For example, asking for LRSWorker matches the LRSWorker key, while
                    // asking for ListenableWorker would match any entry, with map iteration order
                    // deciding which one wins.
                    boolean parent = Class.forName(workerClassName).isAssignableFrom(element.getKey());
                    if (parent) {
                        entry = element;
                        break;
                    }
                }

                Provider workerFactory;
                // A matching entry whose provider is null is treated the same as no match.
                if (entry != null && (workerFactory = (Provider) entry.getValue()) != null) {
                    return ((LRSWorkerFactory) workerFactory.get()).create(appContext, workerParameters);
                } else {
                    throw new IllegalArgumentException("unknown worker class name: " + workerClassName);
                }
            } else {
                return null;
            }
        } catch (ClassNotFoundException e) {
            // sneakyThrow never returns normally; the throw keyword just lets this branch end
            // without a return value.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception propagates with its checked
        // type intact.
        throw (T) thrown;
    }
}
