/*
 * Supplies a UserProfileFragment by delegating to EduModule's provides method, either through an
 * instance whose get() forwards to the stored module or through the static helper, which takes a
 * module directly.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.profile.UserProfileFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesUserProfileFragmentFactory implements Provider<UserProfileFragment> {
  private final EduModule module;

  public EduModule_ProvidesUserProfileFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public UserProfileFragment get() {
    return providesUserProfileFragment(module);
  }

  public static EduModule_ProvidesUserProfileFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesUserProfileFragmentFactory(module);
  }

  public static UserProfileFragment providesUserProfileFragment(EduModule instance) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // never receive null.
    return Objects.requireNonNull(instance.providesUserProfileFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
