/*
 * On a SUCCESS result this resets the quiz: it clears the current questions, empties allQuestions
 * and sets the index to 0. If the data is a non-empty list, it maps the items into questions, sets
 * the progress bar maximum and shows the first question. Any other status leaves the quiz
 * untouched.
 */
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

  public void onChanged(Resource res) {
    if (res.getStatus() == Status.SUCCESS) {
      QuizFragment quizFragment = fragment;
      quizFragment.getQuestions().clear();
      QuizFragment quizFragment2 = fragment;
      quizFragment2.setAllQuestions(EmptyList.INSTANCE);
      quizFragment2.setCurrentQuestionIndex(0);
      boolean isEmpty = true;
      Collection collection = (Collection) res.getData();
      // Null or empty data leaves the quiz reset, with no questions and nothing shown.
      if (collection != null && !collection.isEmpty()) {
        isEmpty = false;
      }
      if (!isEmpty) {
        QuizFragment quizFragment3 = fragment;
        quizFragment3.setQuestions((ArrayList) quizFragment3.mapTreasuresToQuestions((List) res.getData()));
        if (((List) res.getData()).size() > 0) {
          ProgressBar progressBar = fragment.getFragmentQuizBinding().progressA;
          // The maximum is the raw item count, not the mapped question count. With 10 items, for
          // example, the bar runs from 0 to 10.
          progressBar.setMax(((List) res.getData()).size());
          fragment.showCurrentQuestion();
        }
      }
    }
  }
}
