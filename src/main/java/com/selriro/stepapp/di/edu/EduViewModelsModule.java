/*
 * Adds TopicsViewModel and SearchViewModel to a map of ViewModel bindings, each keyed by its own
 * class through ViewModelKey, so a map-based factory can look up either one by type.
 */
package com.selriro.stepapp.di.edu;

import androidx.lifecycle.ViewModel;

import com.selriro.stepapp.di.ViewModelKey;

import app.search2.SearchViewModel;
import app.topics.viewmodel.TopicsViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class EduViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(TopicsViewModel.class)
    public abstract ViewModel bindEduViewModel(TopicsViewModel topicsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    public abstract ViewModel bindSearchViewModel(SearchViewModel searchViewModel);


}
