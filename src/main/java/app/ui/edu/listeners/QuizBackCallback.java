/*
 * A back-press callback for the quiz screen that toggles the review-answers sheet. The constructor
 * flag sets whether it starts enabled; while enabled, it takes back presses before the default
 * handling.
 */
package app.ui.edu.listeners;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;

public final class QuizBackCallback extends OnBackPressedCallback {
  public QuizBackCallback(QuizFragment quizFragment, boolean z) {
    super(z);
    this.fragment = quizFragment;
  }

  public final QuizFragment fragment;

  public void handleOnBackPressed() {
    fragment.toggleReviewAnswersSheet();
  }
}
