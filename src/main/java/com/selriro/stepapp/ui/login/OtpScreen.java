/*
 * Opens a secure window with the OTP layout and, on first creation only, adds an OTPFragment to
 * the container, handing it this activity's intent extras as its arguments.
 */
package com.selriro.stepapp.ui.login;

import android.os.Bundle;

import dagger.android.support.DaggerAppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SelriRo.SelriRo.R;

import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class OtpScreen extends DaggerAppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        this.getWindow().setFlags(8192, 8192);
        this.setContentView(R.layout.otp_activity);
        // When the activity is recreated with saved state, the fragment manager restores the
        // fragment itself, so adding it again would make a second copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Objects.requireNonNull(OTPFragment.Companion);
            OTPFragment fragment = new OTPFragment();
            fragment.setArguments(getIntent().getExtras());   // its "data": the user whose number is verified
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }

    }
}
