/*
 * Click handler that advances the carousel by calling the static InboxCarouselView.showNextItem on
 * the view it was built with.
 */
package app.inbox.ui;

import android.view.View;

import com.pritanor.android.inbox.carousel.InboxCarouselView;

final public class ForwardClickListener implements View.OnClickListener {
    final public InboxCarouselView controller;

    public ForwardClickListener(final InboxCarouselView controller) {
        this.controller = controller;
    }

    @Override
    final public void onClick(final View view) {
        InboxCarouselView.showNextItem(controller);
    }
}
