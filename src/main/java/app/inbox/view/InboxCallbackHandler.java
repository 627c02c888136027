/*
 * Relays inbox loading callbacks to the presenter's fragment. Progress shows the spinner and
 * failure hides it. Success hides it, reloads the presenter's items from the event database and
 * posts them to the fragment on the UI thread. The presenter's view is cast to InboxFragment, so
 * it must be one.
 */
package app.inbox.view;

import android.app.Activity;

import app.notify.db.EventDatabase;
import app.notification.model.NotificationModel;
import com.pritanor.android.inbox.fragment.InboxFragment;
import com.pritanor.android.listeners.SMTInboxCallback;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.List;

public final class InboxCallbackHandler implements SMTInboxCallback {
    public final InboxPresenter presenter;

    @Override
    public void onInboxSuccess(@NotNull List<NotificationModel> messages) {

        InboxPresenter p = this.presenter;

        ((InboxFragment) p.view).showProgress(false);
        // The presenter's items are replaced with what getInAppMessages(2) returns for the
        // presenter's context.
        p.items = EventDatabase.factory.
                getInstance(new WeakReference<>(p.context)).getInAppMessages(2);
        InboxFragment fragment = (InboxFragment) p.view;
        List<NotificationModel> items = p.items;

        Activity activity = fragment.getActivity();
        // A fragment with no activity has no UI thread to post to, so the update is dropped,
        // though the presenter's items were already replaced.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new InboxUpdateTask(fragment, items));
    }

    @Override
    public void onInboxFail() {
        ((InboxFragment) this.presenter.view).showProgress(false);
    }

    @Override
    public void onInboxProgress() {
        ((InboxFragment) this.presenter.view).showProgress(true);
    }


    public InboxCallbackHandler(@NotNull InboxPresenter presenter) {
        this.presenter = presenter;
    }
}
