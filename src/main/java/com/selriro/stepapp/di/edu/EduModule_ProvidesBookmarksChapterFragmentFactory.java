/*
 * Supplies BookmarksChapterFragment through EduModule.providesBookmarksChapterFragment. The stored
 * module is used on each get, and the static helper rejects a null result with a
 * NullPointerException.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesBookmarksChapterFragmentFactory implements Provider<BookmarksChapterFragment> {
  private final EduModule module;

  public EduModule_ProvidesBookmarksChapterFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public BookmarksChapterFragment get() {
    return providesBookmarksChapterFragment(module);
  }

  public static EduModule_ProvidesBookmarksChapterFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesBookmarksChapterFragmentFactory(module);
  }

  public static BookmarksChapterFragment providesBookmarksChapterFragment(EduModule instance) {
    // The message names the broken rule: a @Provides method not marked @Nullable has to return an
    // object.
    return Objects.requireNonNull(instance.providesBookmarksChapterFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
