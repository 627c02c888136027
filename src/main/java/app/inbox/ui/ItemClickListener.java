/*
 * Click handler for one carousel item: the item's imgDeeplink, fixed at construction, goes to the
 * carousel view's onNotificationClicked, so each item view needs its own listener.
 */
package app.inbox.ui;

import android.view.View;

import app.notification.model.CarouselItem;
import com.pritanor.android.inbox.carousel.InboxCarouselView;

final public class ItemClickListener implements View.OnClickListener
{
    final public InboxCarouselView controller;

    @Override
    final public void onClick(final View view) {
        this.controller.onNotificationClicked(this.item.imgDeeplink);
    }

    final public CarouselItem item;

    public ItemClickListener(final CarouselItem item, final InboxCarouselView controller) {
        this.item = item;
        this.controller = controller;
    }
}
