/*
 * Supplies ProfileFragment through EduModule.providesProfileFragment. get delegates to the static
 * helper, which calls the module and refuses a null result with a NullPointerException.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.profile.ProfileFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesProfileFragmentFactory implements Provider<ProfileFragment> {
  private final EduModule module;

  public EduModule_ProvidesProfileFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public ProfileFragment get() {
    // Nothing is stored between calls, so each get obtains a fresh result from the module.
    return providesProfileFragment(module);
  }

  public static EduModule_ProvidesProfileFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesProfileFragmentFactory(module);
  }

  public static ProfileFragment providesProfileFragment(EduModule instance) {
    return Objects.requireNonNull(instance.providesProfileFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
