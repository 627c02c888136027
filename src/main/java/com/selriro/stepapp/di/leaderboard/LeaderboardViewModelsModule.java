/*
 * Puts LeaderboardViewModel into the ViewModel map under its own class key, so a map-backed
 * factory can create it when that type is requested.
 */
package com.selriro.stepapp.di.leaderboard;

import androidx.lifecycle.ViewModel;

import com.selriro.stepapp.di.ViewModelKey;

import app.leaderboard.ui.LeaderboardViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class LeaderboardViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(LeaderboardViewModel.class)
    public abstract ViewModel bindLeaderboardViewModel(LeaderboardViewModel leaderboardViewModel);


}
