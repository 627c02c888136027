/*
 * Holds one abstract Dagger binding, so ViewModelProviderFactory is built through its @Inject
 * constructor and handed out as ViewModelProvider.Factory.
 */
package com.selriro.stepapp.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;

@dagger.Module
public abstract class ViewModelFactoryModule {

    /**
     * Requests for ViewModelProvider.Factory receive the ViewModelProviderFactory instance.
     */
    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelProviderFactory applicationViewModelFactory);
}
