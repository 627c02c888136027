/*
 * Holds a rail's pager, its circle indicator and its title view together with the bound feed item,
 * and leaves setFeedItem to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeedRailBase extends ViewDataBinding {

    public final me.relex.circleindicator.CircleIndicator indicator;
    public final com.selriro.stepapp.utils.CustomPager pager;
    public final android.widget.TextView titleText;

    public com.selriro.stepapp.model.feed.FeedItem mFeedItem;

    /**
     * Subclasses pass the indicator, the pager and the title in this order after the
     * ViewDataBinding arguments.
     */
    public FeedRailBase(Object bindingComponent, View root, int localFieldCount, me.relex.circleindicator.CircleIndicator indicator, com.selriro.stepapp.utils.CustomPager pager, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
        this.titleText = titleText;
    }

    public abstract void setFeedItem(com.selriro.stepapp.model.feed.FeedItem feedItem);
}
