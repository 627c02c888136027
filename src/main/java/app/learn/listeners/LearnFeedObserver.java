/*
 * Observer of the learn feed resource that drives the fragment's loading, display and error
 * states. While loading, it shows cached items if there are any, otherwise the activity's loading
 * dialog. On success it shows the items, runs a one-time learning-record sync and dismisses
 * dialogs. On error it dismisses dialogs, shows the retry layout and hides the feed list.
 * LrsSyncObserver handles the sync's result.
 */
package app.learn.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.feed.FeedContent;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.ui.edu.learn.LearnFragment;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import app.topics.viewmodel.TopicsViewModel;

public final class LearnFeedObserver implements Observer {
    public final LearnFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        LearnFragment learnFragment = fragment;
        Resource resource = (Resource) obj;
        if (resource.getStatus() == Status.LOADING) {
            // Data counts as showable only when both the FeedContent and its item list are
            // non-null; an empty list still goes to showFeed.
            if (resource.getData() == null || ((FeedContent) resource.getData()).getItems() == null) {
                ((MainActivity) learnFragment.requireActivity()).showLoadingDialog();
            } else {
                learnFragment.showFeed((FeedContent) resource.getData());
            }
        } else if (resource.getStatus() == Status.SUCCESS) {
            if (!(resource.getData() == null || ((FeedContent) resource.getData()).getItems() == null)) {
                learnFragment.showFeed((FeedContent) resource.getData());
            }
            SelriRoApplication.Companion companion = SelriRoApplication.Companion;
            // Sync learning records once, then clear the flag
            if (SelriRoApplication.syncPending) {
                Log.e("getLatestDate", ((MainActivity) learnFragment.getActivity()).getFormattedSyncDate());
                TopicsViewModel topicsViewModel = ((MainActivity) learnFragment.requireActivity()).viewModel;
                String formattedSyncDate = ((MainActivity) learnFragment.getActivity()).getFormattedSyncDate();
                UserProfileDTO userProfile = companion.getInstance().getUserProfile();
                // The sync sends the activity's formatted last sync date and the profile's id,
                // board and grade. Its result is observed with the view lifecycle owner, so
                // LrsSyncObserver stops receiving once the view is destroyed.
                topicsViewModel.repository.syncLRS(formattedSyncDate, userProfile.getId(), userProfile.getBoardName(), userProfile.getGradeName()).observe(learnFragment.getViewLifecycleOwner(), new LrsSyncObserver(learnFragment));
                // The flag is cleared right after starting the request, not when it finishes, so
                // later success emissions do not start another sync even if this one fails.
                SelriRoApplication.syncPending = false;
            }
            ((MainActivity) learnFragment.requireActivity()).dismissLoadingDialogs();
        } else if (resource.getStatus() == Status.ERROR) {
            ((MainActivity) learnFragment.requireActivity()).dismissLoadingDialogs();
            // requireView throws if the fragment has no view at this point.
            learnFragment.requireView().findViewById(R.id.retry_layout).setVisibility(View.VISIBLE);
            learnFragment.recyclerView.setVisibility(View.GONE);
        }
    }

    public LearnFeedObserver(LearnFragment fragment) {
        this.fragment = fragment;
    }
}
