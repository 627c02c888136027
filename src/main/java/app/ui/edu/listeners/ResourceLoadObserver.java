/*
 * Watches a resource load and, once it leaves the loading state, starts a second load whose
 * results go to a concepts observer on the fragment. In topic mode the second load asks for
 * records of the current topic's chapter. Otherwise it asks the repository for concepts matching
 * the fragment's concept ids. The second source and its observer are remembered, so a later
 * emission replaces them instead of adding more observers.
 */
package app.ui.edu.listeners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;

import app.topics.viewmodel.TopicsViewModel;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.vo.Status;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Topic;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceLoadObserver<T> implements Observer<Resource<T>> {
    public final ReviseConceptsFragment fragment;
    /**
     * Set at construction; it picks which of the two follow-up loads runs.
     */
    public final boolean topicMode;
    /**
     * The most recent follow-up source and its observer. Both stay null until the first emission
     * whose status is not LOADING.
     */
    private LiveData conceptIdsData;
    private Observer conceptIdsObserver;

    public ResourceLoadObserver(ReviseConceptsFragment reviseConceptsFragment, boolean z) {
        this.fragment = reviseConceptsFragment;
        this.topicMode = z;
    }

    @Override
    public final void onChanged(Resource<T> resource) {
        // LOADING shows the loading dialog. Every other status, failures included,
        // dismisses it and starts the next load.
        if (resource.getStatus() != Status.LOADING) {
            ((EduActivity) this.fragment.requireActivity()).dismissLoadingDialogs();
            if (this.topicMode) {
                ReviseConceptsFragment reviseConceptsFragment = this.fragment;
                TopicsViewModel viewModel = reviseConceptsFragment.getViewModel();
                Topic topic = reviseConceptsFragment.topic;
                // Topic mode needs the topic set before a status other than LOADING arrives,
                // otherwise this throws.
                if (topic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topic");
                    throw null;
                }
                observeInPlaceOfPrevious(viewModel.loadTreasureLrsRecords(topic.getChapter_id()), new ReviseConceptsObserver2<>(reviseConceptsFragment));
            } else {
                ReviseConceptsFragment reviseConceptsFragment = this.fragment;
                Objects.requireNonNull(reviseConceptsFragment);
                MLog.INSTANCE.e("Event--", "fetchAllConceptIdsByQuestionIds() " + reviseConceptsFragment.getConceptIds());
                TopicsViewModel viewModel = reviseConceptsFragment.getViewModel();
                // The ids are copied into a list at this moment, so later changes to the
                // fragment's collection do not affect this request.
                List list = CollectionsKt.toList(reviseConceptsFragment.getConceptIds());
                observeInPlaceOfPrevious(viewModel.repository.loadConceptIdsByQuestionId(list), new ReviseConceptsObserver<>(reviseConceptsFragment));
            }
        } else {
            ((EduActivity) this.fragment.requireActivity()).showLoadingDialog();
        }
    }

    /**
     * The new observer is tied to the view lifecycle; the previous one is removed first, so only
     * one stays attached.
     */
    private void observeInPlaceOfPrevious(LiveData data, Observer observer) {
        // On the first call nothing is registered yet, so there is nothing to remove.
        if (this.conceptIdsData != null) {
            this.conceptIdsData.removeObserver(this.conceptIdsObserver);
        }
        this.conceptIdsObserver = observer;
        this.conceptIdsData = data;
        data.observe(this.fragment.getViewLifecycleOwner(), observer);
    }
}
