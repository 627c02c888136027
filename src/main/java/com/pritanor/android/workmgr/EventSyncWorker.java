/*
 * WorkManager job that pushes stored events to the tracking server in a single POST. It loads
 * events from EventDatabase and marks them as in flight. It then sends them as a JSON array and
 * writes the outcome into their syncStatus. The Result it returns tells WorkManager whether to run
 * it again.
 */
package com.pritanor.android.workmgr;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.log.Logger;
import app.notify.db.EventDatabase;
import app.pelrotro.model.ApiRequest;
import app.pelrotro.model.BaseResponse;
import app.prefs.Preferences;
import app.push.DeviceInfo;
import app.results.ApiClient;
import app.results.HttpMethod;

/**
 * Sends the recorded SDK events to the tracking server in one batch: the new ones (syncStatus 1),
 * those to retry (4, marked "retry":1) and those of a batch that never finished (2). Sent events
 * get syncStatus 3; a failed batch is marked for retry and the work is retried.
 */
public final class EventSyncWorker extends Worker {

    private static final String TAG = EventSyncWorker.class.getSimpleName();

    private static final int BATCH_SIZE = 50;

    public EventSyncWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        try {
            EventDatabase database = EventDatabase.factory.getInstance(new WeakReference<>(context));
            database.markRetryPayloads();
            // Both loads return maps from id to JSON. With putAll, an id present in both keeps the
            // pending copy. The HashMap's iteration order, not the load order, sets the batch
            // order.
            HashMap<String, String> events = new HashMap<>(database.loadFailedEvents(BATCH_SIZE));
            events.putAll(database.loadPendingEvents(BATCH_SIZE, BATCH_SIZE));
            if (events.isEmpty()) {
                return Result.success();
            }
            // ids and batch are filled in the same loop, so ids[k] is the id of batch element k.
            // For example, five events give a five-element array, and each status write below uses
            // that array.
            Integer[] ids = new Integer[events.size()];
            JSONArray batch = new JSONArray();
            int i = 0;
            for (java.util.Map.Entry<String, String> event : events.entrySet()) {
                ids[i++] = Integer.valueOf(event.getKey());
                batch.put(new JSONObject(event.getValue()));
            }
            // Status 2 is set before the request, so events of a batch that stops mid-send are
            // picked up again by a later run.
            database.updateSyncStatusBatch(ids, "syncStatus", 2);

            ApiRequest request = new ApiRequest.ApiRequestBuilder()
                    .setHttpMethod(HttpMethod.POST)
                    .setBaseUrl(Preferences.getInstance(context, null).getString("SMT_BASE_URL_TRACKAPPACT"))
                    .setEndPoint("app/v1/events?" + new DeviceInfo(context).getUrlParams())
                    .setApiId(ApiRequest.ApiId.EVENT_SYNC)
                    .setPayload(batch)
                    .build();
            BaseResponse response = new ApiClient(request).execute();
            if (response.isValid) {
                database.updateSyncStatusBatch(ids, "syncStatus", 3);
                return Result.success();
            }
            database.updateSyncStatusBatch(ids, "syncStatus", 4);
            return Result.retry();
        } catch (Exception e) {
            Logger.instance.error(TAG, String.valueOf(e.getMessage()));
            return Result.retry();
        }
    }
}
