package com.selriro.stepapp.di.auth;

import androidx.lifecycle.ViewModel;

import com.selriro.stepapp.di.ViewModelKey;

import app.auth.viewmodel.AuthViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AuthViewModelsModule {

    /**
     * Adds AuthViewModel to the view model map under its own class key.
     */
    @Binds
    @ViewModelKey(AuthViewModel.class)
    public abstract ViewModel bindAuthViewModel(AuthViewModel authViewModel);
}
