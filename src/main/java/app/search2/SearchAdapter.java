/*
 * Shows one section's search results as rows in a RecyclerView, inflating each row with data
 * binding. Each row is bound to its SearchObject and given an ItemClickListener. A click therefore
 * reaches the constructor's listener with that row's item. The item list is kept by reference, not
 * copied.
 */
package app.search2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.client.core.ui.search.callbacks.OnItemClickListener;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.search.SearchObject;

import java.util.List;

public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    public final List<SearchObject> items;
    public final OnItemClickListener listener;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    public SearchAdapter(List<SearchObject> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (this.items.isEmpty()) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the layout id as the view type lets onCreateViewHolder inflate that layout
        // directly from its type argument.
        return R.layout.search_item_content;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ViewHolder holder = viewHolder;
        SearchObject searchObject = this.items.get(i);
        holder.binding.setVariable(7, searchObject);
        // Applies the new item at once, so a recycled row does not draw its previous item for a
        // frame.
        holder.binding.executePendingBindings();
        // The click listener is replaced on every bind, so a recycled row reports its current
        // item, not an earlier one.
        holder.itemView.setOnClickListener(new ItemClickListener(this, searchObject));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false);
        return new ViewHolder(binding);
    }
}
