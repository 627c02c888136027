/*
 * Shows the login layout and builds an AuthViewModel through the injected factory, keeping it only
 * as a local inside onCreate.
 */
package com.selriro.stepapp.ui.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.BaseActivity;
import com.selriro.stepapp.di.ViewModelProviderFactory;

import app.auth.viewmodel.AuthViewModel;

import javax.inject.Inject;

public class AuthActivity   extends BaseActivity {


    /**
     * Must be injected before onCreate reaches the ViewModelProviders call, because this factory
     * creates the AuthViewModel.
     */
    @Inject
    public ViewModelProviderFactory viewModelFactory;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_fragment);
        AuthViewModel authViewModel = ViewModelProviders.of(this,viewModelFactory).get(AuthViewModel.class);
    }
}
