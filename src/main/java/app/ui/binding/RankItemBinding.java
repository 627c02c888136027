/*
 * Abstract binding for one leaderboard row. It keeps the rank, name and score text views, does not
 * keep the three image views, and leaves setRank for each subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.model.AllRank;

public abstract class RankItemBinding extends ViewDataBinding {

    public RankItemBinding(Object bindingComponent, View root, int localFieldCount, TextView rankText, ImageView imageView17, ImageView imageView18, ImageView imageView19, TextView nameText, TextView scoreText) {
        super(bindingComponent, root, localFieldCount);
        this.rankText = rankText;
        this.nameText = nameText;
        this.scoreText = scoreText;
    }

    public final TextView rankText;

    public final TextView nameText;

    public final TextView scoreText;

    public AllRank rank;

    public abstract void setRank(AllRank rank);
}
