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

import app.prefs.Preferences;

/** Job 1: the Application starts Gardatra; with the app in front, the SDK init reaches the stand-in server and its settings are stored. */
@RunWith(HostRunner.class)
public class SdkStartTest {

    @Test
    public void startStoresTheServersSettings() throws Exception {
        SelriRoApplication app = (SelriRoApplication) RuntimeEnvironment.getApplication();
        assertTrue(SelriRoApplication.gardatra.getInAppExcludedEventIds().contains(999));
        assertEquals(app, SelriRoApplication.gardatra.getInAppCustomHtmlListener());
        Robolectric.buildActivity(SplashActivity.class).setup();
        Preferences prefs = Preferences.getInstance(app, null);
        for (int i = 0; i < 100 && prefs.getString("SMT_BASE_URL").isEmpty(); i++) Thread.sleep(100);
        assertEquals(System.getProperty("stepapp.server"), prefs.getString("SMT_BASE_URL"));
        assertTrue(prefs.getBoolean("paEnabled"));
        assertTrue(Gardatra.isInitialized);
    }
}
