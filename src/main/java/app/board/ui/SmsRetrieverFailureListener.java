package app.board.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The SMS retriever could not start; the OTP is then typed by hand.
 */
public final class SmsRetrieverFailureListener implements OnFailureListener {
    public static final SmsRetrieverFailureListener INSTANCE = new SmsRetrieverFailureListener();

    private SmsRetrieverFailureListener() {
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("OTPFragment", "SMS retriever failed to start", e);
    }
}
