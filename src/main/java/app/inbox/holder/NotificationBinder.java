/*
 * Single-method contract that lets each notification row holder be filled from a model.
 */
package app.inbox.holder;

import app.notification.model.NotificationModel;

public interface NotificationBinder
{
    void bind(final NotificationModel p0);
}
