/*
 * Click handler that sends the carousel notification's own deeplink, read from the view's current
 * data at click time, to onNotificationClicked.
 */
package app.inbox.ui;

import android.view.View;

import com.pritanor.android.inbox.carousel.InboxCarouselView;

final public class LinkClickListener implements View.OnClickListener {
    final public InboxCarouselView controller;

    @Override
    final public void onClick(final View view) {
        this.controller.onNotificationClicked(this.controller.getMNotificationData$gardatra_release().deeplink);
    }

    public LinkClickListener(final InboxCarouselView controller) {
        this.controller = controller;
    }
}
