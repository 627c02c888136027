/*
 * Shows the notification inbox as a RecyclerView backed by a NotificationAdapter, keeps that list
 * in step with local broadcasts, and reports status changes to EventRecorder. onAttach stores the
 * context that onCreateView and onDestroyView then use. onCreateView builds the list, creates an
 * InboxPresenter that either shows stored messages or starts a fetch behind a progress dialog, and
 * registers MessageReceiver, which onDestroyView unregisters. Every list change edits the
 * adapter's items list and then notifies the adapter. Removals also refresh the count label
 * through updateCount.
 */
package com.pritanor.android.inbox.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gardatra.IdRes;
import app.gardatra.NotificationLayoutRes;
import app.gardatra.StringIds;
import app.notification.PushSettings;
import app.notify.db.AppInboxTable;
import app.notify.db.EventDatabase;
import app.gardatra.event.EventRecorder;
import app.inbox.fetch.InboxController;
import app.inbox.ui.ProgressDialogHelper;
import ui.adapter.NotificationAdapter;
import app.inbox.view.ClickActionListener;
import app.inbox.view.DismissCallback;
import app.inbox.view.InboxCallbackHandler;
import app.inbox.view.InboxPageChangeListener;
import app.inbox.view.InboxPresenter;
import app.inbox.view.InboxScrollListener;
import app.inbox.view.InboxUpdateTask;
import app.inbox.view.LayoutReadyListener;
import d0.i.a.z.carousel.ScheduledNotification;
import app.notification.model.NotificationModel;
import app.dialog.GridSpacingItemDecoration;
import app.ui.swipe.SwipeDeleteCallback;
import app.log.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/*
 * Class     : InboxFragment
 * Purpose   : Shows the notification inbox
 */
public final class InboxFragment extends Fragment implements DismissCallback {

    public static final int NO_FLAG = 0;
    public RecyclerView messageRecyclerView;
    public LinearLayout notificationLayout;
    public TextView noNotificationText;
    public View view;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView; the layout manager,
     * adapter, presenter and broadcast registration all use this value.
     */
    public Context context;
    /**
     * Holds the latest dialog from showProgress(true); showProgress(false) dismisses it but keeps
     * the reference.
     */
    public AlertDialog progressDialog;
    /**
     * Holds the InboxPresenter built in onCreateView; the cast there relies on that type.
     */
    public ClickActionListener presenter;
    /**
     * Read from the "disableBack" argument in onCreate; when true, onCreateView hides the back
     * view.
     */
    public boolean disableBack;
    /**
     * One instance for the fragment's life, so the receiver registered in onCreateView is the same
     * object that onDestroyView unregisters.
     */
    public final MessageReceiver messageReceiver = new MessageReceiver();

