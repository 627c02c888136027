/*
 * Supplies LearningResultFragment through EduModule.providesBaseFragment. get delegates to the
 * static helper, which calls the module and turns a null result into a NullPointerException.
 */
package com.selriro.stepapp.di.edu;

import app.ui.edu.listeners.LearningResultFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesBaseFragmentFactory implements Provider<LearningResultFragment> {
  private final EduModule module;

  public EduModule_ProvidesBaseFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public LearningResultFragment get() {
    // Every call goes back to the module, so each get returns whatever fragment the module builds
    // that time.
    return providesBaseFragment(module);
  }

  public static EduModule_ProvidesBaseFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesBaseFragmentFactory(module);
  }

  public static LearningResultFragment providesBaseFragment(EduModule instance) {
    return Objects.requireNonNull(instance.providesBaseFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
