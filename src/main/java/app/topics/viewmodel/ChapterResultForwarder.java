/*
 * Observer that copies the watched LiveData's current value into the view model's chapterResult,
 * so the view model re-exposes that source. Because it uses setValue, it must run on the main
 * thread.
 */
package app.topics.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ChapterResultForwarder implements Observer {
    public final TopicsViewModel viewModel;
    public final LiveData liveData;

    public ChapterResultForwarder(TopicsViewModel viewModel, LiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object o) {
        ((MutableLiveData) this.viewModel.chapterResult).setValue(this.liveData.getValue());
    }
}
