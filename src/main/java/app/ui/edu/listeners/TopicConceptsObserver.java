/*
 * LiveData observer that turns a resource of concepts into the review fragment's answer list. On
 * each change it casts the value to Resource. On SUCCESS with non-empty data, it maps every
 * Concept to its concept_id in order and passes the new list to setAnswerList.
 */
package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;
import com.selriro.stepapp.vo.Status;
import com.selriro.stepapp.vo.Concept;
import com.selriro.stepapp.vo.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TopicConceptsObserver<T> implements Observer {
    public final TopicReviewFragment fragment;

    public TopicConceptsObserver(TopicReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // Only SUCCESS is handled. Other statuses and null or empty data leave the
        // previous answerList in place.
        if (resource.getStatus() == Status.SUCCESS) {
            Collection collection = (Collection) resource.getData();
            if (!(collection == null || collection.isEmpty())) {
                TopicReviewFragment topicReviewFragment = this.fragment;
                Iterable iterable = (Iterable) resource.getData();
                // Pre-sizes the list with the data's size, since the cast above proved it is a
                // Collection; the default of 10 would apply only to a non-Collection.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object obj2 : iterable) {
                    // Each element must be a Concept; any other element type fails the cast with a
                    // ClassCastException.
                    arrayList.add(((Concept) obj2).getConcept_id());
                }
                topicReviewFragment.setAnswerList((List) arrayList);
            }
        }
    }
}
