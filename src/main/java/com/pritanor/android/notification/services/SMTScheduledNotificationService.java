/*
 * Handles scheduled-notification work on a background thread. It reads the raw payload and source
 * type from the intent and parses them through SchedulePNManager to get a model. It then hands the
 * raw string to NotificationProcessor and records the schedule's status against the model's trid.
 */
package com.pritanor.android.notification.services;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.log.Logger;
import app.notification.NotificationFactory;
import app.notification.NotificationProcessor;
import app.notification.SchedulePNManager;
import app.notification.model.NotificationModel;

public final class SMTScheduledNotificationService extends JobIntentService {

  public static final SMTScheduledNotificationService.Companion Companion =
      new SMTScheduledNotificationService.Companion();

  public final String tag = SMTAlarmService.class.getSimpleName();

  @Override
  public void onHandleWork(Intent intent) {

    try {

      String notificationData = intent.getStringExtra("notification_data");
      int sourceType = intent.getIntExtra("source_type", 0);

      SchedulePNManager schedulePNManager = new SchedulePNManager();

      if (notificationData != null) {
        // The parsed model only gates processing and supplies trid. A null result means the
        // payload is neither processed nor marked.
        NotificationModel notificationModel =
            schedulePNManager.parseNotification(notificationData, sourceType);
        if (notificationModel != null) {
          NotificationProcessor notificationProcessor =
              new NotificationProcessor(new NotificationFactory());
          notificationProcessor.processNotification(getApplicationContext(), notificationData,
              sourceType, false);

          // Status "r" is written only after processing returns. An exception there is logged
          // below, and the status stays unchanged.
          schedulePNManager.updateScheduleStatus(getApplicationContext(),
              notificationModel.trid, "r");
        }
      }
    } catch (Exception e) {
      Logger.instance.error(tag, String.valueOf(e.getMessage()));
    }
  }

  public static final class Companion {

    private Companion() {
    }
  }
}
