/*
 * Copies each observed Boolean into the testimonial fragment's fromRails flag.
 */
package app.ui.edu.listeners;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.edu.eduFragments.TestimonialFragment;

public final class TestimonialVisibilityObserver<T> implements Observer<Boolean> {
  public TestimonialVisibilityObserver(TestimonialFragment testimonialFragment) {
    this.fragment = testimonialFragment;
  }

  public final TestimonialFragment fragment;

  public void onChanged(Boolean it) {
    TestimonialFragment testimonialFragment = fragment;
    // booleanValue unboxes the value, so a null emission throws a NullPointerException.
    testimonialFragment.setFromRails(it.booleanValue());
  }
}
