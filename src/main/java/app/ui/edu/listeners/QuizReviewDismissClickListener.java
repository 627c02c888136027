/*
 * Click listener that closes the quiz fragment's review answers sheet. If that field is still
 * null, it throws an uninitialized property exception instead of dismissing.
 */
package app.ui.edu.listeners;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QuizReviewDismissClickListener implements View.OnClickListener {
    public final QuizFragment fragment;

    public QuizReviewDismissClickListener(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.app.AppCompatDialog bottomSheet = this.fragment.reviewAnswersBottomSheet;
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("reviewAnswersBottomSheet");
            throw null;
        }
    }
}
