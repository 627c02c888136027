/*
 * Calls Utils' login tracking with an identity and then tracks an app event. It checks that the
 * library's preferences hold that identity. It also checks that the event table's rows, read in
 * insertion order, show the login row's event id followed by the app event, which carries the
 * identity.
 */
package com.selriro.stepapp.utils;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.selriro.stepapp.HostRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.notify.db.EventDatabase;
import app.prefs.Preferences;

/** Job 10: the app's login and event calls (Utils) reach the library: the identity is set, and later events carry it. */
@RunWith(HostRunner.class)
public class GardatraCallsTest {

    @Test
    public void loginSetsTheIdentityThatTheAppsEventsCarry() throws Exception {
        // Login goes first, because the later event can only carry the identity once it is set.
        Utils.INSTANCE.trackLLoginEvent("1001");
        Utils.INSTANCE.trackEvent("Chapter Opened");
        assertEquals("1001", Preferences.getInstance(RuntimeEnvironment.getApplication(), null).getString("smt_user_identity"));
        // Ordering by id returns rows in insertion order; try-with-resources closes the cursor.
        try (Cursor c = EventDatabase.database.getEventTable().wrapper.rawQuery("SELECT eventId, payload FROM event ORDER BY id", null)) {
            c.moveToNext();
            // The first row is the one written by the login call.
            assertEquals(22, c.getInt(0));
            c.moveToNext();
            JSONObject event = new JSONObject(c.getString(1));
            assertEquals("Chapter Opened", event.getString("eventName"));
            assertEquals("1001", event.getString("identity"));
        }
    }
}
