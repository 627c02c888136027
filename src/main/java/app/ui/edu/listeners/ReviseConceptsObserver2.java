/*
 * Reacts to a Resource of learning records for the fragment's chapter. It shows a loading dialog
 * while loading, then chooses where to navigate once the result settles. If no record lacks the
 * revised verb, it resets selections, posts fresh quiz input for the chapter and opens the quiz.
 * Otherwise it posts topic data, makes the chapter the only LRS topic and opens topic review. The
 * next screen reads these values from the fragment's view model, so each one is set before
 * navigate is called.
 */
package app.ui.edu.listeners;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.lrs.LearningRecord;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;
import com.selriro.stepapp.utils.ActionType;
import com.selriro.stepapp.utils.Source;
import com.selriro.stepapp.utils.Verb;
import com.selriro.stepapp.vo.QuizInputData;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.TopicDataForConcept;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class ReviseConceptsObserver2<T> implements Observer {
    public final ReviseConceptsFragment fragment;

    public ReviseConceptsObserver2(ReviseConceptsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onChanged(Object o) {
        Resource result = (Resource) o;

        switch (result.getStatus()) {
            // Every branch casts the host activity to EduActivity, so the fragment must be
            // attached to one or the cast fails.
            case LOADING:
                ((EduActivity)this.fragment.requireActivity()).showLoadingDialog();
                break;
            case SUCCESS:
                ((EduActivity)this.fragment.requireActivity()).dismissLoadingDialogs();
                // The double cast drops the unchecked element type; each element is checked only
                // when the filter reads it.
                Collection<LearningRecord> data = (Collection<LearningRecord>) (Collection<?>) result.getData();

                // Null data counts as empty, so a missing result starts a new quiz instead of
                // failing.
                boolean result_empty = data == null || data.isEmpty();
                if (result_empty) {
                    this.fragment.getViewModel().clearSelections();
                    this.fragment.getViewModel().setLoading(true);
                    // requireNonNull throws if the topic has no chapter id. The quiz input uses
                    // the literal "Treasure" label and ActionType.New.
                    this.fragment.getViewModel().quizInputData.setValue(new QuizInputData(Objects.requireNonNull(this.fragment.getTopic().getChapter_id()), "Treasure", this.fragment.getInputData().getRail(),
                            Source.Topic, ActionType.New, this.fragment.getTopic().getChapter_slug()));
                }else {
                    // records that are not marked as revised
                    List<LearningRecord> list =  data.stream()
                            .filter(lrs -> !Objects.equals(lrs.getVerb(), Verb.REVISED.getVerb())).collect(Collectors.toList());
                    // Example: three records that all carry the revised verb leave an empty list,
                    // so this case is handled like having no records.
                    if (list.isEmpty()) {
                        this.fragment.getViewModel().clearSelections();
                        this.fragment.getViewModel().setLoading(true);
                        this.fragment.getViewModel().quizInputData.setValue(new QuizInputData(Objects.requireNonNull(this.fragment.getTopic().getChapter_id()), "Treasure", this.fragment.getInputData().getRail(),
                                Source.Topic, ActionType.New, this.fragment.getTopic().getChapter_slug()));
                    }else {
                        // At least one record is not revised, so the user is sent to review first.
                        this.fragment.getViewModel().setLoading(true);
                        this.fragment.getViewModel().topicData.setValue(new TopicDataForConcept("Treasure", TopicsFragment.Companion.getDefaultId(0)));
                        ArrayList<String> lrsTopics = new ArrayList<String>();
                        // The chapter id is the only entry in the LRS topic list that review
                        // reads.
                        lrsTopics.add(Objects.requireNonNull(this.fragment.getTopic().getChapter_id()));
                        this.fragment.getViewModel().setLrsTopics(lrsTopics);
                        // The return skips the shared quiz navigation below, so only the review
                        // destination is opened.
                        NavHostFragment.findNavController(this.fragment).navigate(R.id.show_topicReview,new Bundle(),null);
                        return;
                    }
                }
                // Reached only from the two new-quiz branches, after the quiz input has been
                // posted.
                NavHostFragment.findNavController(this.fragment).navigate(QuizNavigation.actionToQuiz());
                break;
            case ERROR:
                ((EduActivity)this.fragment.requireActivity()).dismissLoadingDialogs();
                // Dismissing the dialog first stops it staying on screen after the fragment
                // handles the back step.
                this.fragment.handleBack();
                break;
        }
    }
}
