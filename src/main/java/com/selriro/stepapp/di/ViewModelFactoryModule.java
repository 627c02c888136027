package com.selriro.stepapp.di;

import androidx.lifecycle.ViewModelProvider;

import app.edu.step.ui.factory.ApplicationViewModelFactory;

import dagger.Binds;

@dagger.Module
public abstract class ViewModelFactoryModule {

    /**
     * Requests for ViewModelProvider.Factory receive the ApplicationViewModelFactory instance.
     */
    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(ApplicationViewModelFactory applicationViewModelFactory);
}
