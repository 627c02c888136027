/*
 * Reacts to each leaderboard result delivered through LiveData and updates a LeaderboardActivity
 * from it. On SUCCESS it closes the activity's loading dialogs, swaps a non-empty rank list into
 * the activity's LeaderboardAdapter, and writes the user's own score and rank into two labels. On
 * ERROR it shows a long toast and closes the dialogs, and any other status, such as LOADING,
 * changes nothing. The observer writes straight into the activity's leaderboardAdapter and
 * activityLeaderboardBinding fields, so both must be set before a result arrives.
 */
package app.leaderboard.ui;

import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.AllRank;
import com.selriro.stepapp.model.LeaderBoardFinal;
import com.selriro.stepapp.model.Leaderboard;
import com.selriro.stepapp.model.UserRank;
import com.selriro.stepapp.ui.leaderboard.LeaderboardActivity;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import app.ui.binding.LeaderboardBaseBinding;

import java.util.List;

public final class LeaderboardObserver<T> implements Observer<T> {
    public final LeaderboardActivity activity;

    public LeaderboardObserver(LeaderboardActivity leaderboardActivity) {
        this.activity = leaderboardActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(T t) {
        // The cast assumes the observed LiveData carries Resource values, such as those from
        // LeaderboardViewModel.getLeaderboard.
        Resource resource = (Resource) t;
        if (resource.getStatus() == Status.SUCCESS) {
            this.activity.dismissLoadingDialogs();
            Leaderboard data = (Leaderboard) resource.getData();
            // Each level of the data may be null, so the chain stops at the first null instead of
            // throwing.
            LeaderBoardFinal dataFinal = data != null ? data.getFinal() : null;
            List<AllRank> ranks = dataFinal != null ? dataFinal.getAllRank() : null;
            // An empty or missing list leaves the rows already shown in place rather than clearing
            // them.
            if (ranks != null && !ranks.isEmpty()) {
                LeaderboardAdapter leaderboardAdapter = this.activity.leaderboardAdapter;
                // The chain is read again without null checks; the test above has shown each step
                // to be non-null.
                List<AllRank> allRank = ((Leaderboard) resource.getData()).getFinal().getAllRank();
                leaderboardAdapter.ranks = allRank;
                // notifyDataSetChanged redraws every row, since the whole list was replaced.
                leaderboardAdapter.notifyDataSetChanged();
            }
            Leaderboard leaderboard = (Leaderboard) resource.getData();
            LeaderBoardFinal leaderboardFinal = leaderboard != null ? leaderboard.getFinal() : null;
            UserRank ownRank = leaderboardFinal != null ? leaderboardFinal.getUserRank() : null;
            // Without a user rank the two labels keep their previous text.
            if (ownRank != null) {
                LeaderboardActivity leaderboardActivity = this.activity;
                UserRank userRank = ((Leaderboard) resource.getData()).getFinal().getUserRank();
                LeaderboardBaseBinding leaderboardBaseBinding = leaderboardActivity.activityLeaderboardBinding;
                TextView textView = leaderboardBaseBinding.completedLabel;
                // The score is shown through convertFloatToString and the rank through
                // convertIntToString.
                textView.setText(Utils.INSTANCE.convertFloatToString(userRank.getScore()));
                LeaderboardBaseBinding leaderboardBaseBinding2 = leaderboardActivity.activityLeaderboardBinding;
                TextView textView2 = leaderboardBaseBinding2.weeklyRankLabel;
                textView2.setText(Utils.INSTANCE.convertIntToString(userRank.getRank()));
            }
        } else if (resource.getStatus() == Status.ERROR) {
            LeaderboardActivity leaderboardActivity2 = this.activity;
            // The duration argument 1 is Toast.LENGTH_LONG; the dialogs are dismissed after the
            // toast is queued.
            Toast.makeText(leaderboardActivity2, leaderboardActivity2.getString(R.string.something_went_wrong), 1).show();
            this.activity.dismissLoadingDialogs();
        }
    }
}
