/*
 * Builds ViewModelProviderFactory objects for Dagger: get takes the current view model map from
 * creatorsProvider and passes it to the constructor, while create and newInstance build the
 * factory or the object directly.
 */
package com.selriro.stepapp.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Supplies {@link ViewModelProviderFactory} with the map of view model providers.
 */
public final class ViewModelProviderFactory_Factory implements Provider {
  /**
   * Supplies the class-to-provider map that each new ViewModelProviderFactory receives.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelProviderFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelProviderFactory get() {
    // The map is fetched on every get, so each new ViewModelProviderFactory holds whatever map the
    // provider returns at that moment.
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelProviderFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelProviderFactory_Factory(creatorsProvider);
  }

  public static ViewModelProviderFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ViewModelProviderFactory(creators);
  }
}
