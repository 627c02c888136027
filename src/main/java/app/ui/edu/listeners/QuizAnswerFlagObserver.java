package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;

import i0.t.c.h;

public final class QuizAnswerFlagObserver<T> implements b0.q.s {
    public final QuizFragment fragment;

    public QuizAnswerFlagObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override // b0.q.s
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        QuizFragment quizFragment = this.fragment;
        h.d(bool, "it");
        // The Boolean is unboxed before it is written through fromRailsValue for
        // propertyDelegates[0], so a null value cannot pass.
        quizFragment.fromRailsValue.a(quizFragment, QuizFragment.propertyDelegates[0], bool.booleanValue());
    }
}
