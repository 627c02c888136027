/*
 * RecyclerView row holder built on a binding's root view that keeps the GenericCallback it is
 * given, so the row's owner can reach it later.
 */
package app.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewBaseBinding;
import app.client.core.ui.search.callbacks.GenericCallback;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public and not final, so the callback given to the constructor can be swapped later.
     */
    public GenericCallback clickListener;

    public ClickableViewHolder(@NonNull ViewBaseBinding itemView, @NonNull GenericCallback mCLickListener) {
        super(itemView.getRoot());
        clickListener = mCLickListener;

    }

}