    /**
     * Non-static so it can reach the fragment's list through InboxFragment.this; it handles the
     * three actions that onCreateView registers.
     */
    private final class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            Logger.instance.debug("receiver", "Got message and action is " + intent.getAction() + ": ");
            InboxFragment fragment = InboxFragment.this;
            int noFlag = InboxFragment.NO_FLAG;
            Objects.requireNonNull(fragment);
            String action = intent.getAction();
            String itemID = "";
            // A refresh reloads the messages from EventDatabase and replaces the adapter's whole
            // list; a null or empty result leaves the current rows on screen.
            if (Intrinsics.areEqual(action, "com.gardatra.EVENT_INBOX_REFRESH")) {
                List<NotificationModel> messages = EventDatabase.factory.getInstance(new WeakReference<>(context)).getInAppMessages(2);
                if (messages != null && messages.size() > 0) {
                    RecyclerView.Adapter adapter = fragment.messageRecyclerView.getAdapter();
                    // The cast is done only when the adapter really is a NotificationAdapter;
                    // otherwise the update is skipped.
                    if (!(adapter instanceof NotificationAdapter)) {
                        adapter = null;
                    }
                    NotificationAdapter inboxAdapter = (NotificationAdapter) adapter;
                    if (inboxAdapter != null) {
                        Intrinsics.checkParameterIsNotNull(messages, "messages");
                        inboxAdapter.items = messages;
                        inboxAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // For click and dismiss broadcasts, the row is found by the trid of the
                // "notificationParcel" extra, which may hold either model type; any other extra
                // leaves itemID empty.
                Bundle bundle = intent.getExtras();
                Parcelable notificationParcel = bundle != null ? bundle.getParcelable("notificationParcel") : null;

                if (notificationParcel instanceof NotificationModel) {
                    itemID = ((NotificationModel) notificationParcel).trid;
                } else if (notificationParcel instanceof ScheduledNotification) {
                    itemID = ((ScheduledNotification) notificationParcel).trid;
                }
                // A null or empty id skips the lookup, so position stays -1.
                boolean isValidId = itemID != null && itemID.length() != 0;
                // Linear search for the first item whose trid equals itemID; for trid "a7" and
                // list trids ["a1", "a7"], position becomes 1.
                int position = -1;
                if (isValidId) {
                    RecyclerView.Adapter adapter = fragment.messageRecyclerView.getAdapter();
                    if (!(adapter instanceof NotificationAdapter)) {
                        adapter = null;
                    }
                    NotificationAdapter inboxAdapter = (NotificationAdapter) adapter;
                    List<NotificationModel> items = inboxAdapter != null ? inboxAdapter.items : null;
                    if (items != null) {
                        int i = 0;
                        for (int last = items.size() - 1; i <= last; i++) {
                            if (Intrinsics.areEqual(itemID, items.get(i).trid)) {
                                position = i;
                                break;
                            }
                        }
                    }
                }
                // A click marks the matching row "clicked" through the adapter.
                if (Intrinsics.areEqual(action, "com.gardatra.EVENT_PN_CLICKED")) {
                    RecyclerView.Adapter adapter1 = fragment.messageRecyclerView.getAdapter();
                    if (!(adapter1 instanceof NotificationAdapter)) {
                        adapter1 = null;
                    }
                    NotificationAdapter clickedAdapter = (NotificationAdapter) adapter1;
                    if (clickedAdapter != null) {
                        Objects.requireNonNull(AppInboxTable.Companion);
                        AppInboxTable.Companion table = AppInboxTable.Companion;
                        clickedAdapter.setStatus(position, "clicked");
                    }
                } else if (Intrinsics.areEqual(action, "com.gardatra.EVENT_PN_DISMISSED") && position > -1) {
                    // A dismissal that matched a row removes it with dismissed set to false, so
                    // removeNotification sends no event and only changes the row and the count.
                    fragment.removeNotification(position, false);
                }
            }
        }
    }

    /**
     * Marks each on-screen item whose status is "delivered", missing or unrecognized as "viewed",
     * in both the adapter and the model, and reports it to EventRecorder. The range runs from the
     * first fully visible item to the last item that is even partly visible. If there is no
     * LinearLayoutManager, both ends stay 0 and only item 0 is checked.
     */
    public static final void markVisibleMessagesViewed(InboxFragment f1) {
        RecyclerView.LayoutManager layoutManager = f1.messageRecyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstPos = 0;
        int lastPos = 0;
        if (linearLayoutManager != null) {
            firstPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        }
        if (linearLayoutManager != null) {
            lastPos = linearLayoutManager.findLastVisibleItemPosition();
        }
        // Inclusive walk that stops after i == lastPos; with first 2 and last 4, it checks items
        // 2, 3 and 4.
        if (firstPos <= lastPos) {
            int i = firstPos;
            while (true) {
                RecyclerView.Adapter adapter = f1.messageRecyclerView.getAdapter();
                if (!(adapter instanceof NotificationAdapter)) {
                    adapter = null;
                }
                NotificationAdapter adapter2 = (NotificationAdapter) adapter;
                NotificationModel notification = adapter2 != null ? adapter2.getItem(i) : null;
                if (notification != null) {
                    // A null status becomes "" and falls to the default rank of 1, the same as
                    // "delivered".
                    String str = notification.status;
                    if (str == null) {
                        str = "";
                    }
                    Objects.requireNonNull(AppInboxTable.Companion);
                    AppInboxTable.Companion table = AppInboxTable.Companion;
                    // Ranks the status so that only rank 1 or less is updated: delivered and
                    // unknown are 1, viewed is 2, clicked is 3 and dismissed is 4. Rows that are
                    // already viewed, clicked or dismissed are therefore never moved back to
                    // viewed.
                    int status;
                    if (Intrinsics.areEqual(str, "delivered")) {
                        status = 1;
                    } else if (Intrinsics.areEqual(str, "clicked")) {
                        status = 3;
                    } else if (Intrinsics.areEqual(str, "viewed")) {
                        status = 2;
                    } else if (Intrinsics.areEqual(str, "dismissed")) {
                        status = 4;
                    } else {
                        status = 1;
                    }
                    if (status <= 1) {
                        RecyclerView.Adapter adapter3 = f1.messageRecyclerView.getAdapter();
                        if (!(adapter3 instanceof NotificationAdapter)) {
                            adapter3 = null;
                        }
                        NotificationAdapter adapter4 = (NotificationAdapter) adapter3;
                        if (adapter4 != null) {
                            adapter4.setStatus(i, "viewed");
                        }
                        // Setting the model's status too means a later pass over the same object
                        // ranks it 2 and skips it.
                        notification.status = "viewed";
                        EventRecorder.Companion companion = EventRecorder.Companion;
                        companion.getInstance(f1.context).dismissNotification(notification.trid, null, 2);
                    }
                }
                if (i == lastPos) {
                    return;
                }
                i++;
            }
        }
    }

