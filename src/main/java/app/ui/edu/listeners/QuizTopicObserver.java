/*
 * Reacts to a loaded Topic for the quiz screen. It records the topic on the fragment and as the
 * application's current topic, sets the completion title, and sets the concept name according to
 * the learn type. It then observes the chapter's concept content. Finally it removes the topicData
 * observers tied to the fragment's view lifecycle, so later emissions are not handled.
 */
package app.ui.edu.listeners;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.utils.ContentType;
import com.selriro.stepapp.utils.LearnType;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.Topic;

import app.startup.ViewIds;
import app.feed.dao.ContentDao;
import app.topics.viewmodel.ChapterResultForwarder;
import app.topics.viewmodel.TopicsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuizTopicObserver<T> implements Observer<Topic> {

  public QuizTopicObserver(QuizFragment quizFragment, LiveData liveData) {
    this.fragment = quizFragment;
    this.topicData = liveData;
  }

  public final QuizFragment fragment;
  public final LiveData topicData;

  public void onChanged(Topic it) {
    // A null topic does nothing and leaves the observer registered, so it waits for the next
    // non-null value.
    if (it != null) {
      QuizFragment quizFragment = fragment;
      quizFragment.topic = it;
      Log.e("topicInit", "getTopic :: " + it);
      Topic topic = fragment.getTopic();
      SelriRoApplication.currentTopic = topic;
      boolean isEmpty = false;
      CharSequence topic_name = fragment.getTopic().getTopic_name();
      // A null or empty name leaves the title text unchanged.
      if (topic_name == null || topic_name.length() == 0) {
        isEmpty = true;
      }
      if (!isEmpty) {
        QuizFragment quizFragment2 = fragment;
        View view = quizFragment2.getFragmentQuizBinding().percentB;
        TextView textView = (TextView) view.findViewById(ViewIds.textView_title);
        Utils instance = Utils.INSTANCE;
        String topic_name2 = quizFragment2.getTopic().getTopic_name();
        // The topic name is passed through getDecodedString before it is formatted into the
        // challenge_completed string.
        textView.setText(quizFragment2.getString(R.string.challenge_completed, instance.getDecodedString(topic_name2)));
      }
      QuizFragment quizFragment3 = fragment;
      LearnType learnType = quizFragment3.getLearnType();
      // In QUIZ mode, the topic's slug becomes the subject id and its chapter_id becomes the
      // concept name used for the chapter fetch. In EXAM mode, the fragment's chapter id is used.
      // Any other learn type leaves conceptName as it was.
      if (learnType == LearnType.QUIZ) {
        String slug = quizFragment3.getTopic().getSlug();
        quizFragment3.setSubjectId(slug);
        QuizFragment quizFragment4 = fragment;
        String chapter_id = quizFragment4.getTopic().getChapter_id();
        quizFragment4.setConceptName(chapter_id);
        TopicsViewModel viewModel = quizFragment4.getViewModel();
        String conceptName = quizFragment4.conceptName;
        LiveData fetchChapter = viewModel.repository.fetchChapter(conceptName);
        // The fetched chapter reaches the view model's subjectDataResult through
        // ChapterResultForwarder.
        viewModel.subjectDataResult.addSource(fetchChapter, new ChapterResultForwarder(viewModel, fetchChapter));
      } else if (learnType == LearnType.EXAM) {
        quizFragment3.setConceptName(quizFragment3.getChapterId());
      }
      QuizFragment quizFragment5 = fragment;
      String chapter_slug = quizFragment5.getTopic().getChapter_slug();
      Log.d("QuizFragment", "getChapterByChapterId ");
      ContentDao subjectDao = quizFragment5.subjectDao;
      // This mirrors a Kotlin lateinit check: an unset subjectDao throws the
      // uninitialized-property exception before any content is requested.
      if (subjectDao == null) {
        Intrinsics.throwUninitializedPropertyAccessException("subjectDao");
        throw null;
      }
      // Content is requested by chapter slug with the CONCEPTS type value and delivered to
      // QuizChapterObserver for the lifetime of the view.
      subjectDao.getChapterContent(chapter_slug, ContentType.CONCEPTS.getValue())
          .observe(quizFragment5.getViewLifecycleOwner(), new QuizChapterObserver<>(quizFragment5));
      this.topicData.removeObservers(fragment.getViewLifecycleOwner());
    }
  }
}
