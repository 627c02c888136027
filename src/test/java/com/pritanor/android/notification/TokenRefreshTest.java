/*
 * Drives FCM's new-token path into SMTFbMessagingService and reads back the SDK's stored events
 * and preferences. newToken passes a NEW_TOKEN intent to FCM's enqueue, takes the service start
 * that this records, and feeds it to one controller kept in the service field across calls.
 * eventIds and waitFor poll the SDK's event table, because the service records events
 * asynchronously.
 */
package com.pritanor.android.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import com.google.firebase.messaging.FcmTestAccess;
import com.selriro.stepapp.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import app.notify.db.EventDatabase;
import app.prefs.Preferences;

/** Job 3: FCM's new-token intent reaches the SDK's service: the first token records event 86, a changed one 88 with the old kept. */
@RunWith(HostRunner.class)
public class TokenRefreshTest {

    /** The ids of the SDK events stored so far, oldest first. */
    public static List<Integer> eventIds() {
        List<Integer> ids = new ArrayList<>();
        // Ordering by the row id returns the events in insertion order; try-with-resources closes
        // the cursor.
        try (Cursor c = EventDatabase.database.getEventTable().wrapper.rawQuery("SELECT eventId FROM event ORDER BY id", null)) {
            while (c.moveToNext()) ids.add(c.getInt(0));
        }
        return ids;
    }

    /**
     * Null until the first newToken call; later calls reuse this controller, so the service is
     * created only once.
     */
    private ServiceController<SMTFbMessagingService> service;

    /** As FCM does: one service instance, whose single executor handles the queued intents in turn. */
    public void newToken(String token) {
        Application app = RuntimeEnvironment.getApplication();
        FcmTestAccess.enqueue(app, new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
        // Consumes the start intent that FCM's enqueue just recorded on the application.
        Intent started = shadowOf(app).getNextStartedService();
        service = service == null ? Robolectric.buildService(SMTFbMessagingService.class, started).create() : service.withIntent(started);
        // The start id stays 1 on every call.
        service.startCommand(0, 1);
    }

    public static void waitFor(int eventId) throws InterruptedException {
        // Waits at most 100 × 50 ms and returns quietly on timeout, leaving the following
        // assertions to report the failure.
        for (int i = 0; i < 100 && !eventIds().contains(eventId); i++) Thread.sleep(50);
    }

    @Test
    public void firstAndChangedTokenAreStoredWithTheirEvents() throws Exception {
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication(), null);
        newToken("token-1");
        waitFor(86);
        assertEquals("token-1", prefs.getString("push_token_current"));
        newToken("token-2");
        waitFor(88);
        assertEquals("token-2", prefs.getString("push_token_current"));
        assertEquals("token-1", prefs.getString("push_token_old"));
        // The change event must be recorded exactly once.
        assertEquals(1, eventIds().stream().filter(id -> id == 88).count());
    }
}
