/*
 * Creates view models for ViewModelProvider from a Dagger-built map of class to provider: create
 * tries the exact requested class, falls back to a registered subclass, then calls that provider.
 */
package com.selriro.stepapp.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates {@link ViewModel} instances from the injected map of providers.
 */
public class ViewModelProviderFactory implements ViewModelProvider.Factory {
    private static final String TAG = "ViewModelProviderFactor";

    /**
     * Keys are view model classes and values build them; the map is read on each create call and
     * is never changed here.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @SuppressWarnings("unchecked")
    @Inject
    public ViewModelProviderFactory(Map<Class<? extends ViewModel>,
            Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Exact key match first, so requesting AuthViewModel.class finds the entry bound by
        // AuthViewModelsModule directly.
        Provider<? extends ViewModel> creator = creators.get(modelClass);

        if (creator == null) { //if provided class isn't one of the viewmodels, find one
            // When several registered classes are subclasses of the request, the map's iteration
            // order decides which one is used.
            for (Map.Entry<Class<? extends ViewModel>,
                            Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) { //take the first registered subclass of the requested class
                    creator = entry.getValue();
                    break;
                }
            }
        }

        // Neither an exact key nor a subclass matched, so the requested class is named in the
        // error.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // The cast is unchecked; any exception thrown while the provider builds the view model
            // is wrapped in a RuntimeException with the original as its cause.
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
