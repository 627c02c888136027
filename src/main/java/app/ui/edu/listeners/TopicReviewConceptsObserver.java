package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import com.selriro.stepapp.vo.ConceptInputData;

import i0.t.c.h;

import java.util.Objects;

public final class TopicReviewConceptsObserver<T> implements b0.q.s {
    public final TopicReviewFragment fragment;

    public TopicReviewConceptsObserver(TopicReviewFragment topicReviewFragment) {
        this.fragment = topicReviewFragment;
    }

    @Override // b0.q.s
    public final void onChanged(Object obj) {
        ConceptInputData conceptInputData = (ConceptInputData) obj;
        this.fragment.sourceTag = conceptInputData.getTopicId();
        TopicReviewFragment topicReviewFragment = this.fragment;
        String slug = conceptInputData.getSlug();
        Objects.requireNonNull(topicReviewFragment);
        h.e(slug, "<set-?>");
        topicReviewFragment.title = slug;
        // Concepts are loaded by the slug just stored as title, so title must be set first. Every
        // emission attaches another observer to a new load.
        this.fragment.getTopicsViewModel().repository.loadConceptsByTopic(this.fragment.title).observe(this.fragment.h0(), new TopicConceptsObserver<>(this.fragment));
    }
}
