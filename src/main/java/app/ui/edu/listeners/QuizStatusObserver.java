/*
 * Reacts to the status of a learning record lookup for the quiz. LOADING shows the activity's
 * loading dialog, and SUCCESS or ERROR dismiss it, so the host activity must be an EduActivity. On
 * SUCCESS the records decide what happens next. Any record whose verb is not the revised verb
 * sends the user to topic review for the current chapter. An empty result, or one where every
 * record is revised, starts a new Treasure quiz on the current chapter. Both paths read the
 * application's static currentChapter, which must be set.
 */
package app.ui.edu.listeners;

import android.os.Bundle;
import androidx.lifecycle.Observer;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.model.lrs.LearningRecord;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.utils.ActionType;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.utils.Source;
import com.selriro.stepapp.utils.Verb;
import com.selriro.stepapp.vo.Chapter;
import com.selriro.stepapp.vo.QuizInputData;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;
import app.topics.viewmodel.TopicsViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Drives the quiz screen from a status resource: SUCCESS, ERROR and LOADING each have a branch.
 */
public final class QuizStatusObserver<T> implements Observer {
    public final QuizFragment fragment;

    public QuizStatusObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        boolean isEmpty;
        Resource resource = (Resource) obj;
        Status status = resource.getStatus();
        if (status == Status.SUCCESS) {
            ((EduActivity) this.fragment.requireActivity()).dismissLoadingDialogs();
            Collection data = (Collection) resource.getData();
            if (data == null || data.isEmpty()) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (isEmpty) {
                // Starting a quiz clears earlier selections first. It then sets new input data
                // built from the current chapter's id and slug, the rail of the fragment's current
                // quiz input, Source.Topic and ActionType.New.
                QuizFragment quizFragment = this.fragment;
                quizFragment.getViewModel().clearSelections();
                TopicsViewModel viewModel = quizFragment.getViewModel();
                SelriRoApplication.Companion companion = SelriRoApplication.Companion;
                Objects.requireNonNull(companion);
                Chapter chapter = SelriRoApplication.currentChapter;
                Intrinsics.checkNotNull(chapter);
                String chapter_id = chapter.getChapter_id();
                Rail rail = this.fragment.getQuizInputData().getRail();
                Source source = Source.Topic;
                ActionType actionType = ActionType.New;
                Chapter chapter2 = SelriRoApplication.currentChapter;
                Intrinsics.checkNotNull(chapter2);
                viewModel.quizInputData.setValue(new QuizInputData(chapter_id, "Treasure", rail, source, actionType, chapter2.getSlug()));
                // Hides percentB and shows optionALayout; the fallback at the end of this branch
                // does the same toggle.
                View quizCorrect = this.fragment.getFragmentQuizBinding().percentB;
                Intrinsics.checkNotNullExpressionValue(quizCorrect, "fragmentQuizBinding.quizCorrect");
                quizCorrect.setVisibility(View.GONE);
                ViewGroup viewGroup = this.fragment.getFragmentQuizBinding().optionALayout;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "fragmentQuizBinding.quizMain");
                viewGroup.setVisibility(View.VISIBLE);
                return;
            }
            // records of this chapter that are not marked as revised yet
            ArrayList arrayList = new ArrayList();
            for (Object record : (Iterable) resource.getData()) {
                // Example: one record with the revised verb and one with any other verb leave one
                // record, so the screen goes to review; two revised records leave none and fall
                // through to a new quiz.
                if (!Intrinsics.areEqual(((LearningRecord) record).getVerb(), Verb.REVISED.getVerb())) {
                    arrayList.add(record);
                }
            }
            if (!arrayList.isEmpty()) {
                ArrayList arrayList2 = new ArrayList();
                Objects.requireNonNull(SelriRoApplication.Companion);
                Chapter chapter3 = SelriRoApplication.currentChapter;
                Intrinsics.checkNotNull(chapter3);
                // Only the current chapter's id goes into the topic list, however many records
                // were found.
                arrayList2.add(chapter3.getChapter_id());
                this.fragment.getViewModel().setLrsTopics(arrayList2);
                // The source is set before navigating so that it already holds Quiz when the
                // destination starts.
                this.fragment.getViewModel().source.setValue(Source.Quiz);
                NavHostFragment.findNavController(this.fragment).navigate(R.id.from_quiz_to_topic_review, new Bundle(), null);
                // Returning here keeps the new-quiz setup below from also running.
                return;
            }
            // Reached only when every record is revised. This repeats the empty-result setup step
            // for step, so any change to one copy needs the same change in the other.
            QuizFragment quizFragment2 = this.fragment;
            quizFragment2.getViewModel().clearSelections();
            TopicsViewModel viewModel2 = quizFragment2.getViewModel();
            SelriRoApplication.Companion companion2 = SelriRoApplication.Companion;
            Objects.requireNonNull(companion2);
            Chapter chapter4 = SelriRoApplication.currentChapter;
            Intrinsics.checkNotNull(chapter4);
            String chapter_id2 = chapter4.getChapter_id();
            Rail rail2 = this.fragment.getQuizInputData().getRail();
            Source source2 = Source.Topic;
            ActionType actionType2 = ActionType.New;
            Chapter chapter5 = SelriRoApplication.currentChapter;
            Intrinsics.checkNotNull(chapter5);
            viewModel2.quizInputData.setValue(new QuizInputData(chapter_id2, "Treasure", rail2, source2, actionType2, chapter5.getSlug()));
            View quizCorrect2 = this.fragment.getFragmentQuizBinding().percentB;
            Intrinsics.checkNotNullExpressionValue(quizCorrect2, "fragmentQuizBinding.quizCorrect");
            quizCorrect2.setVisibility(View.GONE);
            ViewGroup viewGroup2 = this.fragment.getFragmentQuizBinding().optionALayout;
            Intrinsics.checkNotNullExpressionValue(viewGroup2, "fragmentQuizBinding.quizMain");
            viewGroup2.setVisibility(View.VISIBLE);
        } else if (status == Status.ERROR) {
            ((EduActivity) this.fragment.requireActivity()).dismissLoadingDialogs();
            // ERROR closes the dialog and leaves the quiz without touching any view-model
            // state.
            this.fragment.handleClose();
        } else if (status == Status.LOADING) {
            ((EduActivity) this.fragment.requireActivity()).showLoadingDialog();
        }
    }
}
