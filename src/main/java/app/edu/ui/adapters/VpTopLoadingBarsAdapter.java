/*
 * Same progress-bar adapter as the top loading bars, but it inflates the vp_top_loading_bars
 * layout. It paints each bar's horizontal_bar orange_text up to and including orangeThreshold and
 * grey beyond it. Both public fields are set by callers, and a notify call is needed after
 * changing them before bound bars change colour.
 */
package app.edu.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;

import app.startup.ViewIds;

public final class VpTopLoadingBarsAdapter extends RecyclerView.Adapter {
    /**
     * Number of bars in the row; zero shows an empty row.
     */
    public int itemCount = 0;
    // Bars up to and including this position are drawn highlighted
    public int orangeThreshold = 0;

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vp_top_loading_bars, viewGroup, false);
        return new VpBarsHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VpBarsHolder barsHolder = (VpBarsHolder) viewHolder;
        // Inclusive comparison: with itemCount 5 and orangeThreshold 3, bars 0 to 3 are orange and
        // bar 4 is grey. Setting a colour in both branches keeps recycled holders from showing
        // stale colours.
        if (i <= orangeThreshold) {
            View findViewById = barsHolder.itemView.findViewById(ViewIds.horizontal_bar);
            View view = barsHolder.itemView;
            findViewById.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.orange_text));
            return;
        }
        View findViewById2 = barsHolder.itemView.findViewById(ViewIds.horizontal_bar);
        View view2 = barsHolder.itemView;
        findViewById2.setBackgroundColor(ContextCompat.getColor(view2.getContext(), R.color.grey));
    }

    public final class VpBarsHolder extends RecyclerView.ViewHolder {
        public VpBarsHolder(View view) {
            super(view);
        }
    }
}
