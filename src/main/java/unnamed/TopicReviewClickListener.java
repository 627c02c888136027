/*
 * Dispatches eight click actions of a TopicReviewFragment by kind. These actions go back to the
 * topic, go to the concept, replay a quiz on the recorded answers, move on to the next topic in
 * the global list, show formula sheets chosen by the learning record's type, and fill the review
 * bottom sheet with the record's questions. Many paths read lateinit fields of the fragment and
 * throw UninitializedPropertyAccessException when one is unset. The navigating paths put an input
 * record into a LiveData of the shared TopicsViewModel before they navigate.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.startup.ViewIds;
import app.topics.viewmodel.TopicsViewModel;
import app.ui.edu.listeners.ConceptDirections;
import app.ui.edu.listeners.ReviewBottomSheetObserver;
import app.ui.edu.listeners.TopicReviewCloseListener;
import app.dialog.ViewHeightHelper;
import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.lrs.LearningRecord;
import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import com.selriro.stepapp.utils.ActionType;
import com.selriro.stepapp.utils.LearnType;
import com.selriro.stepapp.utils.Source;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.ConceptInputData;
import com.selriro.stepapp.vo.QuizInputData;
import com.selriro.stepapp.vo.Topic;
import com.selriro.stepapp.vo.TopicDataForConcept;
import com.selriro.stepapp.vo.TopicInputData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TopicReviewClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public TopicReviewClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((TopicReviewFragment) this.host).navigateBackToTopic();
                return;
            case 1:
                ((TopicReviewFragment) this.host).navigateToConcept();
                return;
            case 2: {
                TopicReviewFragment fragment = (TopicReviewFragment) this.host;
                // An empty answer list makes the click do nothing at all, so no analytics event is
                // sent and the loading flag is not set.
                if (!fragment.getAnswerList().isEmpty()) {
                    fragment.getViewModel().clearSelections();
                    Utils utils = Utils.INSTANCE;
                    String eventName = fragment.getString(R.string.topic_review_screen_quiz);
                    Intrinsics.checkNotNullExpressionValue(eventName, "getString(R.string.topic_review_screen_quiz)");
                    utils.trackEvent(eventName);
                    fragment.getViewModel().setLoading(true);
                    TopicsViewModel viewModel = fragment.getViewModel();
                    String topicId = fragment.topicId;
                    if (topicId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("topicId");
                        throw null;
                    }
                    // The answers are joined with a comma and a space, with no prefix, postfix or
                    // length limit; answers a, b and c give "a, b, c". The result takes the same
                    // QuizInputData slot that ReviewQuestionClickListener fills with a concept id.
                    String joinedAnswers = CollectionsKt.joinToString(fragment.getAnswerList(), ", ", "", "", -1, "...", null);
                    TopicInputData inputData = fragment.inputData;
                    // The field is read directly here, so an unset inputData throws at this point,
                    // after the loading flag has already been set.
                    if (inputData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inputData");
                        throw null;
                    }
                    // The quiz is tagged as a replay from review and keeps the current topic id
                    // and rail.
                    viewModel.quizInputData.setValue(new QuizInputData(topicId, joinedAnswers, inputData.getRail(), Source.Review, ActionType.Replay, fragment.getTitle()));
                    NavHostFragment.findNavController(fragment).navigate(R.id.show_quiz_fragment, new Bundle(), null);
                    return;
                }
                return;
            }
            case 3: {
                TopicReviewFragment fragment = (TopicReviewFragment) this.host;
                List topicList = fragment.getViewModel().globalTopicList;
                boolean isEmpty;
                // A null list counts as empty. In that case the search is skipped, and the
                // fragment keeps whatever topic it already holds.
                if (!(topicList == null || topicList.isEmpty())) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }
                if (!isEmpty) {
                    Iterable allTopics = fragment.getViewModel().globalTopicList;
                    Intrinsics.checkNotNullExpressionValue(allTopics, "viewModel.globalTopicList");
                    ArrayList matchingTopics = new ArrayList();
                    // Collects every topic whose id equals the fragment's topicId; the topicId
                    // check runs once per item.
                    for (Object item : allTopics) {
                        String itemTopicId = ((Topic) item).getTopic_id();
                        String topicId = fragment.topicId;
                        if (topicId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("topicId");
                            throw null;
                        }
                        if (Intrinsics.areEqual(itemTopicId, topicId)) {
                            matchingTopics.add(item);
                        }
                    }
                    // The next topic is the one after the first match; a match at index 2, for
                    // example, sets the current index to 3. If no topic matches, get(0) throws
                    // IndexOutOfBoundsException.
                    fragment.setCurrentIndex(fragment.getViewModel().globalTopicList.indexOf(matchingTopics.get(0)) + 1);
                    // When the match is the last topic, the index equals the size, so the held
                    // topic stays unchanged instead of being read past the end.
                    if (fragment.getCurrentIndex() < fragment.getViewModel().globalTopicList.size()) {
                        fragment.setTopic((Topic) fragment.getViewModel().globalTopicList.get(fragment.getCurrentIndex()));
                    }
                }
                fragment.getViewModel().setLoading(true);
                // With no topic held, the loading flag stays on and the user is sent back to the
                // topic screen.
                if (fragment.getTopic() == null) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.back_to_topic, new Bundle(), null);
                    return;
                }
                TopicsViewModel viewModel = fragment.getViewModel();
                Topic nextTopic = fragment.getTopic();
                Intrinsics.checkNotNull(nextTopic);
                String topic_id = nextTopic.getTopic_id();
                TopicInputData inputData = fragment.getInputData();
                // The next topic opens as a new visit from the topic source with an empty concept
                // id. Its slug goes where the review paths pass the screen title.
                viewModel.conceptInputData.setValue(new ConceptInputData(topic_id, "", inputData.getRail(), Source.Topic, ActionType.New, nextTopic.getSlug()));
                viewModel = fragment.getViewModel();
                Topic conceptTopic = fragment.getTopic();
                Intrinsics.checkNotNull(conceptTopic);
                // The background image is chosen by passing the current index, so it follows the
                // topic's position in the global list.
                viewModel.topicData.setValue(new TopicDataForConcept(conceptTopic.getTopic_name(), Utils.INSTANCE.getBackgroundImageResource(fragment.getCurrentIndex())));
                NavHostFragment.findNavController(fragment).navigate(ConceptDirections.builder());
                return;
            }
            case 4:
                // The sheet depends on the record's learn object type: the quiz type shows the
                // learning currency formula, the exam type shows the knowledge currency formula,
                // and any other type does nothing.
                if (Intrinsics.areEqual(((TopicReviewFragment) this.host).getLearningRecordData().getLearn_object().getType(), LearnType.QUIZ.getValue())) {
                    ((TopicReviewFragment) this.host).showFormulaSheet("learning_currency_formula");
                    return;
                } else if (Intrinsics.areEqual(((TopicReviewFragment) this.host).getLearningRecordData().getLearn_object().getType(), LearnType.EXAM.getValue())) {
                    ((TopicReviewFragment) this.host).showFormulaSheet("knowledge_currency_formula");
                    return;
                } else {
                    return;
                }
            // Shows the time accuracy sheet whatever the learn type is.
            case 5:
                ((TopicReviewFragment) this.host).showFormulaSheet("time_accuracy");
                return;
            case 6:
                // Uses the same type test as kind 4 to choose between the accuracy sheet and the
                // treasure accuracy sheet; any other type does nothing.
                if (Intrinsics.areEqual(((TopicReviewFragment) this.host).getLearningRecordData().getLearn_object().getType(), LearnType.QUIZ.getValue())) {
                    ((TopicReviewFragment) this.host).showFormulaSheet("accuracy");
                    return;
                } else if (Intrinsics.areEqual(((TopicReviewFragment) this.host).getLearningRecordData().getLearn_object().getType(), LearnType.EXAM.getValue())) {
                    ((TopicReviewFragment) this.host).showFormulaSheet("treasure_accuracy");
                    return;
                } else {
                    return;
                }
            // Prepares the review bottom sheet, which must already be created: it wires the back
            // button, sets a height ratio of 1.0 on the sheet's layout, attaches the review
            // adapter, and then loads the questions mapped to this learning record.
            case 7: {
                TopicReviewFragment fragment = (TopicReviewFragment) this.host;
                androidx.appcompat.app.AppCompatDialog backButtonSheet = fragment.reviewBottomSheet;
                if (backButtonSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewBottomSheet");
                    throw null;
                }
                ((ImageView) backButtonSheet.findViewById(ViewIds.back_button_review)).setOnClickListener(new TopicReviewCloseListener(fragment));
                Objects.requireNonNull(ViewHeightHelper.Companion);
                ViewHeightHelper viewHeightHelper = ViewHeightHelper.INSTANCE;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                androidx.appcompat.app.AppCompatDialog layoutSheet = fragment.reviewBottomSheet;
                if (layoutSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewBottomSheet");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) layoutSheet.findViewById(ViewIds.review_bottom_sheet);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "reviewBottomSheet.review_bottom_sheet");
                viewHeightHelper.setHeightRatio(context, constraintLayout, 1.0f);
                com.google.android.material.bottomsheet.BottomSheetDialog reviewBottomSheet = fragment.reviewBottomSheet;
                if (reviewBottomSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reviewBottomSheet");
                    throw null;
                }
                ViewPager2 viewPager = (ViewPager2) reviewBottomSheet.findViewById(ViewIds.fragment_review_viewpager);
                Intrinsics.checkNotNullExpressionValue(viewPager, "reviewBottomSheet.fragment_review_viewpager");
                // The adapter is attached before the questions arrive; the observer below is given
                // the loaded result together with the sheet.
                viewPager.setAdapter(fragment.getReviewAdapter());
                StringBuilder message = new StringBuilder().append("--> ");
                LearningRecord learningRecord = fragment.learningRecordData;
                if (learningRecord == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("learningRecordData");
                    throw null;
                }
                // Logs the mapped child ids at error level under the tag mappedChildObjects.
                Log.e("mappedChildObjects", message.append(learningRecord.getLearn_object().getMappedChildObjectIds()).toString());
                TopicsViewModel viewModel = fragment.getViewModel();
                LearningRecord record = fragment.learningRecordData;
                if (record == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("learningRecordData");
                    throw null;
                }
                List<String> mappedChildObjectIds = record.getLearn_object().getMappedChildObjectIds();
                // The query's LiveData is observed with the fragment's view lifecycle owner, so
                // delivery stops once the view is destroyed; a new observer is registered on every
                // click.
                viewModel.repository.loadTreasureQuestionsByQuestionId(mappedChildObjectIds).observe(fragment.getViewLifecycleOwner(), new ReviewBottomSheetObserver<>(fragment, reviewBottomSheet));
                return;
            }
            // Any kind other than 0 to 7 throws a NullPointerException.
            default:
                throw null;
        }
    }
}
