package com.selriro.stepapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** OTP verify (OTPFragment) from the start: the typed code is checked by the app against the server's answer. */
@RunWith(HostRunner.class)
public class OTPFragmentTest {

    /** The resend countdown runs; a wrong code is refused with its message; Resend asks the server again, and the
     *  code it sent then opens the language pick (a new number). */
    @Test
    public void wrongCodeRefusedResentCodeGoesOn() throws Exception {
        String mobile = StartRunner.newMobile();
        Activity a = StartRunner.toOtp(mobile);
        assertTrue(((TextView) a.findViewById(R.id.txt_resend)).getText().toString().startsWith("Resend OTP in"));
        String wrong = StartRunner.issuedOtp(mobile).equals("1111") ? "2222" : "1111";
        ((in.aabhasjindal.otptextview.OtpTextView) a.findViewById(R.id.otp_view)).setOtp(wrong);
        a = StartRunner.press(a, a.findViewById(R.id.cardview_login));
        assertEquals(R.id.otpFragment, StartRunner.where(a));
        assertEquals(a.getString(R.string.blank_otp), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);   // the countdown ends: Resend is enabled
        a = StartRunner.press(a, a.findViewById(R.id.txt_resend));
        assertEquals(a.getString(R.string.otp_sent), ShadowToast.getTextOfLatestToast());
        a = StartRunner.verify(a, StartRunner.issuedOtp(mobile));
        assertEquals(R.id.languageSelectionFragment, StartRunner.where(a));
    }
    /** The SMS path: once Play services has started the retriever (this host has none, so the test does its part),
     *  the screen's receiver gets the SMS with the server's code and the fragment checks it and goes on. */
    @Test
    public void retrievedSmsIsVerified() throws Exception {
        String mobile = StartRunner.newMobile();
        Activity a = StartRunner.toOtp(mobile);
        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
        OTPFragment otp = (OTPFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        new app.board.ui.SmsRetrieverSuccessListener(otp).onSuccess(null);
        android.content.Intent sms = new android.content.Intent(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS, com.google.android.gms.common.api.Status.RESULT_SUCCESS)
            .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + StartRunner.issuedOtp(mobile) + " is your StepApp OTP");
        org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        a.sendBroadcast(sms);   // as Play services sends it, holding its permission
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.languageSelectionFragment, StartRunner.where(a));
    }
}
