/*
 * Supplies BookmarksSubjectFragment through EduModule.providesBookmarksSubjectFragment. get hands
 * the stored module to the static helper, which calls it and converts a null result into a
 * NullPointerException.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.edu.eduFragments.BookmarksSubjectFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesBookmarksSubjectFragmentFactory implements Provider<BookmarksSubjectFragment> {
  private final EduModule module;

  public EduModule_ProvidesBookmarksSubjectFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public BookmarksSubjectFragment get() {
    return providesBookmarksSubjectFragment(module);
  }

  /**
   * Builds the same object as the constructor; both only store the module for later get calls.
   */
  public static EduModule_ProvidesBookmarksSubjectFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesBookmarksSubjectFragmentFactory(module);
  }

  public static BookmarksSubjectFragment providesBookmarksSubjectFragment(EduModule instance) {
    return Objects.requireNonNull(instance.providesBookmarksSubjectFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
