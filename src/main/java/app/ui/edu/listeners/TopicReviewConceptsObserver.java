/*
 * Loads a topic's concepts whenever new concept input arrives. It stores the topic id and makes
 * the slug the fragment's title. It then asks the repository for concepts by that title and
 * observes the result with a TopicConceptsObserver on the view lifecycle.
 */
package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import androidx.lifecycle.Observer;
import com.selriro.stepapp.vo.ConceptInputData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class TopicReviewConceptsObserver<T> implements Observer {
    public final TopicReviewFragment fragment;

    public TopicReviewConceptsObserver(TopicReviewFragment topicReviewFragment) {
        this.fragment = topicReviewFragment;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        ConceptInputData conceptInputData = (ConceptInputData) obj;
        this.fragment.topicId = conceptInputData.getTopicId();
        TopicReviewFragment topicReviewFragment = this.fragment;
        String slug = conceptInputData.getSlug();
        Objects.requireNonNull(topicReviewFragment);
        Intrinsics.checkNotNullParameter(slug, "<set-?>");
        topicReviewFragment.setTitle(slug);
        // The title is read back from the fragment after it is set, so the query uses exactly the
        // stored slug.
        this.fragment.getViewModel().repository.loadConceptsByTopic(this.fragment.getTitle()).observe(this.fragment.getViewLifecycleOwner(), new TopicConceptsObserver<>(this.fragment));
    }
}
