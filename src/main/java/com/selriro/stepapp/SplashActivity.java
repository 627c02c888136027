package com.selriro.stepapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.SelriRo.SelriRo.R;
import com.android.installreferrer.api.InstallReferrerClient;
import com.selriro.stepapp.di.ViewModelProviderFactory;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.vo.AppPreferences;
import com.google.firebase.messaging.FirebaseMessaging;

import app.startup.AdIdCheckCallback;
import app.startup.FcmTokenListener;
import app.startup.InstallReferrerListener;
import app.startup.UserProfileObserver;
import app.search.UserProfileViewModel;

import kotlin.text.StringsKt;

import javax.inject.Inject;

/**
 * Launch screen. It starts referrer and token lookups, then routes either a deep link or the
 * launch intent.
 */
public final class SplashActivity extends BaseActivity {

  @Inject
  public UserProfileViewModel viewModel;

  @Inject
  public ViewModelProviderFactory providerFactory;

  /**
   * The observer is tied to the activity's lifecycle and receives the given code.
   */
  public static final void observeViewModelData(final SplashActivity splashActivity, final int code) {
    UserProfileViewModel viewModelLocal = splashActivity.viewModel;
    viewModelLocal.getUserProfile().observe(splashActivity, new UserProfileObserver<>(splashActivity, code));
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE keeps this window out of screenshots and recordings.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    setContentView(R.layout.activity_splash);
    // This replaces the injected view model, so observers attach to this instance.
    this.viewModel = new ViewModelProvider(this, this.providerFactory).get(UserProfileViewModel.class);
    // The install referrer is queried only on first execution.
    if (AppPreferences.Companion.isFirstExecution()) {
      InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
      referrerClient = client;
      client.startConnection(new InstallReferrerListener(this));
    }
    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
    messaging.getToken().addOnCompleteListener(FcmTokenListener.INSTANCE);

    AdIdCheckCallback callback = new AdIdCheckCallback(this);
    navigator = callback;

    Intent intent = getIntent();
    Bundle extras = intent.getExtras();
    // A deep-link extra takes precedence over the launch intent. If the key exists with a null
    // value, nothing is routed.
    if (extras != null && extras.containsKey("clickDeepLinkPath")) {
      String string = extras.getString("clickDeepLinkPath");
      if (string != null) {
        MLog.INSTANCE.e("Splash", "linkValue  - " + string);
        // Drop the tracking suffix from the deep link
        handleDeepLink(StringsKt.substringBefore(string, "?__sta", string), false);
      }
    } else {
      Intent intent1 = getIntent();
      handleLaunchIntent(intent1);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * Route 0: a typed deep link (chapter, topic or subject) was found, so its screen is opened.
   */
  public final void checkPermissionsAndLaunch() {
    navigateByDeepLinkType();
  }

  /**
   * Route 1: a link with no typed target (a notification or other URL) opens in the web view when
   * it is on an app host, else the main screen opens.
   */
  public final void launchFromNotification() {
    startWebViewOrMain();
  }

  /**
   * Route 2: a plain launch opens the main screen.
   */
  public final void launchFromDeeplink() {
    startMainActivity();
  }
}
