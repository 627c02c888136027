/*
 * Observer that waits for the first non-loading result of a feed-version request and stores the
 * content and feed versions on the learn fragment. It then detaches and starts the feed load with
 * those versions. On success with data, both versions come from the response, and on error both
 * become empty strings. Any other non-loading status keeps the fragment's previous values.
 */
package app.learn.listeners;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.edu.learn.LearnFragment;
import com.selriro.stepapp.vo.FeedVersion;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

public class FeedVersionObserver implements Observer {
    public final LearnFragment fragment;
    public final LiveData liveData;

    @Override
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // Loading emissions are ignored, so the observer stays attached until a final result
        // arrives.
        if (resource.getStatus() != Status.LOADING) {
            if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
                StringBuilder message = new StringBuilder("Status.SUCCESS :: ");
                message.append(((FeedVersion) resource.getData()).getFeedVersionObject().getContentversion());
                Log.d("LearnFragment", message.toString());
                this.fragment.contentVersion = ((FeedVersion) resource.getData()).getFeedVersionObject().getContentversion();
                this.fragment.feedVersion = ((FeedVersion) resource.getData()).getFeedVersionObject().getFeedversion();
            } else if (resource.getStatus() == Status.ERROR) {
                Log.d("LearnFragment", "Status.ERROR :: ");
                LearnFragment learnFragment = this.fragment;
                learnFragment.contentVersion = "";
                learnFragment.feedVersion = "";
            }
            // Observe only the first result, then load the feed with the versions
            this.liveData.removeObservers(this.fragment.getViewLifecycleOwner());
            LearnFragment learnFragment2 = this.fragment;
            learnFragment2.loadFeed(learnFragment2.contentVersion, learnFragment2.feedVersion);
        }
    }

    public FeedVersionObserver(LearnFragment fragment, LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }
}
