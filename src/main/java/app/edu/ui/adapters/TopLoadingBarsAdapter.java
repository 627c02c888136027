/*
 * RecyclerView adapter that draws a row of itemCount bars from the top_loading_bars layout. Each
 * bar's horizontal_bar view is coloured orange_text when its position is at or below
 * orangeThreshold and grey otherwise. Callers set the two public fields directly, and changing
 * them does not redraw anything by itself, so a notify call is needed afterwards.
 */
package app.edu.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;

import app.startup.ViewIds;

public final class TopLoadingBarsAdapter extends RecyclerView.Adapter {
    /**
     * Number of bars shown; zero shows none.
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
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.top_loading_bars, viewGroup, false);
        return new BarsHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BarsHolder barsHolder = (BarsHolder) viewHolder;
        // The check is inclusive. With orangeThreshold 2, positions 0, 1 and 2 are orange and 3
        // onward are grey, and the default 0 still highlights the first bar. Both branches set a
        // colour, so a recycled holder never keeps its earlier position's colour.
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

    public final class BarsHolder extends RecyclerView.ViewHolder {
        public BarsHolder(View view) {
            super(view);
        }
    }
}
