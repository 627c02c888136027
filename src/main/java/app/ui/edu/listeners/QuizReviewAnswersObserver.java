/*
 * Reorders a loaded question list to match the quiz's learning record and shows it in the review
 * answers sheet. Questions are indexed by id and then collected in the order of the record's
 * mapped child object ids. The result is wrapped in a new Resource with the original status and
 * message. A null list is passed to the sheet unchanged.
 */
package app.ui.edu.listeners;

import android.util.Log;
import androidx.lifecycle.Observer;

import com.selriro.stepapp.model.lrs.LearningRecord;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.vo.Question;
import com.selriro.stepapp.vo.Resource;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class QuizReviewAnswersObserver<T> implements Observer {
    public final QuizFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    public QuizReviewAnswersObserver(QuizFragment quizFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this.fragment = quizFragment;
        this.bottomSheet = bottomSheet;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        StringBuilder builder = new StringBuilder("qstns ---> : ");
        List list = (List) resource.getData();
        builder.append(list != null ? Integer.valueOf(list.size()) : null);
        Log.e("reviewAnswers", builder.toString());
        QuizFragment quizFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(resource, "it");
        Objects.requireNonNull(quizFragment);
        HashMap hashMap = new HashMap();
        List list2 = (List) resource.getData();
        ArrayList arrayList = new ArrayList();
        if (list2 != null) {
            for (Question question : (List<Question>) list2) {
                // If two questions share an id, the one seen last wins.
                hashMap.put(question.getQuestionId(), question);
            }
            LearningRecord learningRecord = quizFragment.learningRecord;
            if (learningRecord != null) {
                // keep the questions in the order the learning record lists them
                List<String> mappedChildObjectIds = learningRecord.getLearn_object().getMappedChildObjectIds();
                // Example: ids [q2, q1, q9] with loaded questions q1 and q2 give [q2, q1]. Ids
                // with no loaded question are skipped, and loaded questions that are not listed
                // are dropped.
                for (String str : mappedChildObjectIds) {
                    if (hashMap.containsKey(str)) {
                        Question question2 = (Question) hashMap.get(str);
                        if (question2 != null) {
                            arrayList.add(question2);
                        }
                    }
                }
                resource = new Resource<>(resource.getStatus(), arrayList, resource.getMessage());
            } else {
                // When data is present the learning record must already be set; otherwise this
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("learningRecord");
                throw null;
            }
        }
        quizFragment.showReviewAnswersSheet(resource, this.bottomSheet);
    }
}
