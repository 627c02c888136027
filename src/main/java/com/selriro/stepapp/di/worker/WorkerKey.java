/*
 * Map-key annotation that lets Dagger build a map keyed by worker class. It is retained at runtime
 * and allowed on methods, which is where WorkerBindingModule uses it.
 */
package com.selriro.stepapp.di.worker;

import androidx.work.ListenableWorker;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface WorkerKey {
    // The worker class that becomes the map key.
    Class<? extends ListenableWorker> value();
}
