/*
 * Singleton-scoped Dagger component that joins the worker, assisted-factory and app modules and
 * exposes the WorkerProviderFactory used to create workers.
 */
package com.selriro.stepapp.di.worker;

import com.selriro.stepapp.di.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {WorkerAssistedInjectModule.class, AppModule.class, WorkerBindingModule.class})
public interface LRSComponent {
    WorkerProviderFactory factory();
}
