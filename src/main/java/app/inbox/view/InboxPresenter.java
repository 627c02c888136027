/*
 * Holds the inbox view, a context and the current notification list; InboxCallbackHandler reads
 * the view and context and refills items after each successful load.
 */
package app.inbox.view;

import android.content.Context;

import app.notification.model.NotificationModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class InboxPresenter implements ClickActionListener {
    public List<NotificationModel> items;
    public final DismissCallback view;
    public final Context context;

    public InboxPresenter(@NotNull DismissCallback view, @NotNull Context context) {
        super();
        this.view = view;
        this.context = context;
    }
}
