/*
 * A Runnable that looks up three values through the quiz fragment's subject DAO and stores them on
 * the fragment. The slug and feed version are looked up by conceptName. The content version is
 * then looked up by the grade level stored just before it, so the steps must stay in this order.
 * Any exception is printed and the remaining steps are skipped.
 */
package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;

public final class QuizContentLoader implements Runnable {
  public QuizContentLoader(QuizInputObserver quizInputObserver) {
    this.holder = quizInputObserver;
  }

  public final QuizInputObserver holder;

  public final void run() {
    try {
      QuizFragment quizFragment = this.holder.getFragment();
      String slug = quizFragment.getSubjectDao().getSlug(this.holder.getFragment().conceptName);
      quizFragment.setBoardName(slug);
      QuizFragment quizFragment2 = this.holder.getFragment();
      String feedVersion = quizFragment2.getSubjectDao().getFeedVersion(this.holder.getFragment().conceptName);
      quizFragment2.setGradeLevel(feedVersion);
      QuizFragment quizFragment3 = this.holder.getFragment();
      // This reads the grade level set by setGradeLevel two lines above, so it must run after that
      // call.
      String contentVersion = quizFragment3.getSubjectDao().getContentVersion(this.holder.getFragment().getGradeLevel());
      quizFragment3.setSchoolName(contentVersion);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
