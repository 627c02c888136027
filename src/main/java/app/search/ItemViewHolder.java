/*
 * RecyclerView row holder that only wraps the root view of a TitleBaseBinding and adds no state.
 */
package app.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBaseBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(@NonNull TitleBaseBinding itemView) {
        super(itemView.getRoot());
    }
}
