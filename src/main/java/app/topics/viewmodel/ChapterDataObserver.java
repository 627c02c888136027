/*
 * Observer of a chapter load result in TopicsViewModel. On a successful load with data, it stores
 * the chapter in a static application field and starts fetching that chapter's subject. The
 * subject request's LiveData is plugged into the view model's subjectDataResult mediator through a
 * ResultForwarder, so its emissions reach subjectDataResult's observers. Loading, error and empty
 * results are ignored.
 */
package app.topics.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.vo.Chapter;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import java.util.Objects;

public final class ChapterDataObserver implements Observer {
    public final TopicsViewModel viewModel;
    /**
     * Subject source added last time, kept so it can be detached on the next success.
     */
    private LiveData subjectSource;

    @Override
    public final void onChanged(Object t) {
        TopicsViewModel topicsViewModel = viewModel;
        Resource resource = (Resource) (Resource) t;
        Objects.requireNonNull(topicsViewModel);
        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            SelriRoApplication.currentChapter = (Chapter) resource.getData();
            String subject_id = ((Chapter) resource.getData()).getSubject_id();
            LiveData subjectLiveData = topicsViewModel.repository.fetchSubjectDataDTO(subject_id);
            // Each successful emission replaces the previous source, so only the latest
            // keeps forwarding into subjectDataResult.
            if (subjectSource != null) {
                topicsViewModel.subjectDataResult.removeSource(subjectSource);
            }
            subjectSource = subjectLiveData;
            topicsViewModel.subjectDataResult.addSource(subjectLiveData, new ResultForwarder(topicsViewModel, subjectLiveData));
        }
    }

    public ChapterDataObserver(TopicsViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
