/*
 * Routes every click on the quiz screen through one switch on actionId, casting the stored
 * fragment to QuizFragment and driving it and its TopicsViewModel directly. The true and false
 * answer actions (4 and 5) stop the countdown and the player and append the elapsed time and the
 * chosen letter to view-model lists. They then either record a correct answer and advance to the
 * next question, or reveal the incorrect panel with the solution text or image. Action 3 later
 * hides that panel and shows a question again. Other actions navigate to the concept or topic
 * screens through the NavHostFragment controller, close overlays, or open the review sheet, whose
 * content arrives through LiveData observers tied to the fragment's view lifecycle.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.model.lrs.LearningRecord;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.utils.LearnType;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.utils.Verb;
import com.selriro.stepapp.vo.Chapter;
import com.selriro.stepapp.vo.ConceptInputData;
import com.selriro.stepapp.vo.Question;
import com.selriro.stepapp.vo.QuizInputData;
import com.selriro.stepapp.vo.Topic;
import com.selriro.stepapp.vo.TopicDataForConcept;

import app.startup.ViewIds;
import app.dialog.ViewHeightHelper;
import app.topics.viewmodel.TopicsViewModel;
import app.ui.edu.listeners.QuizFragmentDirections;
import app.ui.edu.listeners.QuizReviewAnswersObserver;
import app.ui.edu.listeners.QuizReviewDismissClickListener;
import app.ui.edu.listeners.QuizStatusObserver;
import app.ui.edu.listeners.QuizTreasureQuestionsObserver;

import java.util.List;
import java.util.Objects;

/**
 * Click listener shared by the views of {@link QuizFragment}; {@code actionId} selects which action runs.
 */
public final class QuizClickListener implements View.OnClickListener {

    /**
     * Set once at construction, so one instance always runs the same branch of onClick; values
     * outside 0 to 11 reach the default branch.
     */
    public final int actionId;
    /**
     * Held as Object and cast to QuizFragment inside every numbered branch, so passing anything
     * else fails with a ClassCastException on the first click rather than at construction.
     */
    public final Object fragment;

