/*
 * Registers OTPViewModel and UserProfileViewModel in the ViewModel map, each under its own class
 * key through ViewModelKey, so a map-based factory can build either one when asked for that class.
 */
package com.selriro.stepapp.di.onboard;

import androidx.lifecycle.ViewModel;

import com.selriro.stepapp.di.ViewModelKey;

import app.board.ui.OTPViewModel;
import app.search.UserProfileViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class OnboardViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(OTPViewModel.class)
    public abstract ViewModel bindOnboardViewModel(OTPViewModel otpViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UserProfileViewModel.class)
    public abstract ViewModel bindUserViewModel(UserProfileViewModel userProfileViewModel);
}
