/*
 * Supplies BookmarksFragment through EduModule.providesBookmarksFragment. get forwards to the
 * static helper, which calls the module and throws a NullPointerException on a null result.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesBookmarksFragmentFactory implements Provider<BookmarksFragment> {
  private final EduModule module;

  /**
   * Only the module is kept; no dependency providers are needed because the module method takes no
   * arguments.
   */
  public EduModule_ProvidesBookmarksFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public BookmarksFragment get() {
    return providesBookmarksFragment(module);
  }

  public static EduModule_ProvidesBookmarksFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesBookmarksFragmentFactory(module);
  }

  public static BookmarksFragment providesBookmarksFragment(EduModule instance) {
    return Objects.requireNonNull(instance.providesBookmarksFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
