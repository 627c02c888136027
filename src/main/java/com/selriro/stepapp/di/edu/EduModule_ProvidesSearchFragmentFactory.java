/*
 * Supplies SearchDialogFragment through EduModule.providesSearchFragment, which gives this class
 * its name. get delegates to the static helper, which calls the module and throws on null.
 */
package com.selriro.stepapp.di.edu;

import app.search2.SearchDialogFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesSearchFragmentFactory implements Provider<SearchDialogFragment> {
  private final EduModule module;

  public EduModule_ProvidesSearchFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public SearchDialogFragment get() {
    // Each call reaches the module again, so no dialog instance is kept here between calls.
    return providesSearchFragment(module);
  }

  public static EduModule_ProvidesSearchFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesSearchFragmentFactory(module);
  }

  public static SearchDialogFragment providesSearchFragment(EduModule instance) {
    return Objects.requireNonNull(instance.providesSearchFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
