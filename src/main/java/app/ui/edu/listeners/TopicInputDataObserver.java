package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import com.selriro.stepapp.vo.TopicInputData;

import i0.t.c.h;

public final class TopicInputDataObserver<T> implements b0.q.s {
    public final TopicReviewFragment fragment;

    public TopicInputDataObserver(TopicReviewFragment topicReviewFragment) {
        this.fragment = topicReviewFragment;
    }

    @Override // b0.q.s
    public final void onChanged(Object obj) {
        TopicInputData topicInputData = (TopicInputData) obj;
        TopicReviewFragment topicReviewFragment = this.fragment;
        h.d(topicInputData, "it");
        // Only the latest input is kept. Each emission overwrites the fragment's inputData with no
        // other effect on the screen.
        topicReviewFragment.inputData = topicInputData;
    }
}
