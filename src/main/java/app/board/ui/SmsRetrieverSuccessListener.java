/*
 * Takes the activity and the receiver from the fragment at callback time and returns quietly when
 * either is missing. Otherwise it makes the fragment the receiver's callback before registering,
 * so a message that arrives right away already has somewhere to go.
 */
package app.board.ui;

import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnSuccessListener;
import com.selriro.stepapp.receiver.MySMSBroadcastReceiver;
import com.selriro.stepapp.ui.login.OTPFragment;

/**
 * The SMS retriever started: the OTP screen's receiver is registered for the retrieved message,
 * reporting back to the screen. OTPFragment.onStop unregisters it.
 */
public final class SmsRetrieverSuccessListener implements OnSuccessListener<Void> {
    public final OTPFragment fragment;

    public SmsRetrieverSuccessListener(OTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void unused) {
        FragmentActivity activity = fragment.getActivity();
        MySMSBroadcastReceiver receiver = fragment.getSmsReceiver();
        // The task can finish after the fragment has left its activity or before the receiver
        // exists; nothing is registered then.
        if (activity == null || receiver == null) {
            return;
        }
        receiver.setCallback(fragment);
        // The permission argument means only senders holding that Play services permission can
        // deliver the retrieved-SMS broadcast to this receiver.
        activity.registerReceiver(receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }
}
