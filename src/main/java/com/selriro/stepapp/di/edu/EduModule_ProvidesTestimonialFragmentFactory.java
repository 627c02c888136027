/*
 * Supplies TestimonialFragment through EduModule.providesTestimonialFragment. The stored module is
 * passed on each get to the static helper, which throws a NullPointerException if the module
 * returns null.
 */
package com.selriro.stepapp.di.edu;

import com.selriro.stepapp.ui.edu.eduFragments.TestimonialFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class EduModule_ProvidesTestimonialFragmentFactory implements Provider<TestimonialFragment> {
  private final EduModule module;

  public EduModule_ProvidesTestimonialFragmentFactory(EduModule module) {
    this.module = module;
  }

  @Override
  public TestimonialFragment get() {
    return providesTestimonialFragment(module);
  }

  public static EduModule_ProvidesTestimonialFragmentFactory create(EduModule module) {
    return new EduModule_ProvidesTestimonialFragmentFactory(module);
  }

  public static TestimonialFragment providesTestimonialFragment(EduModule instance) {
    // The check rejects a null result only; it does not verify what the module returned beyond
    // that.
    return Objects.requireNonNull(instance.providesTestimonialFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
