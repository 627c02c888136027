package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import com.selriro.stepapp.vo.TopicDataForConcept;
import app.edu.ui.adapters.ConceptAdapter;

import i0.t.c.h;

import java.util.Objects;

public final class ConceptTopicObserver<T> implements b0.q.s {
    public final ConceptsFragment fragment;

    public ConceptTopicObserver(ConceptsFragment conceptsFragment) {
        this.fragment = conceptsFragment;
    }

    @Override // b0.q.s
    public final void onChanged(Object obj) {
        TopicDataForConcept topicDataForConcept = (TopicDataForConcept) obj;
        // A null topic is ignored and leaves the previous share title and adapter topic in place.
        // Otherwise both are updated together from the same value.
        if (topicDataForConcept != null) {
            this.fragment.shareTitle = topicDataForConcept.getTopicName();
            ConceptAdapter conceptsAdapter = ConceptsFragment.getConceptsAdapter(this.fragment);
            Objects.requireNonNull(conceptsAdapter);
            h.e(topicDataForConcept, "topic");
            conceptsAdapter.topic = topicDataForConcept;
        }
    }
}
