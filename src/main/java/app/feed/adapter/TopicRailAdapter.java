/*
 * Binds a list of topic records to a RecyclerView rail. onCreateViewHolder inflates a data-binding
 * layout into a TopicViewHolder. onBindViewHolder gives the topic to the binding, stores it as the
 * container's tag, and attaches a press-down animation. That animation's click goes to
 * TopicClickListener, which reads the tag and this adapter's activity.
 */
package app.feed.adapter;

import android.app.Activity;
import com.thekhaeng.pushdownanim.PushDownAnim;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.feeddata.TopicDataDTO;

import app.ui.binding.TopicItemBaseBinding;

import java.util.List;

public class TopicRailAdapter extends RecyclerView.Adapter {

    public final Activity activity;

    /**
     * This is the same list the caller passed in, read on every count and bind, so changes to it
     * need an adapter notify call.
     */
    public List<TopicDataDTO> topics;

    public TopicRailAdapter(Activity activity, List<TopicDataDTO> topics) {
        this.topics = topics;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public TopicViewHolder inflateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the item view itself.
        TopicItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_medium_topic_rail_item, parent, false);
        return new TopicViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TopicViewHolder topicHolder = (TopicViewHolder) holder;
        topicHolder.binding.setTopic(topics.get(position));
        // The tag is reset on every bind so that a recycled holder's tag always matches the topic
        // shown, which is what TopicClickListener reads on tap.
        topicHolder.binding.containerLayout.setTag(topics.get(position));
        // A fresh listener is created per bind. It holds only this adapter, so every click routes
        // through the same activity.
        PushDownAnim.setPushDownAnimTo(topicHolder.binding.containerLayout).setOnClickListener(new TopicClickListener(this));
    }


    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public TopicItemBaseBinding binding;
        public TopicViewHolder(TopicItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
