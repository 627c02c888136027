/*
 * Observer of the subject data result. On success it caches the subject in the application's
 * current-subject field and sets the view model's dataFetched flag to true; other statuses change
 * nothing.
 */
package app.topics.viewmodel;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.model.feeddata.SubjectDataDTO;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import java.util.Objects;

public final class SubjectDataObserver implements Observer {
    public final TopicsViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        TopicsViewModel topicsViewModel = viewModel;
        Resource resource = (Resource) (Resource) o;
        Objects.requireNonNull(topicsViewModel);

        if (resource.getStatus() == Status.SUCCESS) {
            // Update global subject (cache)
            if (resource.getData() != null) {
                SelriRoApplication.Companion.setCurrentSubject((SubjectDataDTO) resource.getData());
            }
            Log.e("TopicsFragment", "isDataFetched.setValue(true);");
            // dataFetched is set on every success, even when the data is null and the cached
            // subject stays as it was.
            topicsViewModel.dataFetched.setValue(true);
        }
    }

    public SubjectDataObserver(TopicsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
