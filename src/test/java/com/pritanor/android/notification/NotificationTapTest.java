/*
 * Delivers a push with one action button and fires that action's PendingIntent. It then checks for
 * event 13, an empty tray, and a launcher start that carries the button's link. A second,
 * big_image push has its delete intent fired, which must record event 14.
 */
package com.pritanor.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Job 4: an action button of a shown push records the click, clears the tray entry and opens the app at its link; a dismiss is recorded. */
@RunWith(HostRunner.class)
public class NotificationTapTest {

    @Test
    public void actionButtonOpensTheAppAtItsLinkAndDismissIsRecorded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The button array is inserted by rewriting the "carousel" key, so it lands just before
        // the carousel field of the shared payload.
        PushReceivedTest.deliver(PushReceivedTest.payload("T-1", "simple", null).replace("\"carousel\"",
            "\"actionButton\":[{\"actionName\":\"Open\",\"actionDeeplink\":\"https://app-links.example/chapter/integers\"}],\"carousel\""));
        Notification shown = PushReceivedTest.posted(1).get(0);
        // Sends the action's PendingIntent as the tray does on a button tap.
        shown.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        TokenRefreshTest.waitFor(13);
        assertTrue(TokenRefreshTest.eventIds().contains(13));
        // posted(0) does not wait, so the entry must be cleared by the time event 13 was seen.
        assertEquals(0, PushReceivedTest.posted(0).size());
        Intent opened = shadowOf(app).getNextStartedActivity();   // the app is in the background: its launcher
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // The button's deeplink, not the push's own, reaches the launcher as clickDeepLinkPath.
        assertEquals("https://app-links.example/chapter/integers", opened.getStringExtra("clickDeepLinkPath"));

        PushReceivedTest.deliver(PushReceivedTest.payload("T-2", "big_image", "t2.png"));
        // The delete intent is what the tray fires when the user swipes the entry away.
        PushReceivedTest.posted(1).get(0).deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        TokenRefreshTest.waitFor(14);
        assertTrue(TokenRefreshTest.eventIds().contains(14));
    }
}
