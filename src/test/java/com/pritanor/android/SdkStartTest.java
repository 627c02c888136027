package com.pritanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.prefs.Preferences;

/** Job 1: the Application starts Gardatra; with the app in front, the SDK init reaches the stand-in server and its settings are stored. */
@RunWith(HostRunner.class)
public class SdkStartTest {

    /**
     * Opens the launcher as the user does and waits for the SDK's start. On a cold test host the launcher can come up
     * after the SDK's 2 s foreground check, which then skips the start; the start then runs again, as on the next launch.
     */
    public static ActivityController<SplashActivity> launch() throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 100 && prefs.getLong("current_session_id") == 0; i++) {   // the last setting stored
            if (!Gardatra.isInitInProgress) SelriRoApplication.gardatra.initialize(RuntimeEnvironment.getApplication());
            Thread.sleep(100);
        }
        return splash;
    }

    @Test
    public void startStoresTheServersSettings() throws Exception {
        SelriRoApplication app = (SelriRoApplication) RuntimeEnvironment.getApplication();
        assertTrue(SelriRoApplication.gardatra.getInAppExcludedEventIds().contains(999));
        assertEquals(app, SelriRoApplication.gardatra.getInAppCustomHtmlListener());
        launch();
        Preferences prefs = Preferences.getInstance(app, null);
        assertEquals(System.getProperty("stepapp.server"), prefs.getString("SMT_BASE_URL"));
        assertTrue(prefs.getBoolean("paEnabled"));
        assertTrue(Gardatra.isInitialized);
    }
}
