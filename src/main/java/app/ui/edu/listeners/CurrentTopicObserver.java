/*
 * Stores each non-null emitted topic on the fragment's topic field. Null emissions are ignored, so
 * the last real topic stays in place.
 */
package app.ui.edu.listeners;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;
import com.selriro.stepapp.vo.Topic;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentTopicObserver<T> implements Observer<Topic> {
    public final ReviseConceptsFragment fragment;

    public CurrentTopicObserver(ReviseConceptsFragment reviseConceptsFragment) {
        this.fragment = reviseConceptsFragment;
    }

    @Override
    public final void onChanged(Topic topic) {
        // ResourceLoadObserver in topic mode reads this field, and it throws if no topic was
        // stored before a status other than LOADING arrives.
        if (topic != null) {
            ReviseConceptsFragment reviseConceptsFragment = this.fragment;
            Objects.requireNonNull(reviseConceptsFragment);
            Intrinsics.checkNotNullParameter(topic, "<set-?>");
            reviseConceptsFragment.topic = topic;
        }
    }
}
