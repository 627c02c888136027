/*
 * Supplies LiveClassesFragment through EduModule.providesLiveClassesFragment. The module given to
 * the constructor or to create is used by every get, and the static helper throws a
 * NullPointerException on a null result.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.edu.eduFragments.LiveClassesFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesLiveClassesFragmentFactory implements Provider<LiveClassesFragment> {
  private final EduModule module;

  public EduModule_ProvidesLiveClassesFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public LiveClassesFragment get() {
    // Each call delegates straight to the static helper, so a new module result is produced every
    // time.
    return providesLiveClassesFragment(module);
  }

  public static EduModule_ProvidesLiveClassesFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesLiveClassesFragmentFactory(module);
  }

  public static LiveClassesFragment providesLiveClassesFragment(EduModule instance) {
    return Objects.requireNonNull(instance.providesLiveClassesFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
