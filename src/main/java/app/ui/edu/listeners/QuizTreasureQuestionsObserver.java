package app.ui.edu.listeners;

import android.util.Log;

import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.vo.Resource;

import java.util.List;

public final class QuizTreasureQuestionsObserver<T> implements b0.q.s {
    public final QuizFragment fragment;
    public final d0.h.a.g.s.c bottomSheet;

    public QuizTreasureQuestionsObserver(QuizFragment quizFragment, d0.h.a.g.s.c bottomSheet) {
        this.fragment = quizFragment;
        this.bottomSheet = bottomSheet;
    }

    @Override // b0.q.s
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        List list = (List) resource.getData();
        Log.e("treasureQuestions", "qstns : " + list);
        // With null data nothing is shown. Otherwise the treasures are mapped to questions and
        // shown with the original status and message kept.
        if (list != null) {
            QuizFragment.showReviewAnswersSheet(this.fragment, new Resource<>(resource.getStatus(), i0.t.c.v.a(QuizFragment.mapTreasuresToQuestions(this.fragment, list)), resource.getMessage()), this.bottomSheet);
        }
    }
}
