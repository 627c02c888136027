/*
 * Fetches the user's app inbox from the server and mirrors it into local storage, with one shared
 * controller per process obtained through Companion.getInstance. fetchInbox records the caller's
 * callback and page, builds a POST request and enqueues it with this controller as the
 * ResultCallback, and the dispatcher reports the result through onAccept or onReject. onAccept
 * only reports failure to the callback. onReject treats the response as inbox data: it wipes the
 * stored inbox table and the inbox media directory, inserts each fetched message, and hands the
 * callback one page of stored messages. Both result paths null the callback afterwards, so a later
 * result with no new fetch reaches no caller.
 */
package app.inbox.fetch;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.pritanor.android.listeners.SMTInboxCallback;

import app.log.Logger;
import app.media.download.FileStorage;
import app.notify.db.AppInboxTable;
import app.notify.db.DatabaseHelper;
import app.notify.db.EventDatabase;
import app.prefs.Preferences;
import app.results.HttpMethod;
import app.results.RequestDispatcher;
import app.results.RequestQueue;
import app.results.ResultCallback;
import app.pelrotro.model.ApiRequest;
import app.pelrotro.model.BaseResponse;
import app.pelrotro.model.InboxResponse;
import app.push.DeviceInfo;
import app.gardatra.event.EventRecorder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InboxController implements ResultCallback {
    public static final Companion Companion;
    /**
     * Shared instance created lazily by Companion.getInstance; volatile so the double-checked
     * locking there publishes a fully built controller to other threads.
     */
    public static volatile InboxController instance;
    /**
     * Weak so the controller does not keep the Context alive; onReject skips steps when get()
     * returns null, while fetchInbox throws through Intrinsics.throwNpe instead.
     */
    public final WeakReference<Context> contextRef;
    /**
     * Set by fetchInbox and used once by onAccept or onReject, which null it; a second fetchInbox
     * before the response replaces it, so only the latest caller hears the result.
     */
    public SMTInboxCallback callback;
    public final String tag;
    /**
     * Page passed to getInAppMessages on success; starts at 2 and is put back to 2 at the end of
     * every onReject.
     */
    public int pageIndex;

    static {
        Companion = new Companion(null);
    }

    public InboxController(final WeakReference<Context> contextRef, final DefaultConstructorMarker marker) {
        this.contextRef = contextRef;
        this.tag = InboxController.class.getSimpleName();
        this.pageIndex = 2;
    }

    @Override
    public void onAccept(final BaseResponse baseResponse) {
        Intrinsics.checkParameterIsNotNull(baseResponse, "response");
        final SMTInboxCallback callback = this.callback;
        if (callback != null) {
            callback.onInboxFail();
        }
        this.callback = null;
    }

    @Override
    public void onReject(final BaseResponse baseResponse) {
        Intrinsics.checkParameterIsNotNull(baseResponse, "response");
        // The cast means the dispatcher must deliver an InboxResponse here, otherwise a
        // ClassCastException is thrown before any storage changes.
        final InboxResponse inboxResponse = (InboxResponse)baseResponse;
        final Collection<InboxResponse.InboxMessage> inboxMessages = inboxResponse.inboxMessages;
        // Storage is rebuilt only when the server sent at least one message; a null or empty list
        // leaves the stored inbox untouched and the callback is still answered from it.
        if (inboxMessages != null && !inboxMessages.isEmpty()) {
            final EventDatabase.Factory companion = EventDatabase.factory;
            final WeakReference<Context> contextRef = this.contextRef;
            // Called before EventDatabase.database is read on the next lines; its return value is
            // not used.
            companion.getInstance(contextRef);
            // The fetched messages replace the stored inbox
            DatabaseHelper databaseHelper = EventDatabase.database;
            if (databaseHelper != null) {
                final AppInboxTable appInboxTable = databaseHelper.getAppInboxTable();
                if (appInboxTable != null) {
                    appInboxTable.db.delete(appInboxTable.tableName, null, null);
                }
            }
            final FileStorage fileStorage = FileStorage.INSTANCE;
            Logger.instance.debug("SMTDownloaderUtility", "deleting inbox directory");
            final Context storageContext = contextRef.get();
            if (storageContext != null) {
                // Deletes only the direct children of the inbox directory, not the directory
                // itself; File.delete leaves any non-empty subdirectory in place.
                final File inboxDirectory = fileStorage.getDirectory(storageContext, true);
                if (inboxDirectory.isDirectory()) {
                    final String[] children = inboxDirectory.list();
                    for (final String child : children) {
                        new File(inboxDirectory, child).delete();
                    }
                }
            }
            final Collection<InboxResponse.InboxMessage> fetchedMessages = inboxResponse.inboxMessages;
            if (fetchedMessages != null) {
                for (final InboxResponse.InboxMessage inboxMessage : fetchedMessages) {
                    EventDatabase.factory.getInstance(this.contextRef);
                    Intrinsics.checkParameterIsNotNull(inboxMessage, "item");
                    final DatabaseHelper helper = EventDatabase.database;
                    if (helper != null) {
                        final AppInboxTable table = helper.getAppInboxTable();
                        if (table != null) {
                            final String trid = inboxMessage.messageId;
                            final String payload = inboxMessage.content;
                            // A message with null content or category throws here and ends the
                            // loop; the table is already cleared, so messages earlier in the list
                            // stay inserted and later ones are not inserted.
                            if (payload == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("payload");
                                throw null;
                            }
                            String messageStatus = inboxMessage.category;
                            if (messageStatus == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("status");
                                throw null;
                            }
                            // The expiry value is what gets written into the published-date
                            // column.
                            final long timestamp = inboxMessage.expiry;
                            Intrinsics.checkParameterIsNotNull(trid, "trid");
                            final ContentValues values = new ContentValues();
                            values.put(table.idColumn, trid);
                            values.put(table.payloadColumn, payload);
                            values.put(table.publishedDateColumn, Long.valueOf(timestamp));
                            // Messages reported as sent are stored as delivered
                            if (Intrinsics.areEqual(messageStatus, "sent")) {
                                messageStatus = "delivered";
                            }
                            values.put(table.statusColumn, messageStatus);
                            table.db.insert(table.tableName, null, values);
                        }
                    }
                    // Category is read again from the message itself, so this check still sees
                    // "sent" even though the stored status was rewritten to delivered.
                    final String status = inboxMessage.category;
                    if (status == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("status");
                        throw null;
                    }
                    if (Intrinsics.areEqual(status, "sent")) {
                        final Context context = this.contextRef.get();
                        if (context != null) {
                            final EventRecorder.Companion companion3 = EventRecorder.Companion;
                            Intrinsics.checkExpressionValueIsNotNull(context, "it");
                            final EventRecorder instance = companion3.getInstance(context);
                            // Every message still in the sent state triggers dismissNotification
                            // on the event recorder for its message id.
                            instance.dismissNotification(inboxMessage.messageId, null, 1);
                        }
                    }
                }
                final Context context = this.contextRef.get();
                if (context != null) {
                    final Preferences.Factory factory = Preferences.factory;
                    Intrinsics.checkExpressionValueIsNotNull(context, "it");
                    final Preferences preferences = factory.getPreferences(context, null);
                    // The refresh broadcast goes out only when the stored preference equals
                    // exactly 1, and only after all messages have been inserted.
                    if (preferences.getInt("is_auto_fetch_location_inbox") == 1) {
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.gardatra.EVENT_INBOX_REFRESH"));
                    }
                }
            }
        }
        // Runs whether or not new messages arrived: the callback receives the page chosen by
        // pageIndex, read back from the local database rather than from the response.
        final SMTInboxCallback callback = this.callback;
        if (callback != null) {
            final EventDatabase.Factory companion4 = EventDatabase.factory;
            final WeakReference<Context> contextRef2 = this.contextRef;
            final EventDatabase instance2 = companion4.getInstance(contextRef2);
            final int pageIndex = this.pageIndex;
            callback.onInboxSuccess(instance2.getInAppMessages(pageIndex));
        }
        this.callback = null;
        this.pageIndex = 2;
    }

    /**
     * Needs a live context: the app id, identity and base URL lookups each throw a
     * NullPointerException through Intrinsics.throwNpe once the weak reference is cleared.
     */
    public final void fetchInbox(final SMTInboxCallback callback, final int pageIndex) {
        this.callback = callback;
        this.pageIndex = pageIndex;
        final ApiRequest.ApiRequestBuilder apiRequestBuilder = new ApiRequest.ApiRequestBuilder();
        apiRequestBuilder.setHttpMethod(HttpMethod.POST);
        final StringBuilder sb = new StringBuilder();
        sb.append("app/v1/inbox?");
        final Context context = this.contextRef.get();
        String deviceParams;
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            // Device parameters follow the query mark; with no context the endpoint ends at
            // "app/v1/inbox?" with nothing after it.
            deviceParams = new DeviceInfo(context).getUrlParams();
        }
        else {
            deviceParams = "";
        }
        sb.append(deviceParams);
        apiRequestBuilder.setEndPoint(sb.toString());
        apiRequestBuilder.setApiId(ApiRequest.ApiId.INBOX_API);
        apiRequestBuilder.setCallback((ResultCallback)this);
        // The payload is a JSON array holding a single object with the keys appid, os (always
        // "android") and identity, each read from preferences.
        final HashMap<String, String> hashMap = new HashMap<>();
        final JSONArray jsonArray = new JSONArray();
        final Preferences.Factory factory = Preferences.factory;
        final Context appIdContext = this.contextRef.get();
        if (appIdContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        hashMap.put("appid", factory.getPreferences(appIdContext, null).getString("app_id"));
        hashMap.put("os", "android");
        final Context identityContext = this.contextRef.get();
        if (identityContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        hashMap.put("identity", factory.getPreferences(identityContext, null).getString("smt_user_identity"));
        final JSONArray put = jsonArray.put(new JSONObject(hashMap));
        Intrinsics.checkExpressionValueIsNotNull(put, "jsonArray.put(JSONObject(hashMap))");
        apiRequestBuilder.setPayload(put);
        final Context baseUrlContext = this.contextRef.get();
        if (baseUrlContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        apiRequestBuilder.setBaseUrl(factory.getPreferences(baseUrlContext, null).getString("SMT_BASE_URL"));
        final SMTInboxCallback callback2 = this.callback;
        if (callback2 != null) {
            // onInboxProgress fires before the request is enqueued, so the caller sees progress
            // before any result can arrive.
            callback2.onInboxProgress();
        }
        RequestDispatcher.companion.getInstance(RequestQueue.companion.getInstance()).enqueue(apiRequestBuilder.build());
        Logger.instance.info(this.tag, "INBOX API called");
    }

    public static final class Companion
    {
        /**
         * Double-checked locking: only the first call builds the controller, so weak references
         * passed by later calls are ignored and the first caller's Context serves every fetch.
         */
        public final InboxController getInstance(final WeakReference<Context> weakReference) {
            Intrinsics.checkParameterIsNotNull(weakReference, "context");
            InboxController instance = InboxController.instance;
            if (instance == null) {
                synchronized (InboxController.class) {
                    instance = InboxController.instance;
                    if (instance == null) {
                        instance = new InboxController(weakReference, null);
                        InboxController.instance = instance;
                    }
                }
            }
            return instance;
        }

        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
