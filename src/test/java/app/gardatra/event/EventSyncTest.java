package app.gardatra.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.pritanor.android.notification.PushReceivedTest;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.SelriRoApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.notify.db.EventDatabase;
import app.prefs.Preferences;

/** Job 7: the app's events are stored with their session and device fields; a push schedules the sync, which sends them to the stand-in server and marks them synced, or for retry when it can't be reached. */
@RunWith(HostRunner.class)
public class EventSyncTest {

    /** syncStatus of each stored event: 1 new, 2 sending, 3 synced, 4 to retry. */
    static String syncStates() {
        StringBuilder states = new StringBuilder();
        try (Cursor c = EventDatabase.database.getEventTable().wrapper.rawQuery("SELECT syncStatus FROM event ORDER BY id", null)) {
            while (c.moveToNext()) states.append(c.getInt(0));
        }
        return states.toString();
    }

    @Test
    public void eventsAreSentAndMarkedSynced() throws Exception {
        HashMap<String, Object> chapter = new HashMap<>();
        chapter.put("chapter", 7);
        SelriRoApplication.gardatra.trackEvent("chapter_opened", chapter);
        try (Cursor c = EventDatabase.database.getEventTable().wrapper.rawQuery("SELECT payload FROM event", null)) {
            assertTrue(c.moveToFirst());
            JSONObject event = new JSONObject(c.getString(0));
            assertEquals("chapter_opened", event.getString("eventName"));
            assertEquals(7, event.getJSONObject("payload").getInt("chapter"));
            assertTrue(event.has("sessionId") && event.has("deviceModel") && event.has("timeZone"));
        }
        PushReceivedTest.deliver(PushReceivedTest.payload("E-1", "simple", null));   // its end schedules the sync
        for (int i = 0; i < 100 && !syncStates().matches("3{2,}"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(syncStates(), syncStates().matches("3{2,}"));
    }

    @Test
    public void unsentEventsAreMarkedForRetry() throws Exception {
        Preferences.getInstance(RuntimeEnvironment.getApplication(), null).putString("SMT_BASE_URL_TRACKAPPACT", "http://127.0.0.1:9/");
        PushReceivedTest.deliver(PushReceivedTest.payload("E-2", "simple", null));   // the tracking server is down
        for (int i = 0; i < 100 && !syncStates().contains("4"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(syncStates(), syncStates().matches("4+"));
    }
}
