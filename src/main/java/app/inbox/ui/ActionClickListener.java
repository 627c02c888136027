/*
 * Click handler for an audio notification view that passes the deeplink of the view's current
 * notification data, read at click time, to its onNotificationClicked.
 */
package app.inbox.ui;

import android.view.View;

import com.pritanor.android.inbox.carousel.AudioNotificationView;

final public class ActionClickListener implements View.OnClickListener
{
    final public AudioNotificationView view;

    @Override
    final public void onClick(final View view) {
        this.view.onNotificationClicked(this.view.getMNotificationData$gardatra_release().deeplink);
    }

    public ActionClickListener(final AudioNotificationView view) {
        this.view = view;
    }
}
