/*
 * Click handler that steps the carousel back by calling the static
 * InboxCarouselView.showPreviousItem on the view it was built with.
 */
package app.inbox.ui;

import android.view.View;

import com.pritanor.android.inbox.carousel.InboxCarouselView;

final public class RewindClickListener implements View.OnClickListener {
    final public InboxCarouselView controller;

    public RewindClickListener(final InboxCarouselView controller) {
        this.controller = controller;
    }

    @Override
    final public void onClick(final View view) {
        InboxCarouselView.showPreviousItem(controller);
    }
}
