/*
 * Pushes go through FCM's receive path. deliver builds a RemoteMessage, hands it to FCM, and runs
 * the messaging service FCM starts. posted waits for the tray to reach a count. The test sends six
 * types and checks each entry's channel, icon and type-specific content.
 */
package com.pritanor.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.SelriRo.SelriRo.R;
import com.google.firebase.messaging.FcmTestAccess;
import com.google.firebase.messaging.RemoteMessage;
import com.selriro.stepapp.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Job 2: pushes of every type reach the SDK's FCM service through FCM's own path and are shown as the type they name. */
@RunWith(HostRunner.class)
public class PushReceivedTest {

    /**
     * With trid "P-3" every carousel image is server + "media/P-3.png"; the title is "T " plus the
     * type, and mediaUrl stays empty when media is null.
     */
    public static String payload(String trid, String type, String media) {
        String img = System.getProperty("stepapp.server") + "media/" + trid + ".png";
        return "{\"trid\":\"" + trid + "\",\"title\":\"T " + type + "\",\"body\":\"Body\",\"type\":\"" + type + "\",\"mediaUrl\":\""
            + (media == null ? "" : System.getProperty("stepapp.server") + "media/" + media) + "\",\"deeplink\":\"https://app-primary.example/topic/adding-integers\","
            + "\"carousel\":[{\"imgTitle\":\"One\",\"imgUrl\":\"" + img + "\"},{\"imgTitle\":\"Two\",\"imgUrl\":\"" + img + "\"}]}";
    }

    /** Hands a message to FCM as Play services does; FCM starts the MESSAGING_EVENT service it resolves. */
    public static void deliver(String smtPayload) {
        Application app = RuntimeEnvironment.getApplication();
        // Only the two data keys the SDK reads are set: the source tag and the JSON payload.
        RemoteMessage message = new RemoteMessage.Builder("1035469437089@fcm.googleapis.com")
            .addData("smtSrc", "Gardatra").addData("smtPayload", smtPayload).build();
        FcmTestAccess.enqueue(app, message.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"));
        // FCM must resolve the SDK's messaging service, not another MESSAGING_EVENT handler.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SMTFbMessagingService.class.getName(), started.getComponent().getClassName());
        // Robolectric records started services without running them, so the service is created and
        // started here.
        Robolectric.buildService(SMTFbMessagingService.class, started).create().startCommand(0, 1);
    }

    /**
     * Waits up to 100 times 50 ms and returns the list even when it is still short, leaving the
     * size check to the caller.
     */
    public static List<Notification> posted(int atLeast) throws InterruptedException {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().size() < atLeast; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void everyTypeIsShownAsItsStyle() throws Exception {
        // Only big_image, gif and audio carry a media file; the carousel types use the payload's
        // built-in image list.
        String[][] pushes = {{"P-1", "simple", null}, {"P-2", "big_image", "p2.png"}, {"P-3", "carousel_landscape", null},
            {"P-4", "carousel_portrait", null}, {"P-5", "gif", "p5.gif"}, {"P-6", "audio", "p6.wav"}};
        Map<String, Notification> byTitle = new HashMap<>();
        for (int i = 0; i < pushes.length; i++) {
            deliver(payload(pushes[i][0], pushes[i][1], pushes[i][2]));
            // Each delivery must add exactly one entry; the type is the failure message.
            assertEquals(pushes[i][1], i + 1, posted(i + 1).size());
        }
        for (Notification n : posted(6)) {
            // Titles are unique per type, so the map keys are "T simple", "T gif" and so on.
            byTitle.put(n.extras.getString(Notification.EXTRA_TITLE), n);
            assertEquals("smtDefault", n.getChannelId());
            assertEquals(R.drawable.ic_demo_noti, n.getSmallIcon().getResId());   // the icon SelriRoApplication sets
        }
        assertNotNull(byTitle.get("T big_image").extras.get(Notification.EXTRA_PICTURE));
        // Both carousel styles use a custom expanded view, and audio a custom collapsed one.
        assertNotNull(byTitle.get("T carousel_landscape").bigContentView);
        assertNotNull(byTitle.get("T carousel_portrait").bigContentView);
        assertNotNull(byTitle.get("T audio").contentView);
        // The stand-in server has no GIFs: the GIF push falls back to its text, like the simple one.
        assertEquals("Body", byTitle.get("T gif").extras.getString(Notification.EXTRA_BIG_TEXT));
        assertEquals("Body", byTitle.get("T simple").extras.getString(Notification.EXTRA_BIG_TEXT));
    }
}