    /**
     * Removes the row at position from the adapter list and refreshes the count label. When
     * dismissed is true, the item's trid is sent to EventRecorder first; this must happen before
     * the removal, because afterwards getItem(position) would return a different item.
     */
    public final void removeNotification(int position, boolean dismissed) {
        if (dismissed) {
            RecyclerView.Adapter adapter;
            NotificationModel notification;
            adapter = messageRecyclerView.getAdapter();
            if (!(adapter instanceof NotificationAdapter)) {
                adapter = null;
            }
            NotificationAdapter adapter1 = (NotificationAdapter) adapter;
            if (adapter1 != null) {
                notification = adapter1.getItem(position);
            } else {
                notification = null;
            }
            if (notification != null) {
                EventRecorder.Companion companion = EventRecorder.Companion;
                // The dismissal is reported with the trid of the item still at position.
                companion.getInstance(context).dismissNotification(notification.trid, null, 4);
            }
        }
        RecyclerView.Adapter adapter = messageRecyclerView.getAdapter();
        if (!(adapter instanceof NotificationAdapter)) {
            adapter = null;
        }
        NotificationAdapter adapter1 = (NotificationAdapter) adapter;
        if (adapter1 != null) {
            List<NotificationModel> items = adapter1.items;
            if (items != null && position > -1 && position < items.size()) {
                items.remove(position);
                // A one-item range notification animates just this removal instead of rebinding
                // every row.
                adapter1.notifyItemRangeRemoved(position, 1);
            }
        }
        RecyclerView.Adapter adapter2 = messageRecyclerView.getAdapter();
        if (!(adapter2 instanceof NotificationAdapter)) {
            adapter2 = null;
        }
        NotificationAdapter adapter3 = (NotificationAdapter) adapter2;
        if (adapter3 != null) {
            // The count is refreshed from the adapter even when the position was out of range and
            // nothing was removed.
            updateCount(adapter3.getItemCount());
        }
    }

