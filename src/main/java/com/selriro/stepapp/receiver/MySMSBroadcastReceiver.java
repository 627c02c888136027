/*
 * Turns an SMS Retriever broadcast into a call on the ResultCallback given to setCallback. The
 * first standalone four-digit number in a retrieved message goes to onResult, and a timeout goes
 * to onDismiss.
 */
package com.selriro.stepapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback.ResultCallback;

/**
 * Receives the SMS Retriever broadcast: a retrieved message hands its 4-digit OTP to the callback,
 * a timeout calls onDismiss.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {
    /**
     * The \b on each side stops longer digit runs from matching. "Code 4821, valid 10 min" yields
     * 4821, while "482109" yields nothing.
     */
    private static final Pattern OTP_PATTERN = Pattern.compile("\\b(\\d{4})\\b");

    private ResultCallback callback;

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // Until setCallback has been called, every broadcast is dropped here.
        if (extras == null || callback == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        // Status codes other than SUCCESS and TIMEOUT are ignored, and so is a message with no
        // four-digit number.
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null) {
                    Matcher matcher = OTP_PATTERN.matcher(message);
                    if (matcher.find()) {
                        callback.onResult(matcher.group(1));
                    }
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                callback.onDismiss();
                break;
        }
    }
}
