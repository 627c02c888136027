/*
 * Handles the result of a learning-record sync. On success it records the current date-time as the
 * activity's last sync date and passes the returned records to the repository to store in the
 * database. Loading and error results are ignored, so a failed sync leaves the previous sync date
 * unchanged.
 */
package app.learn.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.lrs.LRSSyncResponse;
import com.selriro.stepapp.model.lrs.LearningRecord;
import com.selriro.stepapp.ui.edu.learn.LearnFragment;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import java.util.List;

import app.topics.viewmodel.TopicsViewModel;

public class LrsSyncObserver implements Observer {
    public final LearnFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource.getStatus() == Status.SUCCESS) {
            // The sync date is the time the success result arrives, not the time the request was
            // started.
            String currentDateTime = Utils.INSTANCE.getCurrentDateTime();
            Log.e("getLatestDate-", currentDateTime);
            ((MainActivity) this.fragment.getActivity()).setLastSyncDate(currentDateTime);
            TopicsViewModel topicsViewModel = ((MainActivity) this.fragment.requireActivity()).viewModel;
            List<LearningRecord> body = ((LRSSyncResponse) resource.getData()).getBody();
            topicsViewModel.repository.insertLrsToDataBase(body);
        }
    }

    public LrsSyncObserver(LearnFragment fragment) {
        this.fragment = fragment;
    }
}
