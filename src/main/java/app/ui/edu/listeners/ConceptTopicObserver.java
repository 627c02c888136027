/*
 * Copies a topic's data into the concepts screen when it arrives. The topic name becomes the
 * fragment's share title, and the whole object is stored on the concepts adapter. A null value is
 * ignored. The adapter must exist by then, or requireNonNull throws.
 */
package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import androidx.lifecycle.Observer;
import com.selriro.stepapp.vo.TopicDataForConcept;
import app.edu.ui.adapters.ConceptAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ConceptTopicObserver<T> implements Observer {
    public final ConceptsFragment fragment;

    public ConceptTopicObserver(ConceptsFragment conceptsFragment) {
        this.fragment = conceptsFragment;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        TopicDataForConcept topicDataForConcept = (TopicDataForConcept) obj;
        if (topicDataForConcept != null) {
            this.fragment.setShareTitle(topicDataForConcept.getTopicName());
            ConceptAdapter conceptsAdapter = this.fragment.getConceptsAdapter();
            Objects.requireNonNull(conceptsAdapter);
            Intrinsics.checkNotNullParameter(topicDataForConcept, "topic");
            conceptsAdapter.topic = topicDataForConcept;
        }
    }
}
