package com.pritanor.android.workmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.pritanor.android.SdkStartTest;
import com.pritanor.android.notification.PushReceivedTest;
import com.pritanor.android.notification.TokenRefreshTest;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.prefs.Preferences;
import app.push.worker.SmtWorkerScheduler;

/** Job 6: the SDK init turns push amplification on; its worker polls the stand-in server and, with the app in the background, shows what was sent since the last poll. */
@RunWith(HostRunner.class)
public class PelroTroWorkerTest {

    @Test
    public void missedPushIsShownInTheBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Preferences prefs = Preferences.getInstance(app, null);
        new TokenRefreshTest().newToken("token-1");                     // FCM's token: push is supported
        ActivityController<SplashActivity> splash = SdkStartTest.launch();
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("smt_pelrotro_tag").get();
        for (int i = 0; i < 50 && work.isEmpty(); i++, Thread.sleep(100)) {
            work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("smt_pelrotro_tag").get();
        }
        assertEquals(1, work.size());                                   // enqueued by the SDK's start

        splash.pause().stop();                                          // the user leaves the app
        prefs.putString("smt_pa_request_time", "1796428800");           // the last poll: 2026-12-05 00:00 UTC
        SmtWorkerScheduler.companion.getInstance().schedulePelroTroWork(app);   // the next period
        List<Notification> shown = PushReceivedTest.posted(1);
        assertEquals(1, shown.size());                                  // only the message sent after that poll
        assertEquals("Live class this week", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertTrue(Long.parseLong(prefs.getString("smt_pa_request_time")) > 1796428800L);
    }
}
