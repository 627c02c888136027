/*
 * Forwards each scheduled-notification broadcast to SMTScheduledNotificationService as
 * JobIntentService work. Parsing and display then run there instead of inside the receiver's short
 * onReceive.
 */
package com.pritanor.android.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.pritanor.android.notification.services.SMTScheduledNotificationService;

import app.notification.SchedulePNManager;

/**
 * Receives scheduled push notification broadcasts and hands them to
 * {@link SMTScheduledNotificationService} for processing.
 */
public final class SMTScheduledPNReceiver extends BroadcastReceiver {

  public final String logTag = SchedulePNManager.class.getSimpleName();

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d(logTag, "SMTScheduledPNReceiver on received");

    if (intent != null && context != null) {
      // Job id 1002 must stay the same for every enqueue to this service class. A null context or
      // intent drops the broadcast silently.
      JobIntentService.enqueueWork(context, SMTScheduledNotificationService.class, 1002, intent);
    }
  }
}
