/*
 * Abstract base for a Firebase Cloud Messaging service that adds hooks taking a Context:
 * subclasses must supply token and message handling, while the deleted-message, initialize and
 * shutdown hooks do nothing unless overridden.
 */
package com.pritanor.android;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;

/**
 * Base FCM service. Subclasses handle new tokens and incoming messages.
 */
public abstract class SMTFirebaseMessagingService extends FirebaseMessagingService {

    public abstract void onNewToken(Context context, String token);

    /**
     * Declared to throw JSONException, so every caller must catch or declare it.
     */
    public abstract void handleMessage(Context context, RemoteMessage message) throws JSONException;

    public void onDeletedMessages(Context context) {

    }

    public void onInitialize(Context context) {

    }

    public void onShutdown(Context context) {

    }

}
