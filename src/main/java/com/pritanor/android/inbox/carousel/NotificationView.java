/*
 * Base for inbox notification cards: it holds the NotificationModel a subclass shows, picks the
 * card background from the model's status, and handles a click by marking the model clicked,
 * opening its deeplink and recording a dismissal with the model's trid. updateBackground and
 * onNotificationClicked dereference the model, so it must be set before either runs.
 */
package com.pritanor.android.inbox.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.gardatra.DrawableIds;

import app.gardatra.event.EventRecorder;

import app.notification.model.NotificationModel;

import app.push.AppUtils;

import java.util.Objects;

public abstract class NotificationView extends LinearLayout {
    public abstract void setNotificationData(NotificationModel notification);
    public NotificationModel mNotificationData;

    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final NotificationModel getMNotificationData$gardatra_release() {
        return mNotificationData;
    }

    public final void setData(NotificationModel notification) {
        mNotificationData = notification;
    }

    public final void setMNotificationData$gardatra_release(NotificationModel notificationModel) {
        this.mNotificationData = notificationModel;
    }

    public final void updateBackground() {
        String status = mNotificationData.status;
        // Only the exact status "delivered" gets the grey background; any other value, including
        // null, gets the white one.
        int resId = Objects.equals(status, "delivered") ? DrawableIds.grey_rounded_color : DrawableIds.white_rounded_corner;
        setBackgroundResource(resId);
    }

    public final void onNotificationClicked(String openUrl) {
        // Example: a grey card with status "delivered" turns white here, because its status
        // becomes "clicked" before updateBackground runs.
        mNotificationData.status = "clicked";
        updateBackground();
        // A null URL becomes an empty string for openDeeplink, but the recorder below still
        // receives the original openUrl, which may be null.
        String finalUrl = openUrl != null ? openUrl : "";
        AppUtils.openDeeplink(getContext(), finalUrl, mNotificationData.customPayload);
        EventRecorder.Companion
                .getInstance(getContext())
                .dismissNotification(mNotificationData.trid, openUrl, 3);
    }
}
