/*
 * Handles the two actions offered for one reviewed question in a TopicReviewFragment's question
 * bottom sheet: kind 0 opens the concept screen for the question's concept, and kind 1 opens a
 * quiz on it. Both close the sheet first. They then put an input record into the shared
 * TopicsViewModel, tagged as coming from review of a mistake, and only then navigate, so the input
 * is in place before the destination opens.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.topics.viewmodel.TopicsViewModel;
import app.ui.edu.listeners.ConceptDirections;
import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import com.selriro.stepapp.utils.ActionType;
import com.selriro.stepapp.utils.Source;
import com.selriro.stepapp.vo.ConceptInputData;
import com.selriro.stepapp.vo.Question;
import com.selriro.stepapp.vo.QuizInputData;
import com.selriro.stepapp.vo.TopicInputData;

public final class ReviewQuestionClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;
    /**
     * Stored as Object and cast to Question inside onClick, so it must be a Question for either
     * kind.
     */
    public final Object question;

    public ReviewQuestionClickListener(int kind, Object host, Object question) {
        this.kind = kind;
        this.host = host;
        this.question = question;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((TopicReviewFragment) this.host).getQuestionBottomSheet().dismiss();
                TopicsViewModel viewModel = ((TopicReviewFragment) this.host).getViewModel();
                String topicId = ((TopicReviewFragment) this.host).topicId;
                // The fragment's topicId must be set before any click; if it is null,
                // UninitializedPropertyAccessException is thrown after the sheet has already been
                // dismissed.
                if (topicId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topicId");
                    throw null;
                }
                String concept_id = ((Question) this.question).getConcept_id();
                TopicInputData inputData = ((TopicReviewFragment) this.host).getInputData();
                // The concept id comes from the question, and the rail comes from the fragment's
                // topic input, so the concept screen opens on this question's concept.
                viewModel.conceptInputData.setValue(new ConceptInputData(topicId, concept_id, inputData.getRail(), Source.Review, ActionType.Mistake, ((TopicReviewFragment) this.host).getTitle()));
                NavHostFragment.findNavController((TopicReviewFragment) this.host).navigate(ConceptDirections.builder());
                return;
            }
            case 1: {
                ((TopicReviewFragment) this.host).getQuestionBottomSheet().dismiss();
                ((TopicReviewFragment) this.host).getViewModel().setLoading(true);
                // Only this kind turns on the loading flag before it navigates.
                TopicsViewModel viewModel = ((TopicReviewFragment) this.host).getViewModel();
                String topicId = ((TopicReviewFragment) this.host).topicId;
                if (topicId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topicId");
                    throw null;
                }
                String concept_id = ((Question) this.question).getConcept_id();
                TopicInputData inputData = ((TopicReviewFragment) this.host).getInputData();
                viewModel.quizInputData.setValue(new QuizInputData(topicId, concept_id, inputData.getRail(), Source.Review, ActionType.Mistake, ((TopicReviewFragment) this.host).getTitle()));
                // The quiz destination gets an empty Bundle and no navigation options; its input
                // comes through quizInputData, which is set just above.
                NavHostFragment.findNavController((TopicReviewFragment) this.host).navigate(R.id.show_quiz_fragment, new Bundle(), null);
                return;
            }
            default:
                throw null;
        }
    }
}
