/*
 * Drives MySMSBroadcastReceiver directly with hand-built SMS_RETRIEVED intents. A SUCCESS status
 * with a message should hand the 4-digit code to onResult, and a TIMEOUT status should call
 * onDismiss. Both paths report to the same callback, so one list checks both the values and their
 * order.
 */
package com.selriro.stepapp.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.ResultCallback;

/** OTP screen's SMS retriever: a retrieved SMS hands its 4-digit code to the screen, a timeout dismisses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MySMSBroadcastReceiverTest {
    @Test
    public void retrievedSmsGivesItsCodeAndTimeoutDismisses() {
        List<String> seen = new ArrayList<>();
        MySMSBroadcastReceiver receiver = new MySMSBroadcastReceiver();
        receiver.setCallback(new ResultCallback() {
            @Override public void onResult(String otp) { seen.add(otp); }
            @Override public void onDismiss() { seen.add("dismissed"); }
        });
        // Only the four digits 4821 are expected from the text, not the leading marker or the
        // trailing token.
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(CommonStatusCodes.SUCCESS, "<#> 4821 is your OTP. FA+9qCX9VSu"));
        // The timeout intent carries a null message extra.
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(CommonStatusCodes.TIMEOUT, null));
        assertEquals(Arrays.asList("4821", "dismissed"), seen);
    }

    /**
     * The status goes in as a Status parcelable under EXTRA_STATUS and the text under
     * EXTRA_SMS_MESSAGE, the extras the SMS Retriever broadcast carries.
     */
    private static Intent retrieved(int statusCode, String message) {
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode));
        intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        return intent;
    }
}
