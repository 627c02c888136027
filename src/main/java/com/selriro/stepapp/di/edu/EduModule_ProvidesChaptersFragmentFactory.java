/*
 * Supplies ChaptersFragment through EduModule.providesChaptersFragment. get passes the stored
 * module to the static helper, which invokes it and throws a NullPointerException if nothing comes
 * back.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesChaptersFragmentFactory implements Provider<ChaptersFragment> {
  private final EduModule module;

  public EduModule_ProvidesChaptersFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public ChaptersFragment get() {
    // No caching happens here, so repeated get calls each reach the module method.
    return providesChaptersFragment(module);
  }

  public static EduModule_ProvidesChaptersFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesChaptersFragmentFactory(module);
  }

  public static ChaptersFragment providesChaptersFragment(EduModule instance) {
    return Objects.requireNonNull(instance.providesChaptersFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