    /**
     * With true, any showing dialog is dismissed and replaced by a new "loading" dialog from
     * ProgressDialogHelper, so this field never leaves an older one showing. With false, the
     * current dialog is dismissed only if it is showing.
     */
    public void showProgress(boolean state) {
        if (state) {
            ProgressDialogHelper helper = ProgressDialogHelper.INSTANCE;
            AlertDialog dialog = progressDialog;
            Objects.requireNonNull(helper);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Context context = this.context;
            String string = getString(StringIds.loading);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.loading)");
            progressDialog = helper.showProgressDialog(context, string);
            return;
        }
        AlertDialog dialog = progressDialog;
        if (dialog != null) {
            Objects.requireNonNull(ProgressDialogHelper.INSTANCE);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Only an explicit "disableBack" argument changes the flag; without one the back view
        // stays visible.
        if (arguments != null && arguments.containsKey("disableBack")) {
            disableBack = arguments.getBoolean("disableBack");
        }
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        RelativeLayout layout;
        View backView;
        // Inflated without a parent; the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(NotificationLayoutRes.inbox_fragment_layout, null);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026ox_fragment_layout, null)");
        view = inflate;
        View noNotificationView = inflate.findViewById(IdRes.no_notification_text);
        Intrinsics.checkExpressionValueIsNotNull(noNotificationView, "mView.findViewById(R.id.no_notification_text)");
        noNotificationText = (TextView) noNotificationView;
        View listView = view.findViewById(IdRes.notifications_list);
        Intrinsics.checkExpressionValueIsNotNull(listView, "mView.findViewById<Recyc\u2026(R.id.notifications_list)");
        messageRecyclerView = (RecyclerView) listView;
        View layoutView = view.findViewById(IdRes.inbox_notifcation_layout);
        Intrinsics.checkExpressionValueIsNotNull(layoutView, "mView.findViewById(R.id.inbox_notifcation_layout)");
        notificationLayout = (LinearLayout) layoutView;

        RecyclerView recyclerView = messageRecyclerView;
        Context context = this.context;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        messageRecyclerView.addItemDecoration(new GridSpacingItemDecoration(20, 1));
        NotificationAdapter adapter = new NotificationAdapter(context);
        messageRecyclerView.setAdapter(adapter);
        messageRecyclerView.addOnScrollListener(new InboxScrollListener(this));
        messageRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
        Drawable deleteIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete);
        SwipeDeleteCallback callback = new SwipeDeleteCallback(new InboxPageChangeListener(this), deleteIcon);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);

        // Attaches the swipe helper to the list
        touchHelper.attachToRecyclerView(recyclerView);

        // Fixed size lets RecyclerView skip measuring itself again when items change, and up to 25
        // off-screen item views are cached before being recycled.
        messageRecyclerView.setHasFixedSize(true);
        messageRecyclerView.setItemViewCacheSize(25);
        // The presenter is built with this fragment and kept in the field; the local
        // InboxPresenter reference gives direct access to its items and context.
        InboxPresenter mPresenter = (InboxPresenter) (presenter = new InboxPresenter(this, context));
        PushSettings.Companion settings = PushSettings.Companion;
        // A storage mode of 0 skips the local load; any other mode first reads the stored messages
        // from EventDatabase into the presenter.
        boolean fetchRemote = settings.getInstance(new WeakReference<>(mPresenter.context)).inboxStorageMode == 0;
        if (!fetchRemote) {
            EventDatabase.Factory database = EventDatabase.factory;
            mPresenter.items = database.getInstance(new WeakReference<>(mPresenter.context)).getInAppMessages(2);
        }
        List<NotificationModel> storedMessages = mPresenter.items;
        // A fetch with the progress dialog runs when the mode is 0 or the stored list is empty. A
        // null list takes the else branch, so InboxUpdateTask then receives null.
        if ((storedMessages != null && storedMessages.isEmpty()) || fetchRemote) {
            ((InboxFragment) mPresenter.view).showProgress(true);
            InboxController.Companion controller = InboxController.Companion;
            controller.getInstance(new WeakReference<>(mPresenter.context)).fetchInbox(new InboxCallbackHandler(mPresenter), 2);
        } else {
            DismissCallback presenterView = mPresenter.view;
            List<NotificationModel> messages = mPresenter.items;
            InboxFragment fragment = (InboxFragment) presenterView;
            // The update is posted through runOnUiThread only while an activity is attached;
            // otherwise nothing is shown.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new InboxUpdateTask(fragment, messages));
            }
        }
        // These actions must match the ones tested in MessageReceiver. The registration is undone
        // in onDestroyView through the same context.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.gardatra.EVENT_PN_CLICKED");
        filter.addAction("com.gardatra.EVENT_PN_DISMISSED");
        filter.addAction("com.gardatra.EVENT_INBOX_REFRESH");
        LocalBroadcastManager.getInstance(context).registerReceiver(messageReceiver, filter);
        // 0 is View.VISIBLE and 8 is View.GONE; both branches look up the same view and differ
        // only in this value.
        int visibility = 0;
        if (disableBack) {
            backView = view.findViewById(IdRes.ivBack);
            Intrinsics.checkExpressionValueIsNotNull(backView, "mView.findViewById<RelativeLayout>(R.id.ivBack)");
            layout = (RelativeLayout) backView;
            visibility = 8;
        } else {
            backView = view.findViewById(IdRes.ivBack);
            Intrinsics.checkExpressionValueIsNotNull(backView, "mView.findViewById<RelativeLayout>(R.id.ivBack)");
            layout = (RelativeLayout) backView;
        }
        layout.setVisibility(visibility);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Uses the same context and receiver instance as the registration in onCreateView, so
        // broadcasts stop reaching a torn-down view; the scroll listeners are cleared as well.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(messageReceiver);
        messageRecyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    /**
     * Static accessor that returns the given fragment's list field.
     */
    public static final RecyclerView getMessageRecyclerView(InboxFragment f1) {
        return f1.messageRecyclerView;
    }

    /**
     * Puts the count as text into the first argument of the all_notifications string; for example,
     * 3 remaining items gives that format with "3" substituted. The label is looked up from the
     * inflated root on every call, so onCreateView must have run first.
     */
    public final void updateCount(int counter) {
        TextView textView = (TextView) view.findViewById(IdRes.all_notiications);
        Intrinsics.checkExpressionValueIsNotNull(textView, "mView.findViewById<TextV\u2026w>(R.id.all_notiications)");
        String string = getString(StringIds.all_notifications);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.all_notifications)");
        Object[] formatArgs = new Object[1];
        formatArgs[0] = String.valueOf(counter);
        String format = String.format(string, Arrays.copyOf(formatArgs, 1));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
    }

    /**
     * Keeps the context for onCreateView and onDestroyView, which both read this field rather than
     * asking the fragment for one.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        this.context = context;
    }
}
