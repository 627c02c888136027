/*
 * Renders leaderboard entries in a RecyclerView, one layout_item_leaderboard row per AllRank. The
 * ranks list starts empty, so no rows show until a caller replaces the field and calls
 * notifyDataSetChanged, as LeaderboardObserver does. onBindViewHolder passes each AllRank to the
 * row binding through setRank.
 */
package app.leaderboard.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RankItemBinding;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.AllRank;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder> {
    /**
     * Kotlin's emptyList is read-only, so callers replace this field instead of adding to it.
     */
    public List<AllRank> ranks = CollectionsKt.emptyList();

    public static final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        public final RankItemBinding binding;

        public LeaderboardViewHolder(RankItemBinding rankItemBinding) {
            super(rankItemBinding.getRoot());
            this.binding = rankItemBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(LeaderboardViewHolder leaderboardViewHolder, int position) {
        AllRank allRank = this.ranks.get(position);
        // setRank gives the whole AllRank to the layout's binding variable instead of setting each
        // view here.
        leaderboardViewHolder.binding.setRank(allRank);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public LeaderboardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast holds while layout_item_leaderboard's generated binding class is
        // RankItemBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_item_leaderboard, viewGroup, false);
        return new LeaderboardViewHolder((RankItemBinding) binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Returns 0 until ranks is replaced.
        return this.ranks.size();
    }
}