    /**
     * Runs on the main thread as a View click callback; the view argument is never read, so all
     * context comes from actionId and the stored fragment.
     */
    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                ((QuizFragment) this.fragment).getViewModel().clearSelections();
                QuizFragment quizFragment = (QuizFragment) this.fragment;
                TopicsViewModel topicsViewModel = quizFragment.getViewModel();
                Chapter findCurrentChapter = SelriRoApplication.currentChapter;
                // Fails fast with a NullPointerException when the application has no current
                // chapter; by then the selections above are already cleared.
                Objects.requireNonNull(findCurrentChapter);
                // The observer is bound to the view lifecycle owner, so it stops receiving updates
                // once the fragment's view is destroyed, even if the LiveData lives on.
                topicsViewModel.loadTreasureLrsRecords(findCurrentChapter.getChapter_id()).observe(quizFragment.getViewLifecycleOwner(), new QuizStatusObserver<>(quizFragment));
                return;
            }
            case 1: {
                ((QuizFragment) this.fragment).handleClose();
                return;
            }
            case 2: {
                TopicsViewModel topicsViewModel = ((QuizFragment) this.fragment).getViewModel();
                QuizInputData quizInputData = ((QuizFragment) this.fragment).getQuizInputData();
                // Builds the concept request from the current concept id plus the quiz's topic id,
                // rail, source, action type and slug; action 10 builds the same request with an
                // empty concept id.
                ConceptInputData conceptInputData = new ConceptInputData(quizInputData.getTopicId(), ((QuizFragment) this.fragment).getCurrentConceptId(), ((QuizFragment) this.fragment).quizInputData.getRail(), ((QuizFragment) this.fragment).getQuizInputData().getSource(), ((QuizFragment) this.fragment).getQuizInputData().getActionType(), ((QuizFragment) this.fragment).getQuizInputData().getSlug());
                // setValue needs the main thread, which click callbacks provide, and the value is
                // stored before navigating so it is already in the shared view model when the
                // concept destination starts.
                topicsViewModel.conceptInputData.setValue(conceptInputData);
                NavHostFragment.findNavController((QuizFragment) this.fragment).navigate(QuizFragmentDirections.actionToConcept());
                return;
            }
            case 3: {
                ((QuizFragment) this.fragment).setCurrentVerb(Verb.RELAUNCHED);
                ImageView questionImage = ((QuizFragment) this.fragment).getFragmentQuizBinding().selectedA;
                questionImage.setVisibility(View.GONE);
                View incorrectView = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                // findViewById searches only the panel's own subtree, so these ids must belong to
                // views inside that layout.
                ImageView imageView = (ImageView) incorrectView.findViewById(ViewIds.imgIncorrectContent);
                imageView.setVisibility(View.GONE);
                View incorrectView2 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                // INVISIBLE rather than GONE keeps the panel's space in the layout while hiding
                // it.
                incorrectView2.setVisibility(View.INVISIBLE);
                ViewGroup quizMain = ((QuizFragment) this.fragment).getFragmentQuizBinding().optionALayout;
                quizMain.setVisibility(View.VISIBLE);
                // In EXAM mode the missed question is skipped: the index moves on by one before
                // showing, so index 2 becomes 3. Other learn types show the same index again so
                // the question can be retried.
                if (((QuizFragment) this.fragment).getLearnType() == LearnType.EXAM) {
                    QuizFragment quizFragment2 = (QuizFragment) this.fragment;
                    quizFragment2.setCurrentQuestionIndex(quizFragment2.getCurrentQuestionIndex() + 1);
                    quizFragment2.showCurrentQuestion();
                    return;
                }
                ((QuizFragment) this.fragment).showCurrentQuestion();
                return;
            }
            case 4: {
                QuizFragment quizFragment3 = (QuizFragment) this.fragment;
                // Guards against clicks after the last question: when the index equals the list
                // size, for example 10 of 10, nothing happens, which also keeps the get calls
                // below in range.
                if (quizFragment3.getCurrentQuestionIndex() < quizFragment3.getQuestions().size()) {
                    ((QuizFragment) this.fragment).setCurrentVerb(Verb.ANSWERED);
                    // The timer can be null, so it is checked before cancel.
                    CountDownTimer countDownTimer = ((QuizFragment) this.fragment).getCountDownTimer();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    System.out.println("CurrentQuest :" + ((QuizFragment) this.fragment).getElapsedTime());
                    TopicsViewModel topicsViewModel2 = ((QuizFragment) this.fragment).getViewModel();
                    // lastId grows by each answer's elapsed time, so answers taking 4 and 6 raise
                    // it by 10 in total, while selectedIds keeps each value as a separate entry.
                    topicsViewModel2.lastId += ((QuizFragment) this.fragment).getElapsedTime();
                    ((QuizFragment) this.fragment).getViewModel().selectedIds.add(Long.valueOf(((QuizFragment) this.fragment).getElapsedTime()));
                    ((QuizFragment) this.fragment).getViewModel().tempNames.add("T");
                    System.out.println("User Resp :" + ((QuizFragment) this.fragment).getViewModel().tempNames);
                    System.out.println("User RespC " + ((QuizFragment) this.fragment).getViewModel().tempSlugs);
                    Button button = ((QuizFragment) this.fragment).getFragmentQuizBinding().optionBButton;
                    // Clears the activated state of optionBButton; action 5 does the same for
                    // optionAButton.
                    button.setActivated(false);
                    System.out.println(quizFragment3.getQuestions().get(quizFragment3.getCurrentQuestionIndex()).getAnswer());
                    ((QuizFragment) this.fragment).stopAndReleasePlayer();
                    // Objects.equals treats a null answer as not equal to T, so such a question
                    // takes the incorrect path instead of throwing.
                    if (Objects.equals(quizFragment3.getQuestions().get(quizFragment3.getCurrentQuestionIndex()).getAnswer(), "T")) {
                        // updateAnswer runs while the index still points at the answered question;
                        // the index is raised only afterwards, so showCurrentQuestion displays the
                        // next one.
                        quizFragment3.updateAnswer(quizFragment3.getQuestions().get(quizFragment3.getCurrentQuestionIndex()).getConcept_id());
                        quizFragment3.setCurrentQuestionIndex(quizFragment3.getCurrentQuestionIndex() + 1);
                        quizFragment3.playSound(R.raw.right_answer);
                        ((QuizFragment) this.fragment).showCurrentQuestion();
                        return;
                    }
                    // Wrong answer: count is unboxed, raised by one and reboxed, and the index is
                    // left unchanged so that action 3 decides whether to retry or skip.
                    TopicsViewModel viewModel = ((QuizFragment) this.fragment).getViewModel();
                    viewModel.count = viewModel.count.intValue() + 1;
                    ((QuizFragment) this.fragment).playSound(R.raw.wrong_answer);
                    CountDownTimer countDownTimer2 = ((QuizFragment) this.fragment).getCountDownTimer();
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                    }
                    View incorrectView5 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                    ((ImageView) incorrectView5.findViewById(ViewIds.imageView_island)).setImageResource(R.drawable.inocrrect_times_up);
                    View incorrectView6 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                    // The incorrect panel becomes visible and the option layout INVISIBLE, the
                    // reverse of what action 3 restores.
                    incorrectView6.setVisibility(View.VISIBLE);
                    ViewGroup quizMain7 = ((QuizFragment) this.fragment).getFragmentQuizBinding().optionALayout;
                    quizMain7.setVisibility(View.INVISIBLE);
                    // TextUtils.isEmpty is true for null or empty, so a question with no solution
                    // image shows the text solution on the rounded background; otherwise the image
                    // is loaded and the text is hidden.
                    if (TextUtils.isEmpty(quizFragment3.getQuestions().get(quizFragment3.getCurrentQuestionIndex()).getQuestion_sol_image())) {
                        View incorrectView8 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        ImageView imageView2 = (ImageView) incorrectView8.findViewById(ViewIds.imgIncorrectContent);
                        imageView2.setVisibility(View.GONE);
                        View incorrectView9 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        CardView cardView = (CardView) incorrectView9.findViewById(ViewIds.inCorrectCardView);
                        cardView.setBackground(((QuizFragment) this.fragment).requireContext().getDrawable(R.drawable.quiz_rounded_bg));
                        View incorrectView10 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        TextView textView = (TextView) incorrectView10.findViewById(ViewIds.textView_correct_answer);
                        textView.setVisibility(View.VISIBLE);
                        // Html.fromHtml with a flags argument exists from API 24, so older devices
                        // go through HtmlCompat instead; both parse the decoded solution string.
                        if (Build.VERSION.SDK_INT >= 24) {
                            View incorrectView11 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                            TextView solution = (TextView) incorrectView11.findViewById(ViewIds.textView_correct_answer);
                            Question question = quizFragment3.getQuestions().get(quizFragment3.getCurrentQuestionIndex());
                            // decodeString is called on the current question with that same
                            // question's solution.
                            solution.setText(Html.fromHtml(question.decodeString(quizFragment3.getQuestions().get(quizFragment3.getCurrentQuestionIndex()).getSolution()), 63));
                        } else {
                            View incorrectView12 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                            TextView solution2 = (TextView) incorrectView12.findViewById(ViewIds.textView_correct_answer);
                            Question question2 = quizFragment3.getQuestions().get(quizFragment3.getCurrentQuestionIndex());
                            solution2.setText(HtmlCompat.fromHtml(question2.decodeString(quizFragment3.getQuestions().get(quizFragment3.getCurrentQuestionIndex()).getSolution()), 0));
                        }
                        // textView9 is looked up by R.id rather than ViewIds, and its colour
                        // follows the card background: primary on the rounded card, white on the
                        // blue one.
                        TextView textView2 = (TextView) ((QuizFragment) this.fragment).getFragmentQuizBinding().divider.findViewById(R.id.textView9);
                        Resources resources = ((QuizFragment) this.fragment).getResources();
                        textView2.setTextColor(resources.getColor(R.color.colorPrimary));
                    } else {
                        View incorrectView13 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        ImageView imageView3 = (ImageView) incorrectView13.findViewById(ViewIds.imgIncorrectContent);
                        imageView3.setVisibility(View.VISIBLE);
                        RequestManager requestManager = Glide.with(((QuizFragment) this.fragment).requireContext());
                        // Glide loads the solution image asynchronously and, with
                        // DiskCacheStrategy.ALL, keeps it in the disk cache so a later load of the
                        // same image can be served from there.
                        RequestBuilder requestBuilder = (RequestBuilder) requestManager.load(quizFragment3.getQuestions().get(quizFragment3.getCurrentQuestionIndex()).getQuestion_sol_image()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                        View incorrectView14 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        requestBuilder.into((ImageView) incorrectView14.findViewById(ViewIds.imgIncorrectContent));
                        View incorrectView15 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        CardView cardView2 = (CardView) incorrectView15.findViewById(ViewIds.inCorrectCardView);
                        cardView2.setBackground(((QuizFragment) this.fragment).requireContext().getDrawable(R.drawable.blue_round_rect));
                        View incorrectView16 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        TextView textView3 = (TextView) incorrectView16.findViewById(ViewIds.textView_correct_answer);
                        textView3.setVisibility(View.GONE);
                        TextView textView4 = (TextView) ((QuizFragment) this.fragment).getFragmentQuizBinding().divider.findViewById(R.id.textView9);
                        Resources resources2 = ((QuizFragment) this.fragment).getResources();
                        textView4.setTextColor(resources2.getColor(R.color.white));
                    }
                    View incorrectView17 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                    TextView textView5 = (TextView) incorrectView17.findViewById(ViewIds.title_message);
                    // Both the text and image branches end by setting the panel title to the
                    // incorrect string.
                    textView5.setText(((QuizFragment) this.fragment).getString(R.string.incorrect));
                    return;
                }
                // Out-of-range index: returns with nothing recorded and no view changed.
                return;
            }
            case 5: {
                QuizFragment quizFragment4 = (QuizFragment) this.fragment;
                // Same bounds guard as action 4, so a click past the last question does nothing.
                if (quizFragment4.getCurrentQuestionIndex() < quizFragment4.getQuestions().size()) {
                    Button button2 = ((QuizFragment) this.fragment).getFragmentQuizBinding().optionAButton;
                    button2.setActivated(false);
                    CountDownTimer countDownTimer3 = ((QuizFragment) this.fragment).getCountDownTimer();
                    if (countDownTimer3 != null) {
                        countDownTimer3.cancel();
                    }
                    ((QuizFragment) this.fragment).getViewModel().tempNames.add("F");
                    System.out.println("User Resp :" + ((QuizFragment) this.fragment).getViewModel().tempNames);
                    System.out.println("User RespC " + ((QuizFragment) this.fragment).getViewModel().tempSlugs);
                    System.out.println("CurrentQuest :" + ((QuizFragment) this.fragment).getElapsedTime());
                    TopicsViewModel topicsViewModel3 = ((QuizFragment) this.fragment).getViewModel();
                    topicsViewModel3.lastId += ((QuizFragment) this.fragment).getElapsedTime();
                    ((QuizFragment) this.fragment).getViewModel().selectedIds.add(Long.valueOf(((QuizFragment) this.fragment).getElapsedTime()));
                    ((QuizFragment) this.fragment).setCurrentVerb(Verb.ANSWERED);
                    ((QuizFragment) this.fragment).stopAndReleasePlayer();
                    // A null answer does not equal F either, so it also counts as wrong.
                    if (Objects.equals(quizFragment4.getQuestions().get(quizFragment4.getCurrentQuestionIndex()).getAnswer(), "F")) {
                        quizFragment4.updateAnswer(quizFragment4.getQuestions().get(quizFragment4.getCurrentQuestionIndex()).getConcept_id());
                        quizFragment4.setCurrentQuestionIndex(quizFragment4.getCurrentQuestionIndex() + 1);
                        quizFragment4.playSound(R.raw.right_answer);
                        ((QuizFragment) this.fragment).showCurrentQuestion();
                        return;
                    }
                    // From here the incorrect panel is built as in action 4, except that the
                    // island image is set before count is raised.
                    View incorrectView18 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                    ((ImageView) incorrectView18.findViewById(ViewIds.imageView_island)).setImageResource(R.drawable.inocrrect_times_up);
                    TopicsViewModel viewModel2 = ((QuizFragment) this.fragment).getViewModel();
                    viewModel2.count = viewModel2.count.intValue() + 1;
                    ((QuizFragment) this.fragment).playSound(R.raw.wrong_answer);
                    CountDownTimer countDownTimer4 = ((QuizFragment) this.fragment).getCountDownTimer();
                    if (countDownTimer4 != null) {
                        countDownTimer4.cancel();
                    }
                    View incorrectView19 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                    incorrectView19.setVisibility(View.VISIBLE);
                    ViewGroup quizMain20 = ((QuizFragment) this.fragment).getFragmentQuizBinding().optionALayout;
                    quizMain20.setVisibility(View.INVISIBLE);
                    if (TextUtils.isEmpty(quizFragment4.getQuestions().get(quizFragment4.getCurrentQuestionIndex()).getQuestion_sol_image())) {
                        View incorrectView21 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        ImageView imageView4 = (ImageView) incorrectView21.findViewById(ViewIds.imgIncorrectContent);
                        imageView4.setVisibility(View.GONE);
                        View incorrectView22 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        CardView cardView3 = (CardView) incorrectView22.findViewById(ViewIds.inCorrectCardView);
                        cardView3.setBackground(((QuizFragment) this.fragment).requireContext().getDrawable(R.drawable.quiz_rounded_bg));
                        View incorrectView23 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        TextView textView6 = (TextView) incorrectView23.findViewById(ViewIds.textView_correct_answer);
                        textView6.setVisibility(View.VISIBLE);
                        View incorrectView24 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        TextView textView7 = (TextView) incorrectView24.findViewById(ViewIds.textView_correct_answer);
                        Question question3 = quizFragment4.getQuestions().get(quizFragment4.getCurrentQuestionIndex());
                        textView7.setText(question3.decodeString(quizFragment4.getQuestions().get(quizFragment4.getCurrentQuestionIndex()).getSolution()));
                        TextView textView8 = (TextView) ((QuizFragment) this.fragment).getFragmentQuizBinding().divider.findViewById(R.id.textView9);
                        Resources resources3 = ((QuizFragment) this.fragment).getResources();
                        textView8.setTextColor(resources3.getColor(R.color.colorPrimary));
                    } else {
                        View incorrectView25 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        ImageView imageView5 = (ImageView) incorrectView25.findViewById(ViewIds.imgIncorrectContent);
                        imageView5.setVisibility(View.VISIBLE);
                        RequestManager requestManager2 = Glide.with(((QuizFragment) this.fragment).requireContext());
                        RequestBuilder requestBuilder2 = (RequestBuilder) requestManager2.load(quizFragment4.getQuestions().get(quizFragment4.getCurrentQuestionIndex()).getQuestion_sol_image()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                        View incorrectView26 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        requestBuilder2.into((ImageView) incorrectView26.findViewById(ViewIds.imgIncorrectContent));
                        View incorrectView27 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        CardView cardView4 = (CardView) incorrectView27.findViewById(ViewIds.inCorrectCardView);
                        cardView4.setBackground(((QuizFragment) this.fragment).requireContext().getDrawable(R.drawable.blue_round_rect));
                        View incorrectView28 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                        TextView textView9 = (TextView) incorrectView28.findViewById(ViewIds.textView_correct_answer);
                        textView9.setVisibility(View.GONE);
                        TextView textView10 = (TextView) ((QuizFragment) this.fragment).getFragmentQuizBinding().divider.findViewById(R.id.textView9);
                        Resources resources4 = ((QuizFragment) this.fragment).getResources();
                        textView10.setTextColor(resources4.getColor(R.color.white));
                    }
                    View incorrectView29 = ((QuizFragment) this.fragment).getFragmentQuizBinding().divider;
                    TextView textView11 = (TextView) incorrectView29.findViewById(ViewIds.title_message);
                    textView11.setText(((QuizFragment) this.fragment).getString(R.string.incorrect));
                    return;
                }
                return;
            }
            case 6: {
                ((QuizFragment) this.fragment).setOverlayVisible(false);
                return;
            }
            case 7: {
                ((QuizFragment) this.fragment).setOverlayVisible(false);
                return;
            }
            case 8: {
                ((QuizFragment) this.fragment).setOverlayVisible(false);
                return;
            }
            case 9: {
                QuizFragment quizFragment5 = (QuizFragment) this.fragment;
                // Each findViewById on the sheet returns null if the sheet lacks that id, and the
                // call that follows would then throw a NullPointerException.
                AppCompatDialog bottomSheetDialog = quizFragment5.reviewAnswersBottomSheet;
                ((ImageView) bottomSheetDialog.findViewById(ViewIds.back_button_review)).setOnClickListener(new QuizReviewDismissClickListener(quizFragment5));
                ViewHeightHelper instance = ViewHeightHelper.INSTANCE;
                Context requireContext = quizFragment5.requireContext();
                AppCompatDialog bottomSheetDialog2 = quizFragment5.reviewAnswersBottomSheet;
                ConstraintLayout constraintLayout = (ConstraintLayout) bottomSheetDialog2.findViewById(ViewIds.review_bottom_sheet);
                instance.setHeightRatio(requireContext, constraintLayout, 1.0f);
                BottomSheetDialog reviewBottomSheet = quizFragment5.reviewAnswersBottomSheet;
                ViewPager2 viewPager2 = (ViewPager2) reviewBottomSheet.findViewById(ViewIds.fragment_review_viewpager);
                // The adapter is attached before any questions load, so the pager already exists
                // when the observer below delivers data.
                viewPager2.setAdapter(quizFragment5.getReviewAnswersAdapter());
                StringBuilder builder = new StringBuilder().append("--> ");
                LearningRecord learningRecord = quizFragment5.learningRecord;
                // learningRecord and its learn object must be non-null here, or this log line
                // throws before any loading starts.
                Log.e("reviewAnswers", builder.append(learningRecord.getLearn_object().getMappedChildObjectIds()).toString());
                LiveData data;
                LifecycleOwner owner;
                Observer observer;
                // EXAM loads treasure questions, and every other type loads regular questions by id.
                if (quizFragment5.getLearnType() != LearnType.EXAM) {
                    StringBuilder sizeBuilder = new StringBuilder().append("size - ");
                    LearningRecord learningRecord1 = quizFragment5.learningRecord;
                    StringBuilder idsBuilder = sizeBuilder.append(learningRecord1.getLearn_object().getMappedChildObjectIds().size()).append("ELSE --> ");
                    LearningRecord learningRecord2 = quizFragment5.learningRecord;
                    Log.e("reviewAnswers", idsBuilder.append(learningRecord2.getLearn_object().getMappedChildObjectIds()).toString());
                    TopicsViewModel viewModel5 = quizFragment5.getViewModel();
                    LearningRecord learningRecord3 = quizFragment5.learningRecord;
                    List<String> mappedChildObjectIds = learningRecord3.getLearn_object().getMappedChildObjectIds();
                    // Questions are fetched by the ids mapped in the learning record; a null
                    // LiveData ends the click with the back button, height and adapter already set
                    // but no observer attached.
                    data = viewModel5.repository.loadQuestionsByQuestionId(mappedChildObjectIds);
                    if (data == null) {
                        return;
                    }
                    owner = quizFragment5.getViewLifecycleOwner();
                    observer = new QuizReviewAnswersObserver<>(quizFragment5, reviewBottomSheet);
                } else {
                    TopicsViewModel viewModel6 = quizFragment5.getViewModel();
                    LearningRecord learningRecord1 = quizFragment5.learningRecord;
                    List<String> mappedChildObjectIds = learningRecord1.getLearn_object().getMappedChildObjectIds();
                    data = viewModel6.repository.loadTreasureQuestionsByQuestionId(mappedChildObjectIds);
                    if (data == null) {
                        return;
                    }
                    owner = quizFragment5.getViewLifecycleOwner();
                    observer = new QuizTreasureQuestionsObserver<>(quizFragment5, reviewBottomSheet);
                }
                // One observe call serves both branches, so every click registers a new observer
                // on the LiveData the repository returns.
                data.observe(owner, observer);
                return;
            }
            case 10: {
                TopicsViewModel topicsViewModel4 = ((QuizFragment) this.fragment).getViewModel();
                QuizInputData quizInputData2 = ((QuizFragment) this.fragment).getQuizInputData();
                // Same concept request as action 2, except that the concept id is empty.
                ConceptInputData conceptInputData2 = new ConceptInputData(quizInputData2.getTopicId(), "", ((QuizFragment) this.fragment).getQuizInputData().getRail(), ((QuizFragment) this.fragment).getQuizInputData().getSource(), ((QuizFragment) this.fragment).getQuizInputData().getActionType(), ((QuizFragment) this.fragment).getQuizInputData().getSlug());
                topicsViewModel4.conceptInputData.setValue(conceptInputData2);
                NavHostFragment.findNavController((QuizFragment) this.fragment).navigate(QuizFragmentDirections.actionToConcept());
                return;
            }
            case 11: {
                ((QuizFragment) this.fragment).getViewModel().setLoading(true);
                QuizFragment quizFragment6 = (QuizFragment) this.fragment;
                // With a selected topic, navigation goes to the concept screen for that topic;
                // without one it goes to the topic fragment instead.
                if (quizFragment6.selectedTopic != null) {
                    TopicsViewModel viewModel3 = quizFragment6.getViewModel();
                    Topic topic = ((QuizFragment) this.fragment).selectedTopic;
                    Objects.requireNonNull(topic);
                    String topic_id = topic.getTopic_id();
                    Rail rail = ((QuizFragment) this.fragment).getQuizInputData().getRail();
                    // Unlike actions 2 and 10, the topic id and slug come from selectedTopic, not
                    // from the quiz input data; rail, source and action type still come from the
                    // quiz input.
                    ConceptInputData conceptInputData3 = new ConceptInputData(topic_id, "", rail, ((QuizFragment) this.fragment).getQuizInputData().getSource(), ((QuizFragment) this.fragment).getQuizInputData().getActionType(), ((QuizFragment) this.fragment).selectedTopic.getSlug());
                    viewModel3.conceptInputData.setValue(conceptInputData3);
                    TopicsViewModel viewModel4 = ((QuizFragment) this.fragment).getViewModel();
                    Topic topic2 = ((QuizFragment) this.fragment).selectedTopic;
                    Objects.requireNonNull(topic2);
                    String topic_name = topic2.getTopic_name();
                    // The background image resource is chosen from the fragment's background index
                    // and stored with the topic name as TopicDataForConcept before navigating.
                    int resIdByName = Utils.INSTANCE.getBackgroundImageResource(((QuizFragment) this.fragment).getBackgroundImageIndex());
                    TopicDataForConcept topicDataForConcept = new TopicDataForConcept(topic_name, resIdByName);
                    viewModel4.topicData.setValue(topicDataForConcept);
                    NavHostFragment.findNavController((QuizFragment) this.fragment).navigate(QuizFragmentDirections.actionToConcept());
                } else {
                    // Navigates by action id with an empty Bundle and no NavOptions.
                    NavHostFragment.findNavController(quizFragment6).navigate(R.id.action_quiz_fragment_to_topic_fragment, new Bundle(), null);
                }
                return;
            }
            default:
                // Any other actionId throws a NullPointerException, since throwing null raises
                // one.
                throw null;
        }
    }

    /**
     * Stores both values as given with no check, so an invalid id or fragment shows up only when
     * the view is clicked.
     */
    public QuizClickListener(int actionId, Object fragment) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
