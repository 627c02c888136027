/*
 * Handles concept-list actions for the revise concepts fragment. A concept click only checks that
 * its argument is non-null. The next-practice action turns loading on and builds quiz input from
 * the fragment's media URL, rail and topic slug. It publishes that input through the shared view
 * model and navigates to the quiz destination.
 */
package app.ui.edu.listeners;

import androidx.navigation.fragment.NavHostFragment;

import app.topics.viewmodel.TopicsViewModel;
import app.edu.ui.callbacks.ConceptClickListener;
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;
import com.selriro.stepapp.utils.ActionType;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.utils.Source;
import com.selriro.stepapp.vo.Concept;
import com.selriro.stepapp.vo.QuizInputData;

import kotlin.jvm.internal.Intrinsics;

public final class ReviseConceptsActionListener implements ConceptClickListener {

    public final ReviseConceptsFragment fragment;

    public ReviseConceptsActionListener(ReviseConceptsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConceptClick(Concept concept) {
        Intrinsics.checkNotNullParameter(concept, "concept");
    }

    @Override
    public void onNextPracticeClick() {
        this.fragment.getViewModel().setLoading(true);
        MLog.INSTANCE.e("iddds", this.fragment.getTopicIds().toString());
        TopicsViewModel viewModel = this.fragment.getViewModel();
        String mediaUrl = this.fragment.getCurrentMediaUrl();
        Rail rail = this.fragment.getInputData().getRail();
        // The first argument is an empty string, and source and action are fixed to Revised and
        // New. So quizzes started here differ only in media URL, rail and topic slug.
        QuizInputData quizInputData = new QuizInputData("", mediaUrl,
                rail, Source.Revised,
                ActionType.New,
                this.fragment
                        .getTopic().getSlug());
        // setValue updates the LiveData at once on the calling thread, so the input is in place
        // before navigate is called.
        viewModel.quizInputData.setValue(quizInputData);
        NavHostFragment.findNavController(this.fragment)
                .navigate(QuizNavigation.actionToQuiz());
    }

}
