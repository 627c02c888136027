/*
 * Marks the messages currently visible as viewed whenever the inbox list stops scrolling.
 */
package app.inbox.view;

import androidx.recyclerview.widget.RecyclerView;

import com.pritanor.android.inbox.fragment.InboxFragment;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public final class InboxScrollListener extends RecyclerView.OnScrollListener {
    public final InboxFragment inbox;

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        switch (newState) {
            // State 0 is RecyclerView.SCROLL_STATE_IDLE: once scrolling settles, the visible rows
            // are marked viewed.
            case 0: {
                InboxFragment fragment = this.inbox;
                int flag = InboxFragment.NO_FLAG;
                Objects.requireNonNull(fragment);
                InboxFragment.markVisibleMessagesViewed(this.inbox);
                break;
            }
            // State 1, SCROLL_STATE_DRAGGING, only checks that the fragment is non-null and throws
            // if it is not; settling and any other state do nothing.
            case 1: {
                InboxFragment fragment = this.inbox;
                int flag = InboxFragment.NO_FLAG;
                Objects.requireNonNull(fragment);
                break;
            }
        }

    }

    public InboxScrollListener(@NotNull InboxFragment inbox) {
        super();
        this.inbox = inbox;
    }
}
