/*
 * RecyclerView adapter for a rail of posts: each row shows a post's thumbnail and title and gets a
 * click listener built from its holder and data. The Intrinsics calls are Kotlin null checks that
 * throw at once when a parameter or looked-up view is null, rather than failing later. The
 * activity and list are kept by reference, and inner PostViewHolder rows reach the adapter back
 * through their own field.
 */
package app.bookmarks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.bumptech.glide.Glide;
import com.selriro.stepapp.model.feeddata.PostRailDataDTO;

import app.startup.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PostRailAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<PostRailDataDTO> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PostViewHolder holder = (PostViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
                PostRailDataDTO tip = items.get(position);
        Intrinsics.checkNotNullParameter(tip, "tip");
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Glide loads the thumbnail from its url in the background and sets it into the row's
        // image view when ready, scoped to the row view's context.
        Glide.with(itemView.getContext()).load(tip.getThumbnail_url()).into((ImageView) itemView.findViewById(ViewIds.img));
        View itemView2 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
        Intrinsics.checkNotNullExpressionValue((TextView) itemView2.findViewById(ViewIds.titleTv), "itemView.titleTv");
        ((TextView) itemView2.findViewById(ViewIds.titleTv)).setText(tip.get_title());
        View itemView4 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView4, "itemView");
        View root = itemView4.getRootView();
        // A fresh listener is set on each bind so it carries this row's current holder and post.
        root.setOnClickListener(new PostRailClickListener( holder,tip));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // One layout serves every viewType; attachToRoot is false because RecyclerView attaches
        // the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_post, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…item_post, parent, false)");
        return new PostViewHolder(view);
    }

    public PostRailAdapter(Activity _parentActivity, List<PostRailDataDTO> data) {
        super();
        Intrinsics.checkNotNullParameter((Object) _parentActivity, "_parentActivity");
        Intrinsics.checkNotNullParameter(data, "data");
        this.activity = _parentActivity;
        this.items = data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class PostViewHolder extends RecyclerView.ViewHolder {
        // The adapter this row belongs to (PostRailClickListener reads its activity).
        public final PostRailAdapter adapter = PostRailAdapter.this;

        public PostViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

    }

}
