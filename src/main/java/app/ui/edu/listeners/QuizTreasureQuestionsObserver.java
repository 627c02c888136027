/*
 * Shows treasure items as review questions. A non-null list is converted by the fragment's
 * mapTreasuresToQuestions and wrapped as a mutable list in a new Resource with the original status
 * and message. That Resource is shown in the given bottom sheet. A null list is only logged, and
 * the sheet is not shown.
 */
package app.ui.edu.listeners;

import android.util.Log;
import kotlin.jvm.internal.TypeIntrinsics;
import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.vo.Resource;

import java.util.List;

public final class QuizTreasureQuestionsObserver<T> implements Observer {
    public final QuizFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    public QuizTreasureQuestionsObserver(QuizFragment quizFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this.fragment = quizFragment;
        this.bottomSheet = bottomSheet;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        List list = (List) resource.getData();
        Log.e("treasureQuestions", "qstns : " + list);
        if (list != null) {
            this.fragment.showReviewAnswersSheet(new Resource<>(resource.getStatus(), TypeIntrinsics.asMutableList(this.fragment.mapTreasuresToQuestions(list)), resource.getMessage()), this.bottomSheet);
        }
    }
}
