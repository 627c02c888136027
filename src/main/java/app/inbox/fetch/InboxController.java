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
import app.gardatra.event.DeviceInfo;
import app.gardatra.event.EventRecorder;

import i0.t.c.f;
import i0.t.c.h;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the app inbox from the server and, through the ResultCallback hooks, rewrites the local
 * inbox table and the downloaded inbox files. There is one shared instance, and it holds at most
 * one pending SMTInboxCallback.
 */
public final class InboxController implements ResultCallback {
    public static final Companion Companion;
    public static volatile InboxController instance;
    public final WeakReference<Context> contextRef;
    public SMTInboxCallback callback;
    public final String tag;
    /**
     * This is the page handed to the callback on success. It starts at 2 and is reset to 2 after
     * every response that reaches onReject's end.
     */
    public int pageIndex;

    static {
        Companion = new Companion(null);
    }

    public InboxController(final WeakReference<Context> contextRef, final f marker) {
        this.contextRef = contextRef;
        this.tag = InboxController.class.getSimpleName();
        this.pageIndex = 2;
    }

    /**
     * This path only reports failure. The callback gets onInboxFail and is cleared, and stored
     * messages and files are left untouched.
     */
    @Override
    public void onAccept(final BaseResponse baseResponse) {
        h.f(baseResponse, "response");
        final SMTInboxCallback callback = this.callback;
        if (callback != null) {
            callback.onInboxFail();
        }
        this.callback = null;
    }

