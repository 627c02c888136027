/*
 * Supplies TopicReviewFragment through EduModule.providesTopicReviewFragment. get forwards the
 * stored module to the static helper, which invokes it and converts a null result into a
 * NullPointerException.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesTopicReviewFragmentFactory implements Provider<TopicReviewFragment> {
  private final EduModule module;

  public EduModule_ProvidesTopicReviewFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public TopicReviewFragment get() {
    // There is no caching in this class, so each get reaches the module method again.
    return providesTopicReviewFragment(module);
  }

  public static EduModule_ProvidesTopicReviewFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesTopicReviewFragmentFactory(module);
  }

  public static TopicReviewFragment providesTopicReviewFragment(EduModule instance) {
    return Objects.requireNonNull(instance.providesTopicReviewFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
