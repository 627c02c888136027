/*
 * Builds the mistakes list for TopicReviewFragment from a loaded question list. Each question
 * becomes a MistakeObject holding its id and a flag that is set when its concept appears in the
 * learning record's corrected mistakes. The result is shown through a fresh MistakesAdapter on the
 * answers RecyclerView.
 */
package app.ui.edu.listeners;

import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;

import app.edu.ui.adapters.MistakesAdapter;
import com.selriro.stepapp.model.lrs.LearningRecord;
import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import com.selriro.stepapp.vo.MistakeObject;
import com.selriro.stepapp.vo.Question;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TopicReviewObserver2<T> implements Observer<Object> {
    public final TopicReviewFragment fragment;

    public TopicReviewObserver2(TopicReviewFragment topicReviewFragment) {
        this.fragment = topicReviewFragment;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        // Only a successful, non-empty list does anything; loading, error and empty emissions
        // leave the current adapter in place.
        if (resource.getStatus() == Status.SUCCESS) {
            List list = (List) resource.getData();
            if (!(list == null || list.isEmpty())) {
                TopicReviewFragment topicReviewFragment = this.fragment;
                ArrayList<MistakeObject> mistakes = new ArrayList<>();
                LearningRecord learningRecord = topicReviewFragment.learningRecordData;
                Collection correctedMistakes = learningRecord.getResult().getCorrected_mistake();
                // A question counts as corrected when its concept is among the corrected mistakes
                for (Question question : (List<Question>) list) {
                    MistakeObject mistake;
                    // A null or empty corrected collection marks every question false. Example:
                    // corrected ["c1"] with questions on concepts c1 and c2 gives (q1, true) and
                    // (q2, false).
                    if (!(correctedMistakes == null || correctedMistakes.isEmpty())) {
                        // The collection is copied to a list on each iteration before the contains
                        // check, which compares concept ids with equals.
                        if (CollectionsKt.toList(correctedMistakes).contains(question.getConcept_id())) {
                            String questionId = question.getQuestionId();
                            mistake = new MistakeObject(questionId, true);
                        } else {
                            String questionId = question.getQuestionId();
                            mistake = new MistakeObject(questionId, false);
                        }
                    } else {
                        String questionId = question.getQuestionId();
                        mistake = new MistakeObject(questionId, false);
                    }
                    mistakes.add(mistake);
                }
                TopicReviewFragment topicReviewFragment1 = this.fragment;
                // A new adapter replaces any previous one, so the rows show only the latest
                // emission, in question order.
                MistakesAdapter adapter = new MistakesAdapter(mistakes, topicReviewFragment1);
                RecyclerView recyclerView = this.fragment.getMBinding().answersList;
                recyclerView.setAdapter(adapter);
            }
        }
    }
}
