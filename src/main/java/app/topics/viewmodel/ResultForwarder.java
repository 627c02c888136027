/*
 * Observer that sets the view model's subjectDataResult to the latest value of one subject source.
 * ChapterDataObserver adds it as that source's mediator callback and removes it when a newer
 * source replaces it.
 */
package app.topics.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ResultForwarder implements Observer {
    public final TopicsViewModel viewModel;
    public final LiveData source;

    @Override
    public final void onChanged(Object o) {
        ((MutableLiveData) this.viewModel.subjectDataResult).setValue(this.source.getValue());
    }

    public ResultForwarder(TopicsViewModel viewModel, LiveData source) {
        this.viewModel = viewModel;
        this.source = source;
    }
}
