/*
 * Supplies TopicsFragment through EduModule.providesTopicsFragment. get passes the stored module
 * to the static helper, which calls it and throws a NullPointerException when it returns null.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesTopicsFragmentFactory implements Provider<TopicsFragment> {
  private final EduModule module;

  public EduModule_ProvidesTopicsFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public TopicsFragment get() {
    // Every call delegates anew, leaving any reuse of the fragment to the component holding this
    // provider.
    return providesTopicsFragment(module);
  }

  public static EduModule_ProvidesTopicsFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesTopicsFragmentFactory(module);
  }

  public static TopicsFragment providesTopicsFragment(EduModule instance) {
    return Objects.requireNonNull(instance.providesTopicsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
