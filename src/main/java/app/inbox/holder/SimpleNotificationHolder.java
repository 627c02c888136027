/*
 * RecyclerView row holder wrapping one NotificationView; bind forwards the notification model
 * unchanged to the view's setNotificationData, and the constructor null-checks the context without
 * keeping it.
 */
package app.inbox.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.model.NotificationModel;
import com.pritanor.android.inbox.carousel.NotificationView;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleNotificationHolder extends RecyclerView.ViewHolder implements NotificationBinder
{
    public final NotificationView notificationView;

    @Override
    public void bind(final NotificationModel notificationModel) {
        Intrinsics.checkParameterIsNotNull(notificationModel, "notification");
        this.notificationView.setNotificationData(notificationModel);
    }

    public SimpleNotificationHolder(final NotificationView notificationView, final Context context) {
        // The view goes to the RecyclerView.ViewHolder constructor before the null checks, since
        // super must come first.
        super(notificationView);
        Intrinsics.checkParameterIsNotNull(notificationView, "view");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.notificationView = notificationView;
    }
}
