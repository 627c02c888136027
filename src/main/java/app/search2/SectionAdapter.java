/*
 * Shows search results as a vertical list of sections, where each row holds its own nested
 * RecyclerView of that section's items. A row binds the shared SearchViewModel and its position.
 * It then gets a new SearchAdapter over sections.get(position) that uses this adapter's click
 * listener. The listener is a Kotlin not-null delegated property, so setListener must run before
 * the first row is bound. Row count and content follow the public sections field.
 */
package app.search2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.startup.ViewIds;
import app.client.core.ui.search.callbacks.OnItemClickListener;

import com.selriro.stepapp.model.search.SearchResults;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.List;

public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
    /**
     * Holds the KProperty for the listener property; the delegate receives it on every get and set
     * and names the property in its error when read unset.
     */
    public static final KProperty[] propertyDelegates;
    // Backs the listener property; reading it before it is set throws.
    public final ReadWriteProperty listenerDelegate = Delegates.INSTANCE.notNull();
    /**
     * Layout id used as the single row view type and inflated in onCreateViewHolder.
     */
    public final int layoutId;
    public List<SearchResults> sections;
    public final SearchViewModel viewModel;

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public SectionViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    static {
        MutablePropertyReference1Impl listenerProperty = new MutablePropertyReference1Impl(SectionAdapter.class, "listener", "getListener()Lcom/selriro/stepapp/ui/search/callbacks/OnItemClickListener;", 0);
        propertyDelegates = new KProperty[]{listenerProperty};
    }

    /**
     * i is the row layout id; sections starts as an empty list, so no rows show until another list
     * is assigned.
     */
    public SectionAdapter(int i, SearchViewModel searchViewModel) {
        this.layoutId = i;
        this.viewModel = searchViewModel;
        this.sections = CollectionsKt.emptyList();
    }

    public OnItemClickListener getListener() {
        // Throws IllegalStateException until setListener has run.
        return (OnItemClickListener) this.listenerDelegate.getValue(this, propertyDelegates[0]);
    }

    public void setListener(OnItemClickListener listener) {
        this.listenerDelegate.setValue(this, propertyDelegates[0], listener);
    }

    @Override
    public int getItemCount() {
        if (this.sections.isEmpty()) {
            return 0;
        }
        return this.sections.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Every row has the same view type, the layout id, which onCreateViewHolder receives as i.
        return this.layoutId;
    }

    @Override
    public void onBindViewHolder(SectionViewHolder sectionViewHolder, int i) {
        SectionViewHolder holder = sectionViewHolder;
        SearchViewModel searchViewModel = this.viewModel;
        holder.binding.setVariable(19, searchViewModel);
        holder.binding.setVariable(8, Integer.valueOf(i));
        // Applies the view model and position at once, so a recycled row does not show stale
        // values.
        holder.binding.executePendingBindings();
        // The pool is created on each bind and given only to this row's inner list.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        View itemView = holder.itemView;
        RecyclerView contentRecycler = (RecyclerView) itemView.findViewById(ViewIds.content_recycler);
        contentRecycler.getContext();
        // 1 is LinearLayoutManager.VERTICAL; false keeps items in top-to-bottom order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contentRecycler.getContext(), 1, false);
        View layoutItemView = holder.itemView;
        ((RecyclerView) layoutItemView.findViewById(ViewIds.content_recycler)).setLayoutManager(linearLayoutManager);
        View sizeItemView = holder.itemView;
        RecyclerView sizedRecycler = (RecyclerView) sizeItemView.findViewById(ViewIds.content_recycler);
        // Fixed size lets the inner list skip measuring itself again when its adapter's contents
        // change.
        sizedRecycler.setHasFixedSize(true);
        View adapterItemView = holder.itemView;
        RecyclerView targetRecycler = (RecyclerView) adapterItemView.findViewById(ViewIds.content_recycler);
        // A new SearchAdapter is built on each bind, so the inner list always shows the section at
        // this position. Reading the listener here throws if setListener was never called, and i
        // must be below sections.size().
        targetRecycler.setAdapter(new SearchAdapter(this.sections.get(i).getItemList(), (OnItemClickListener) this.listenerDelegate.getValue(this, propertyDelegates[0])));
        contentRecycler.setRecycledViewPool(viewPool);
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false);
        return new SectionViewHolder(binding);
    }
}
