/*
 * Holds leaderboard screen data for the lifetime of a ViewModel. It forwards leaderboard queries
 * to the injected LeaderboardRepository and keeps a fixed list of profile picture drawables.
 * getLeaderboard returns whatever LiveData the repository gives for each call. getProfilePictures
 * builds its LiveData on first use and returns that same instance afterward.
 */
package app.leaderboard.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.Leaderboard;
import com.selriro.stepapp.repository.LeaderboardRepository;
import com.selriro.stepapp.vo.Resource;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

public final class LeaderboardViewModel extends ViewModel {
    public final LeaderboardRepository leaderboardRepository;
    /**
     * Stays null until getProfilePictures is first called.
     */
    public MutableLiveData<ArrayList<Integer>> profilePictures;

    @Inject
    public LeaderboardViewModel(LeaderboardRepository leaderboardRepository2) {
        this.leaderboardRepository = leaderboardRepository2;
    }

    /**
     * Asks the leaderboard service for the ranks described by params (board, grade, school, user,
     * number of records). Each call sends a new request.
     */
    public final LiveData<Resource<Leaderboard>> getLeaderboard(JsonObject params) {
        return this.leaderboardRepository.getLeaderboard(params);
    }

    public final LiveData<ArrayList<Integer>> getProfilePictures() {
        // Lazily created: only the first call builds and fills the list, so later callers observe
        // the same instance and value.
        if (this.profilePictures == null) {
            this.profilePictures = new MutableLiveData<>();
            // Eight drawable resource ids, added in order from profile_pic_1 to profile_pic_8.
            ArrayList arrayList = new ArrayList();
            arrayList.add(Integer.valueOf((int) R.drawable.profile_pic_1));
            arrayList.add(Integer.valueOf((int) R.drawable.profile_pic_2));
            arrayList.add(Integer.valueOf((int) R.drawable.profile_pic_3));
            arrayList.add(Integer.valueOf((int) R.drawable.profile_pic_4));
            arrayList.add(Integer.valueOf((int) R.drawable.profile_pic_5));
            arrayList.add(Integer.valueOf((int) R.drawable.profile_pic_6));
            arrayList.add(Integer.valueOf((int) R.drawable.profile_pic_7));
            arrayList.add(Integer.valueOf((int) R.drawable.profile_pic_8));
            MutableLiveData<ArrayList<Integer>> liveData = this.profilePictures;
            if (liveData != null) {
                // LiveData.setValue must run on the main thread, so the first getProfilePictures
                // call has to come from it.
                liveData.setValue(arrayList);
            }
        }
        return this.profilePictures;
    }
}
