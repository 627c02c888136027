/*
 * Copies each emitted topic data into the fragment's concept adapter field, replacing the previous
 * value. No other call is made on the adapter.
 */
package app.ui.edu.listeners;

import androidx.lifecycle.Observer;

import app.edu.ui.adapters.ConceptAdapter2;
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;
import com.selriro.stepapp.vo.TopicDataForConcept;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ConceptDataObserver<T> implements Observer<TopicDataForConcept> {
    public final ReviseConceptsFragment fragment;

    public ConceptDataObserver(ReviseConceptsFragment reviseConceptsFragment) {
        this.fragment = reviseConceptsFragment;
    }

    @Override
    public final void onChanged(TopicDataForConcept topicDataForConcept) {
        // A null adapter or null data throws here before the assignment, leaving the old value in
        // place.
        ConceptAdapter2 adapter = this.fragment.getConceptsAdapter();
        Intrinsics.checkNotNullExpressionValue(topicDataForConcept, "it");
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(topicDataForConcept, "isLandData");
        adapter.topicData = topicDataForConcept;
    }
}
