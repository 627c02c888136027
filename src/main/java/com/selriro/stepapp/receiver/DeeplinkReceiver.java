/*
 * Receives a broadcast and, when its extras hold a clickDeepLinkPath string, posts that path
 * wrapped in a Label to the default EventBus. A null intent or missing extras does nothing, and
 * extras without the key are only logged.
 */
package com.selriro.stepapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selriro.stepapp.utils.MLog;

import app.callback.Label;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

public final class DeeplinkReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null) {
            if (bundle.containsKey("clickDeepLinkPath")) {
                String string = bundle.getString("clickDeepLinkPath");
                // A null value under the key is dropped silently. substringBefore returns the
                // whole path when "?__sta" is absent, so "a/b?__sta=1" posts "a/b" and "a/b" posts
                // itself.
                if (string != null) {
                    // Post the deeplink path without its "?__sta" suffix.
                    EventBus.getDefault().post(new Label(StringsKt.substringBefore(string, "?__sta", string)));
                }
            } else {
                MLog.INSTANCE.e("Activity", "Does not have deeplink path.");
            }
        }
    }
}
