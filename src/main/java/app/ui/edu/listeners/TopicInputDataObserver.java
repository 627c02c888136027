/*
 * Stores each emitted topic input on the review fragment's inputData field, replacing the previous
 * value. A null emission throws at the not-null check, so this observer never sets the field to
 * null.
 */
package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import androidx.lifecycle.Observer;
import com.selriro.stepapp.vo.TopicInputData;

import kotlin.jvm.internal.Intrinsics;

public final class TopicInputDataObserver<T> implements Observer {
    public final TopicReviewFragment fragment;

    public TopicInputDataObserver(TopicReviewFragment topicReviewFragment) {
        this.fragment = topicReviewFragment;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        TopicInputData topicInputData = (TopicInputData) obj;
        TopicReviewFragment topicReviewFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(topicInputData, "it");
        topicReviewFragment.inputData = topicInputData;
    }
}