    /**
     * This path stores the response. A null or empty message list keeps the stored inbox and files
     * as they are, but the callback still receives a page from the database.
     */
    @Override
    public void onReject(final BaseResponse baseResponse) {
        h.f(baseResponse, "response");
        final InboxResponse inboxResponse = (InboxResponse)baseResponse;
        final Collection<InboxResponse.InboxMessage> inboxMessages = inboxResponse.inboxMessages;
        if (inboxMessages != null && !inboxMessages.isEmpty()) {
            final EventDatabase.Companion companion = EventDatabase.companion;
            final WeakReference<Context> contextRef = this.contextRef;
            // This is called before the static databaseHelper is read. The returned instance is
            // not used.
            companion.getInstance(contextRef);
            // The fetched messages replace the stored inbox
            DatabaseHelper databaseHelper = EventDatabase.databaseHelper;
            if (databaseHelper != null) {
                final AppInboxTable appInboxTable = databaseHelper.getAppInboxTable();
                if (appInboxTable != null) {
                    appInboxTable.database.delete(appInboxTable.tableName, null, null);
                }
            }
            final FileStorage fileStorage = FileStorage.instance;
            Logger.instance.debug("SMTDownloaderUtility", "deleting inbox directory");
            final Context storageContext = contextRef.get();
            if (storageContext != null) {
                final File inboxDirectory = fileStorage.getDirectory(storageContext, true);
                // Only entries directly inside the inbox directory are deleted. Nothing happens if
                // the path is not a directory.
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
                    EventDatabase.companion.getInstance(this.contextRef);
                    h.f(inboxMessage, "item");
                    final DatabaseHelper helper = EventDatabase.databaseHelper;
                    if (helper != null) {
                        final AppInboxTable table = helper.getAppInboxTable();
                        if (table != null) {
                            final String trid = inboxMessage.trid;
                            final String payload = inboxMessage.payload;
                            // A null payload or status throws here. Later messages are then not
                            // stored, and the callback below is never reached.
                            if (payload == null) {
                                h.l("payload");
                                throw null;
                            }
                            String messageStatus = inboxMessage.status;
                            if (messageStatus == null) {
                                h.l("status");
                                throw null;
                            }
                            final long timestamp = inboxMessage.timestamp;
                            h.f(trid, "trid");
                            final ContentValues values = new ContentValues();
                            values.put(table.tridColumn, trid);
                            values.put(table.payloadColumn, payload);
                            values.put(table.timestampColumn, Long.valueOf(timestamp));
                            // Messages reported as sent are stored as delivered
                            if (h.a(messageStatus, "sent")) {
                                messageStatus = "delivered";
                            }
                            values.put(table.statusColumn, messageStatus);
                            table.database.insert(table.tableName, null, values);
                        }
                    }
                    final String status = inboxMessage.status;
                    if (status == null) {
                        h.l("status");
                        throw null;
                    }
                    // This repeats the status test used above. For these messages, the
                    // notification carrying the message trid is dismissed.
                    if (h.a(status, "sent")) {
                        final Context context = this.contextRef.get();
                        if (context != null) {
                            final EventRecorder.Companion companion3 = EventRecorder.Companion;
                            h.b(context, "it");
                            final EventRecorder instance = companion3.getInstance(context);
                            instance.dismissNotification(inboxMessage.trid, null, 1);
                        }
                    }
                }
                final Context context = this.contextRef.get();
                if (context != null) {
                    final Preferences.PreferencesFactory factory = Preferences.factory;
                    h.b(context, "it");
                    final Preferences preferences = factory.getPreferences(context, null);
                    // The refresh broadcast is sent only when the stored flag is exactly 1.
                    if (preferences.getInt("is_auto_fetch_location_inbox") == 1) {
                        b0.s.a.a.a(context).c(new Intent("com.gardatra.EVENT_INBOX_REFRESH"));
                    }
                }
            }
        }
        // This runs whether or not messages were fetched. Afterwards the callback is cleared and
        // the page is reset to 2.
        final SMTInboxCallback callback = this.callback;
        if (callback != null) {
            final EventDatabase.Companion companion4 = EventDatabase.companion;
            final WeakReference<Context> contextRef2 = this.contextRef;
            final EventDatabase instance2 = companion4.getInstance(contextRef2);
            final int pageIndex = this.pageIndex;
            callback.onInboxSuccess(instance2.getPage(pageIndex));
        }
        this.callback = null;
        this.pageIndex = 2;
    }

    /**
     * The callback and page are stored before sending. A second call before the response replaces
     * the first caller, who then never hears back.
     */
    public final void fetchInbox(final SMTInboxCallback callback, final int pageIndex) {
        this.callback = callback;
        this.pageIndex = pageIndex;
        final ApiRequest.ApiRequestBuilder apiRequestBuilder = new ApiRequest.ApiRequestBuilder();
        apiRequestBuilder.setMethod(HttpMethod.POST);
        final StringBuilder sb = new StringBuilder();
        sb.append("app/v1/inbox?");
        final Context context = this.contextRef.get();
        String deviceParams;
        // Without a context the query gets no device parameters. The preference reads below then
        // throw, so no request is queued.
        if (context != null) {
            h.b(context, "it");
            deviceParams = new DeviceInfo(context).getParams();
        }
        else {
            deviceParams = "";
        }
        sb.append(deviceParams);
        sb.append("}");
        apiRequestBuilder.setUrl(sb.toString());
        apiRequestBuilder.setApiId(ApiRequest.ApiId.INBOX_API);
        apiRequestBuilder.setCallback((ResultCallback)this);
        final HashMap<String, String> hashMap = new HashMap<>();
        final JSONArray jsonArray = new JSONArray();
        final Preferences.PreferencesFactory factory = Preferences.factory;
        final Context appIdContext = this.contextRef.get();
        if (appIdContext == null) {
            h.k();
            throw null;
        }
        hashMap.put("appid", factory.getPreferences(appIdContext, null).getString("app_id"));
        hashMap.put("os", "android");
        final Context identityContext = this.contextRef.get();
        if (identityContext == null) {
            h.k();
            throw null;
        }
        hashMap.put("identity", factory.getPreferences(identityContext, null).getString("smt_user_identity"));
        // The payload is a one-element JSON array holding appid, os and identity.
        final JSONArray put = jsonArray.put(new JSONObject(hashMap));
        h.b(put, "jsonArray.put(JSONObject(hashMap))");
        apiRequestBuilder.setPayload(put);
        final Context baseUrlContext = this.contextRef.get();
        if (baseUrlContext == null) {
            h.k();
            throw null;
        }
        apiRequestBuilder.setBaseUrl(factory.getPreferences(baseUrlContext, null).getString("SMT_BASE_URL"));
        final SMTInboxCallback callback2 = this.callback;
        // Progress is reported before the request is queued.
        if (callback2 != null) {
            callback2.onInboxProgress();
        }
        RequestDispatcher.Companion.getInstance(RequestQueue.companion.getInstance()).enqueue(apiRequestBuilder.build());
        Logger.instance.info(this.tag, "INBOX API called");
    }

    public static final class Companion
    {
        /**
         * Double-checked locking on the volatile field. Only the first caller's context reference
         * is kept, and later references are ignored.
         */
        public final InboxController getInstance(final WeakReference<Context> weakReference) {
            h.f(weakReference, "context");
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

        public Companion(final f marker) {
            this();
        }
    }
}
