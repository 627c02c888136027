package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;

import i0.t.c.h;

public final class TopicReviewFlagObserver<T> implements b0.q.s {
    public final TopicReviewFragment fragment;

    public TopicReviewFlagObserver(TopicReviewFragment topicReviewFragment) {
        this.fragment = topicReviewFragment;
    }

    @Override // b0.q.s
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        TopicReviewFragment topicReviewFragment = this.fragment;
        h.d(bool, "it");
        // The Boolean is unboxed, so a null value cannot be passed on. It is written through
        // fromRailsDelegate for delegatedProperties[0].
        topicReviewFragment.fromRailsDelegate.a(topicReviewFragment, TopicReviewFragment.delegatedProperties[0], bool.booleanValue());
    }
}
