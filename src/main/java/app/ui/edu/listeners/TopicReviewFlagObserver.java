/*
 * Copies each emitted Boolean into the topic review fragment's fromRails setting, the same way the
 * quiz flag observer does. A null value throws at the not-null check before unboxing.
 */
package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class TopicReviewFlagObserver<T> implements Observer {
    public final TopicReviewFragment fragment;

    public TopicReviewFlagObserver(TopicReviewFragment topicReviewFragment) {
        this.fragment = topicReviewFragment;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        TopicReviewFragment topicReviewFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        topicReviewFragment.setFromRails(bool.booleanValue());
    }
}
