/*
 * Handles the Resource of learning records loaded for one topic in the topics fragment. It shows
 * or dismisses the activity's loading dialog and routes the user once results arrive. When the
 * records are null, empty or all revised, it clears selections, posts new quiz input for the
 * fragment's topic id and opens the quiz. When any record is not revised, it posts topic data
 * named after the clicked topic, makes that id the only LRS topic and opens topic review. Errors
 * dismiss the dialog and hand over to the fragment's back handling.
 */
package app.ui.edu.listeners;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.lrs.LearningRecord;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;
import com.selriro.stepapp.utils.ActionType;
import com.selriro.stepapp.utils.Source;
import com.selriro.stepapp.utils.Verb;
import com.selriro.stepapp.vo.QuizInputData;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Topic;
import com.selriro.stepapp.vo.TopicDataForConcept;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class TopicClickObserver<T> implements Observer {
    public final TopicsFragment fragment;
    /**
     * The clicked topic; only its name is read, as the title of the review topic data.
     */
    public final Topic topic;

    public TopicClickObserver(TopicsFragment fragment, Topic topic) {
        this.fragment = fragment;
        this.topic = topic;
    }

    @Override
    public void onChanged(Object o) {
        Resource result = (Resource) o;
        switch (result.getStatus()) {
            case LOADING:
                ((EduActivity)this.fragment.requireActivity()).showLoadingDialog();
                break;
            case SUCCESS:
                ((EduActivity)this.fragment.requireActivity()).dismissLoadingDialogs();
                // The unchecked cast means an element of the wrong type fails only when the filter
                // reads it.
                Collection<LearningRecord> data = (Collection<LearningRecord>) (Collection<?>) result.getData();

                // Null data counts as empty, so it leads to a new quiz rather than an exception.
                boolean result_empty = data == null || data.isEmpty();

                if (result_empty) {
                    this.fragment.getViewModel().clearSelections();
                    this.fragment.getViewModel().setLoading(true);
                    // The id comes from the fragment's topicId, while the rail and slug come from
                    // its topic input, so both must be set before results arrive.
                    this.fragment.getViewModel().quizInputData.setValue(new QuizInputData(this.fragment.topicId, "Treasure", this.fragment.getTopicInput().getRail(),
                                                                        Source.Topic, ActionType.New, this.fragment.getTopicInput().getSlug()));
                    // Each branch navigates on its own, so nothing after the branches runs a
                    // second navigation.
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.action_topic_fragment_to_quiz_fragment,new Bundle(),null);
                }else{
                    // records that are not marked as revised
                    List<LearningRecord> list =  data.stream().filter(lrs -> !Objects.equals(lrs.getVerb(), Verb.REVISED.getVerb())).collect(Collectors.toList());
                    // Example: two records that both carry the revised verb filter down to
                    // nothing, so this path matches the no-records case.
                    if (list.isEmpty()) {
                        this.fragment.getViewModel().clearSelections();
                        this.fragment.getViewModel().setLoading(true);
                        this.fragment.getViewModel().quizInputData.setValue(new QuizInputData(this.fragment.topicId, "Treasure", this.fragment.getTopicInput().getRail(),
                                                                            Source.Topic, ActionType.New, this.fragment.getTopicInput().getSlug()));
                        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_topic_fragment_to_quiz_fragment,new Bundle(),null);
                    }else {
                        this.fragment.getViewModel().setLoading(true);
                        // The topic data carries the clicked topic's name and the default id
                        // returned for 0.
                        this.fragment.getViewModel().topicData.setValue(new TopicDataForConcept(this.topic.getTopic_name(), TopicsFragment.Companion.getDefaultId(0)));
                        ArrayList<String> lrsTopics = new ArrayList<String>();
                        // The current topic id becomes the only LRS topic passed to review.
                        lrsTopics.add(this.fragment.topicId);
                        this.fragment.getViewModel().setLrsTopics(lrsTopics);
                        // Selections are not cleared on this path, unlike the quiz paths.
                        NavHostFragment.findNavController(this.fragment).navigate(R.id.show_topic_review,new Bundle(),null);
                    }

                }
                break;
            case ERROR:
                ((EduActivity)this.fragment.requireActivity()).dismissLoadingDialogs();
                // Hands the error to the fragment's back logic after the dialog is closed.
                this.fragment.handleBackPressed();
                break;
        }
    }
}
