/*
 * Supplies ReviseConceptsFragment through EduModule.providesReviseConceptsFragment. get hands the
 * stored module to the static helper, which calls it and turns a null result into a
 * NullPointerException.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesReviseConceptsFragmentFactory implements Provider<ReviseConceptsFragment> {
  private final EduModule module;

  public EduModule_ProvidesReviseConceptsFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public ReviseConceptsFragment get() {
    // Repeated calls are not cached here; each one reaches the module method and yields whatever
    // it constructs.
    return providesReviseConceptsFragment(module);
  }

  public static EduModule_ProvidesReviseConceptsFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesReviseConceptsFragmentFactory(module);
  }

  public static ReviseConceptsFragment providesReviseConceptsFragment(EduModule instance) {
    return Objects.requireNonNull(instance.providesReviseConceptsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
