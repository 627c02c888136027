/*
 * RecyclerView row holder that only wraps the root view of a SearchObjectBinding and adds no
 * state.
 */
package app.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchObjectBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(@NonNull SearchObjectBinding itemView) {
        super(itemView.getRoot());
    }
}
