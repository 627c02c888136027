/*
 * Receives push messages and push tokens through SMTFirebaseMessagingService: each incoming data
 * message is logged as JSON, and each new token is handed to the application's getGardatra() for
 * updatePushToken.
 */
package com.selriro.stepapp;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.pritanor.android.SMTFirebaseMessagingService;

import org.json.JSONException;
import org.json.JSONObject;

public final class StepAppFirebaseMessagingService extends SMTFirebaseMessagingService {

  /**
   * Log tag for incoming messages, fixed to "PushNoti" in the constructor.
   */
  public final String logTag;

  public StepAppFirebaseMessagingService() {
    super();
    this.logTag = "PushNoti";
  }

  @Override
  public void handleMessage(final Context context, final RemoteMessage message) throws JSONException {
    // The data map is converted to JSON. A null message becomes "null", which throws
    // JSONException.
    Log.e(this.logTag, "Message - " + (message != null ? new JSONObject(message.getData()) : new JSONObject("null")));
  }

  @Override
  public void onNewToken(final Context context, final String token) {
    SelriRoApplication.Companion.getInstance().getGardatra().updatePushToken(token);
  }
}
