/*
 * Supplies QuizFragment through EduModule.providesQuizFragment. get sends the stored module to the
 * static helper, which calls it and throws a NullPointerException on null.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesQuizFragmentFactory implements Provider<QuizFragment> {
  private final EduModule module;

  public EduModule_ProvidesQuizFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public QuizFragment get() {
    return providesQuizFragment(module);
  }

  public static EduModule_ProvidesQuizFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesQuizFragmentFactory(module);
  }

  public static QuizFragment providesQuizFragment(EduModule instance) {
    // Shared by get and by any direct caller, so the null check cannot be bypassed through this
    // class.
    return Objects.requireNonNull(instance.providesQuizFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
