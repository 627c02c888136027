/*
 * Supplies ConceptsFragment through EduModule.providesConceptsFragment. get forwards the stored
 * module to the static helper, where a null result becomes a NullPointerException.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesConceptsFragmentFactory implements Provider<ConceptsFragment> {
  private final EduModule module;

  public EduModule_ProvidesConceptsFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public ConceptsFragment get() {
    return providesConceptsFragment(module);
  }

  public static EduModule_ProvidesConceptsFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesConceptsFragmentFactory(module);
  }

  /**
   * Usable without a factory instance, given any EduModule; the same null check applies either
   * way.
   */
  public static ConceptsFragment providesConceptsFragment(EduModule instance) {
    return Objects.requireNonNull(instance.providesConceptsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
