/*
 * Marks the first visible messages as viewed after the message list's first global layout, then
 * unregisters itself so later layouts do not repeat it.
 */
package app.inbox.view;

import android.view.ViewTreeObserver;

import com.pritanor.android.inbox.fragment.InboxFragment;

import org.jetbrains.annotations.NotNull;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InboxFragment inbox;

    @Override
    public void onGlobalLayout() {
        InboxFragment.markVisibleMessagesViewed(this.inbox);
        InboxFragment.getMessageRecyclerView(this.inbox).getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public LayoutReadyListener(@NotNull InboxFragment inbox) {
        this.inbox = inbox;
    }
}
