/*
 * Abstract binding for the leaderboard screen. A subclass hands in every view it found, and the
 * constructor keeps seven of them under its own field names, for example profileImageIv as
 * avatarImage and recyclerviewLeaderboard as leaderboardRecycler. The radio buttons, the card and
 * the remaining text views are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivarex.circleimagelibrary.CircleImageView;

public abstract class LeaderboardBaseBinding extends ViewDataBinding {

    public LeaderboardBaseBinding(Object bindingComponent, View root, int localFieldCount, RadioButton allTimeTv, CardView cardView4, TextView completedTv, ImageView imageView16, TextView keepLearningTv, TextView learningPercentTv, CircleImageView profileImageIv, TextView rankTv, RecyclerView recyclerviewLeaderboard, TextView textViewCompleted, TextView textViewWeeklyRank, RadioButton thisWeekTv, View toolbar, TextView userClassTv, TextView userNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = profileImageIv;
        this.leaderboardRecycler = recyclerviewLeaderboard;
        this.weeklyRankLabel = textViewWeeklyRank;
        this.completedLabel = textViewCompleted;
        this.toolbar = toolbar;
        this.userClassText = userClassTv;
        this.userNameText = userNameTv;
    }

    public final CircleImageView avatarImage;

    public final RecyclerView leaderboardRecycler;

    public final TextView weeklyRankLabel;

    public final TextView completedLabel;

    /**
     * Typed as plain View, so a caller needs a cast to use any toolbar-specific method.
     */
    public final View toolbar;

    public final TextView userClassText;

    public final TextView userNameText;

}
