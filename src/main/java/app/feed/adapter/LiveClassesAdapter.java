/*
 * Shows live class records as data-bound cards. Each bind loads the item's logo through Glide,
 * stores the record as the card's tag and gives the card a push-down press animation. The
 * animation's click listener is a new LiveClassClickListener, which reads the tag and navigates.
 * The activity must be a MainActivity, because both the Glide call and the listener cast it to
 * one.
 */
package app.feed.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.feeddata.LiveClassesDataDTO;

import app.ui.binding.LiveClassBaseBinding;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class LiveClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by position on every bind; getItemCount returns its size.
     */
    public List<LiveClassesDataDTO> items;
    /**
     * Used for Glide and read by LiveClassClickListener.
     */
    public final Activity activity;

    public LiveClassesAdapter(Activity activity, List<LiveClassesDataDTO> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public LiveClassViewHolder createHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        LiveClassBaseBinding objectBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.live_classes_item,
                parent, false);
        return new LiveClassViewHolder(objectBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LiveClassViewHolder liveClassViewHolder = (LiveClassViewHolder) holder;
        liveClassViewHolder.binding.setLiveClass(items.get(position));
        // The tag is what LiveClassClickListener casts back to a LiveClassesDataDTO on tap.
        liveClassViewHolder.binding.card.setTag(items.get(position));
        String imageUrl = items.get(position).getLogo();
        // The logo URL goes to Glide without a null check, and DiskCacheStrategy.ALL caches both
        // the source and the transformed data.
        Glide
                .with((MainActivity) activity)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(liveClassViewHolder.binding.imageView);
        // setScale(0, 0.89f) is applied before setOnClickListener takes a new LiveClassClickListener, one per bind.
        PushDownAnim scaleTouch = PushDownAnim.setPushDownAnimTo(liveClassViewHolder.binding.card);
        scaleTouch.setScale(0, 0.89f);
        scaleTouch.setOnClickListener(new LiveClassClickListener(this));
    }

    /**
     * Keeps the binding so that the card and image view can be reached on each bind.
     */
    public class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public LiveClassBaseBinding binding;

        public LiveClassViewHolder(LiveClassBaseBinding objectJoinBinding) {
            super(objectJoinBinding.getRoot());
            binding = objectJoinBinding;
        }
    }
}
