/*
 * Runs the per-question countdown in QuizFragment. Each tick derives elapsed time from the total,
 * updates the seconds label, progress bar and needle rotation, and starts the countdown sound in
 * the last seconds. When the time runs out, it records the question as answered wrongly, updates
 * the view model's tallies and shows the times-up panel with the decoded solution. Elapsed
 * milliseconds are also written into the IntRef passed in, which the caller holds.
 */
package app.ui.edu.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.startup.ViewIds;
import app.topics.viewmodel.TopicsViewModel;
import com.SelriRo.SelriRo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.utils.Verb;
import com.selriro.stepapp.vo.Question;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QuizTimer extends CountDownTimer {
    public final QuizFragment fragment;
    public final long timeInMilliSeconds;
    public final Ref.IntRef elapsed;

    /**
     * j is the total used for the elapsed-time arithmetic, while CountDownTimer itself runs on j2
     * as the duration and j3 as the tick interval. Elapsed values are only right when j matches
     * j2.
     */
    public QuizTimer(QuizFragment quizFragment, long j, Ref.IntRef intRef, int i, long j2, long j3) {
        super(j2, j3);
        this.fragment = quizFragment;
        this.timeInMilliSeconds = j;
        this.elapsed = intRef;
    }

    @Override
    public void onFinish() {
        // Does nothing unless isAdded() returns true.
        if (this.fragment.isAdded()) {
            ImageView imageView = this.fragment.getFragmentQuizBinding().percentA;
            // Resets the needle and stops the timer the fragment holds, then swaps the answer
            // options for the result panel.
            imageView.setRotation(0.0f);
            CountDownTimer countDownTimer = this.fragment.getCountDownTimer();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            View view = this.fragment.getFragmentQuizBinding().divider;
            view.setVisibility(View.VISIBLE);
            ViewGroup viewGroup = this.fragment.getFragmentQuizBinding().optionALayout;
            viewGroup.setVisibility(View.INVISIBLE);
            TopicsViewModel viewModel = this.fragment.getViewModel();
            // Both tallies add a fixed 30000 for a timed-out question. count is a boxed Integer,
            // incremented by unboxing and reboxing.
            viewModel.lastId = viewModel.lastId + 30000L;
            this.fragment.getViewModel().selectedIds.add(Long.valueOf(30000L));
            TopicsViewModel viewModel1 = this.fragment.getViewModel();
            viewModel1.count = viewModel1.count.intValue() + 1;
            QuizFragment quizFragment = this.fragment;
            String answer = quizFragment.getQuestions().get(quizFragment.getCurrentQuestionIndex()).getAnswer();
            // Time ran out: record the opposite of the correct answer
            String response = "T";
            List<String> tempNames;
            // areEqual is null-safe. Only an answer of exactly "T" records "F"; "F", any other
            // string or null records "T".
            if (Intrinsics.areEqual(answer, "T")) {
                tempNames = this.fragment.getViewModel().tempNames;
                response = "F";
            } else {
                tempNames = this.fragment.getViewModel().tempNames;
            }
            tempNames.add(response);
            // Glide loads the times-up image into the result panel's image view. The panel's text
            // views then show the decoded solution and the time-up message.
            RequestBuilder<Drawable> load = Glide.with(this.fragment.requireContext()).load(Integer.valueOf(R.drawable.inocrrect_times_up));
            View view2 = this.fragment.getFragmentQuizBinding().divider;
            load.into((ImageView) view2.findViewById(ViewIds.imageView_island));
            view2 = this.fragment.getFragmentQuizBinding().divider;
            TextView textView = (TextView) view2.findViewById(ViewIds.textView_correct_answer);
            QuizFragment quizFragment1 = this.fragment;
            Question question = quizFragment1.getQuestions().get(quizFragment1.getCurrentQuestionIndex());
            QuizFragment quizFragment2 = this.fragment;
            textView.setText(question.decodeString(quizFragment2.getQuestions().get(quizFragment2.getCurrentQuestionIndex()).getSolution()));
            view2 = this.fragment.getFragmentQuizBinding().divider;
            TextView textView2 = (TextView) view2.findViewById(ViewIds.title_message);
            Context requireContext2 = this.fragment.requireContext();
            textView2.setText(requireContext2.getResources().getString(R.string.time_up));
        }
    }

    /**
     * j is the time left in milliseconds. Example with a 30000 ms total and j = 4500: seconds is 4
     * by integer division, the label reads "4 sec", the countdown sound starts unless already
     * playing, and elapsed is 25500.
     */
    @Override
    public void onTick(long j) {
        QuizFragment quizFragment = this.fragment;
        quizFragment.setElapsedTime(0L);
        quizFragment.setElapsedTime(this.timeInMilliSeconds - j);
        long millisPerSecond = 1000;
        long seconds = j / millisPerSecond;
        int i = (int) seconds;
        // With more than four whole seconds left, the fragment's verb is set to EXPERIENCED on
        // every tick. From four down it is left unchanged.
        if (i > 4) {
            quizFragment.setCurrentVerb(Verb.EXPERIENCED);
        }
        // Play the countdown sound during the last seconds unless it is already playing
        if (i < 5) {
            MediaPlayer mediaPlayer = this.fragment.getMediaPlayer();
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    this.fragment.playSound(R.raw.count_down);
                }
            } else {
                this.fragment.playSound(R.raw.count_down);
            }
        }
        TextView textView = this.fragment.getFragmentQuizBinding().circleOptionBLabel;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(String.valueOf(seconds));
        stringBuilder.append(" sec");
        textView.setText(stringBuilder.toString());
        this.elapsed.element = (int) (this.timeInMilliSeconds - j);
        // The animated setProgress(int, boolean) overload exists only from API 24, so older
        // devices get the plain call and no needle rotation. The needle turns elapsed / (total *
        // 0.0028) degrees. With a 30000 ms total the divisor is 84, so 25500 ms gives about 303.6
        // degrees and a finished timer about 357.1.
        if (Build.VERSION.SDK_INT >= 24) {
            this.fragment.getFragmentQuizBinding().progressB.setProgress(this.elapsed.element / 100, true);
            ImageView needle = this.fragment.getFragmentQuizBinding().percentA;
            needle.setRotation((float) (this.elapsed.element / (this.timeInMilliSeconds * 0.0028d)));
        } else {
            ProgressBar progressBar2 = this.fragment.getFragmentQuizBinding().progressB;
            // Progress here is also in tenths of a second: 4500 ms elapsed gives 45.
            progressBar2.setProgress(this.elapsed.element / 100);
        }
    }
}
