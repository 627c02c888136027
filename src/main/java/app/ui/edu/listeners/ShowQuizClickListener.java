/*
 * Click handler that builds quiz input from the concepts fragment, publishes it on the fragment's
 * view model, and then navigates to the show_quiz destination. It first sets loading. It then
 * stores a QuizInputData whose second field depends on the source: the fragment's concept id for
 * Review, otherwise all question ids joined into one string. Every other field is copied unchanged
 * from the fragment's input data and topic id.
 */
package app.ui.edu.listeners;

import android.os.Bundle;
import kotlin.collections.CollectionsKt;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import com.selriro.stepapp.utils.Source;
import com.selriro.stepapp.vo.QuizInputData;

public final class ShowQuizClickListener implements View.OnClickListener {
    public final ConceptsFragment fragment;

    public ShowQuizClickListener(ConceptsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Loading is switched on before the value is set; nothing in this class switches it off
        // again.
        fragment.getViewModel().setLoading(true);
        if (fragment.getInputData().getSource() == Source.Review) {
            fragment.getViewModel().quizInputData.setValue(new QuizInputData(fragment.getTopicId(),
                    fragment.getConceptId(), this.fragment.getInputData().getRail(),
                    this.fragment.getInputData().getSource(), this.fragment.getInputData().getActionType(),
                    this.fragment.getInputData().getSlug()));

        } else {
            fragment.getViewModel().quizInputData.setValue(new QuizInputData(fragment.getTopicId(),
                    CollectionsKt.joinToString(this.fragment.getQuestionIds(), ", ", "", "", -1, "...", null),
                    this.fragment.getInputData().getRail(), this.fragment.getInputData().getSource(),
                    this.fragment.getInputData().getActionType(), this.fragment.getInputData().getSlug()));
        }
        NavHostFragment.findNavController(fragment).navigate(
                R.id.show_quiz, new Bundle(), null);
    }
}
