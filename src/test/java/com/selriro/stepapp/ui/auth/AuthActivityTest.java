package com.selriro.stepapp.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.ui.login.OtpScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The two screens only the DI map or the code names (nothing in the app starts them), each started by its intent. */
@RunWith(HostRunner.class)
public class AuthActivityTest {

    /** Job 8: AuthActivity, injected through its DI entry, shows the phone entry; OtpScreen, given the user, the OTP entry. */
    @Test
    public void authAndOtpScreensShowTheirScreens() throws Exception {
        Activity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        assertEquals(View.VISIBLE, auth.findViewById(R.id.edt_login).getVisibility());
        assertTrue(auth.findViewById(R.id.cardview_login).isShown());

        com.selriro.stepapp.model.user.UserProfileDTO user = new com.selriro.stepapp.model.user.UserProfileDTO();
        user.setUserMobile("9876512345");
        user.setCountryCode("91");
        Activity otp = Robolectric.buildActivity(OtpScreen.class, new Intent().putExtra("data", user)).setup().get();
        assertTrue(otp.findViewById(R.id.otp_view).isShown());
    }
}
