package app.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewBaseBinding;
import app.search.listener.Callback2;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set from the constructor, but public and non-final, so others may reassign it.
     */
    public Callback2 clickListener;

    public ClickableViewHolder(@NonNull ViewBaseBinding itemView, @NonNull Callback2 mCLickListener) {
        super(itemView.j);
        clickListener = mCLickListener;

    }

}
