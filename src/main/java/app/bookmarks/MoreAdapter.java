/*
 * RecyclerView adapter that shows a list of MoreItem titles, one text row each, and gives every
 * row a click listener bound to its position. The list and context are held by reference. The
 * click listener reads both back from the adapter when a row is tapped.
 */
package app.bookmarks;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;

import java.util.ArrayList;

public class MoreAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<MoreItem> items;

    public static class MoreViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public MoreViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.textViewName);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) viewHolder;
        moreViewHolder.nameView.setText(this.items.get(i).title);

        Log.e("itemName : ", this.items.get(i).title);


        // A new listener is made on each bind, so a recycled row always opens the entry for its
        // current position.
        moreViewHolder.itemView.setOnClickListener(new MoreItemClickListener(this, i));
    }

    public MoreAdapter(ArrayList<MoreItem> arrayList, Context context) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    public MoreViewHolder createViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        return new MoreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_more_item, viewGroup, false));
    }
}
