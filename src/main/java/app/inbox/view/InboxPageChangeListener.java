/*
 * Turns a swipe on an inbox row into removal of the notification at that adapter position from the
 * fragment, passing true to removeNotification.
 */
package app.inbox.view;

import app.ui.swipe.SwipeActions;
import com.pritanor.android.inbox.fragment.InboxFragment;

import org.jetbrains.annotations.NotNull;

public final class InboxPageChangeListener extends SwipeActions {
    public final InboxFragment inbox;

    @Override
    public void onSwiped(int position) {
        InboxFragment fragment = this.inbox;
        int flag = InboxFragment.NO_FLAG;
        fragment.removeNotification(position, true);
    }

    public InboxPageChangeListener(@NotNull InboxFragment inbox) {
        super();
        this.inbox = inbox;
    }
}
