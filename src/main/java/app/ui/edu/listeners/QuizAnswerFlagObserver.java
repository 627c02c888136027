/*
 * Copies each emitted Boolean into the quiz fragment's fromRails setting. A null emission fails
 * the not-null check and throws instead of being unboxed.
 */
package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class QuizAnswerFlagObserver<T> implements Observer {
    public final QuizFragment fragment;

    public QuizAnswerFlagObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        QuizFragment quizFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        quizFragment.setFromRails(bool.booleanValue());
    }
}
