/*
 * Processes a scheduled notification under WorkManager, doing the same work as the
 * JobIntentService path. It reads the payload and source type from the worker's input data, parses
 * them, processes the raw string and marks the schedule with status "r".
 */
package com.pritanor.android.workmgr;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.notification.NotificationFactory;
import app.notification.NotificationProcessor;
import app.notification.SchedulePNManager;
import app.notification.model.NotificationModel;

/**
 * Worker that processes a scheduled push notification and updates its schedule status.
 */
public final class SMTScheduledPNWorker extends Worker {

    public SMTScheduledPNWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        SchedulePNManager schedulePNManager = new SchedulePNManager();
        String notificationData = getInputData().getString("notification_data");

        Object sourceTypeValue = getInputData().getKeyValueMap().get("source_type");
        // Reading the raw map means a missing or non-Integer "source_type" falls back to 0 instead
        // of failing.
        int sourceType = sourceTypeValue instanceof Integer ? (Integer) sourceTypeValue : 0;

        if (notificationData != null) {
            NotificationModel notificationModel =
                    schedulePNManager.parseNotification(notificationData, sourceType);
            if (notificationModel != null) {
                NotificationProcessor notificationProcessor = new NotificationProcessor(new NotificationFactory());
                notificationProcessor.processNotification(getApplicationContext(), notificationData, sourceType,
                        false);

                schedulePNManager.updateScheduleStatus(getApplicationContext(),
                        notificationModel.trid, "r");
            }
        }

        // Success is returned on every path, including a missing payload or unparsable data.
        // WorkManager therefore never retries this work.
        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result;
    }
}
