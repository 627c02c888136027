/*
 * Runnable that FeedAdapter posts to a main-thread Handler on each timer tick. It casts its holder
 * to PostRailViewHolder and smooth-scrolls that holder's ViewPager2 forward by one page.
 */
package app.feed.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewPagerBinding;

import java.util.List;

/** Moves the post rail pager on by one page until the last one is reached. */
public final class AutoScrollTask implements Runnable {
  public final RecyclerView.ViewHolder pagerHolder;
  
  public final List items;
  
  public final void run() {
                FeedAdapter.PostRailViewHolder holder = (FeedAdapter.PostRailViewHolder)pagerHolder;
                ViewPagerBinding binding = holder.binding;
                // Example with three items: from page 1 the target is 2 and the pager moves. From
                // page 2 the target is 3, which fails the size check, so nothing happens.
                int current = binding.viewPager.getCurrentItem() + 1;
                if (current < this.items.size()) {
                  holder.binding.viewPager.setCurrentItem(current, true);
                } 
              } 
  
  public AutoScrollTask(RecyclerView.ViewHolder holder, List items) {
    this.pagerHolder = holder;
    this.items = items;
  }
}
