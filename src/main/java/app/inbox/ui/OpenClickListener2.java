package app.inbox.ui;

import android.view.View;

import com.pritanor.android.inbox.carousel.SimpleMessageView;

import org.jetbrains.annotations.NotNull;

/**
 * Any click passes the current notification's deeplink to onNotificationClicked; the clicked view
 * is ignored.
 */
public final class OpenClickListener2 implements View.OnClickListener {

    public final SimpleMessageView notificationView;

    public OpenClickListener2(final SimpleMessageView notificationView) {
        this.notificationView = notificationView;
    }

    @Override
    public final void onClick(@NotNull View view) {
        notificationView.onNotificationClicked(notificationView.getMNotificationData$gardatra_release().deeplink);
    }
}
