/*
 * Holds a titled list row's RecyclerView and title TextView, plus the feed item bound to them;
 * setFeedItem is left to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeedListBase extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;

    /**
     * The feed item last set through setFeedItem; it may be null.
     */
    public com.selriro.stepapp.model.feed.FeedItem mFeedItem;

    public FeedListBase(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setFeedItem(com.selriro.stepapp.model.feed.FeedItem feedItem);
}
