/*
 * Adds AuthViewModel to the Dagger view model map under its class key, which
 * ViewModelProviderFactory reads to create it on request.
 */
package com.selriro.stepapp.di.auth;

import androidx.lifecycle.ViewModel;

import com.selriro.stepapp.di.ViewModelKey;

import app.auth.viewmodel.AuthViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class AuthViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel.class)
    public abstract ViewModel bindAuthViewModel(AuthViewModel authViewModel);
}
