package com.selriro.stepapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Phone entry (LoginFragment) from the start, against the stand-in server. */
@RunWith(HostRunner.class)
public class LoginFragmentTest {

    /** A country picked, Get OTP with a 10-digit number: the server issues an OTP for it and the OTP screen opens
     *  for that country code and number. */
    @Test
    public void getOtpSendsTheRequestAndOpensOtp() throws Exception {
        String mobile = StartRunner.newMobile();
        Activity a = StartRunner.toOnboarding();
        a.findViewById(R.id.ccp).performClick();
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(9);   // United Kingdom +44
        ((EditText) a.findViewById(R.id.edt_login)).setText(mobile);
        a = StartRunner.tap(a, a.findViewById(R.id.cardview_login));
        assertEquals(R.id.otpFragment, StartRunner.where(a));
        assertNotNull(StartRunner.issuedOtp(mobile));
        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
        com.selriro.stepapp.model.user.UserProfileDTO dto = app.board.ui.OTPFragmentArgs.fromBundle(host.getChildFragmentManager().getPrimaryNavigationFragment().requireArguments()).getData();
        assertEquals("44", dto.getCountryCode());
        assertEquals(mobile, dto.getUserMobile());
    }

    /** A number that is not 10 digits is refused with its message; no OTP is asked for. */
    @Test
    public void shortNumberIsRefused() throws Exception {
        Activity a = StartRunner.toOnboarding();
        ((EditText) a.findViewById(R.id.edt_login)).setText("98765");
        a = StartRunner.press(a, a.findViewById(R.id.cardview_login));
        assertEquals(R.id.loginFragment, StartRunner.where(a));
        assertEquals(a.getString(R.string.blank_phone_number), ShadowToast.getTextOfLatestToast());
        assertNull(StartRunner.issuedOtp("98765"));
    }
}
