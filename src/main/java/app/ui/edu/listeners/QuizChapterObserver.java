/*
 * Copies the first non-null Chapter it receives into application-wide state, the quiz fragment and
 * AppPreferences. It then sets the fragment's result-shown flag, so later emissions are ignored.
 */
package app.ui.edu.listeners;

import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.vo.AppPreferences;
import com.selriro.stepapp.vo.Chapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class QuizChapterObserver<T> implements Observer<Chapter> {
    public final QuizFragment fragment;
    public QuizChapterObserver(QuizFragment fragment) {

        this.fragment = fragment;
    }


    @Override
    public void onChanged(Chapter it) {

        // Null chapters are skipped. Once isResultShown is true, the rest of this block does not
        // run again for this fragment.
        if(it != null && !fragment.isResultShown()){
            SelriRoApplication.currentChapter = it;
            QuizFragment quizFragment = fragment;
            String value = it.getSlug();
            quizFragment.setBoardName(value);
            quizFragment = fragment;
            value = it.getSubject_id();
            // subject_id must be non-null, or checkNotNull throws before the grade level and the
            // preferences are written.
            Intrinsics.checkNotNull(value);
            quizFragment.setGradeLevel(value);
            AppPreferences.Companion preferences = AppPreferences.Companion;
            value = fragment.getBoardName();
            // The stored values are read back through the fragment getters, so preferences hold
            // whatever the fragment setters kept.
            preferences.setChapterSlug(value);
            value = it.getSubject_slug();
            fragment.setSchoolName(value);
            value = fragment.getSchoolName();
            preferences.setSubjectSlug(value);
            fragment.setResultShown(true);
        }

    }

}
