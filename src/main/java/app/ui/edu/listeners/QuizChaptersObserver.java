package app.ui.edu.listeners;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QuizChaptersObserver<T> implements Observer<Resource> {
  public QuizChaptersObserver(QuizFragment quizFragment) {
    this.fragment = quizFragment;
  }

  public final QuizFragment fragment;

  /**
   * Only SUCCESS resets the quiz state. Other statuses leave it unchanged.
   */
  public void onChanged(Resource res) {
    if (res.getStatus() == Status.SUCCESS) {
      QuizFragment quizFragment = fragment;
      // The reset happens before the empty check, so an empty result leaves the quiz cleared, with
      // no question shown.
      quizFragment.questions.clear();
      QuizFragment quizFragment2 = fragment;
      quizFragment2.allQuestions = EmptyList.INSTANCE;
      quizFragment2.currentQuestionIndex = 0;
      boolean isEmpty = true;
      Collection collection = (Collection) res.getData();
      if (collection != null && !collection.isEmpty()) {
        isEmpty = false;
      }
      if (!isEmpty) {
        QuizFragment quizFragment3 = fragment;
        // mapTreasuresToQuestions must return an ArrayList, or the cast throws.
        quizFragment3.questions = (ArrayList) QuizFragment.mapTreasuresToQuestions(quizFragment3, (List) res.getData());
        if (((List) res.getData()).size() > 0) {
          ProgressBar progressBar = fragment.getFragmentQuizBinding().progressBar2;
          // The progress max is the raw data size, not the number of mapped questions.
          progressBar.setMax(((List) res.getData()).size());
          fragment.showCurrentQuestion();
        }
      }
    }
  }
}
