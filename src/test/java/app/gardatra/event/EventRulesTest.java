/*
 * Runs against the app that HostRunner starts. trackEvent writes rows to the event table, and
 * names reads them back oldest first. With eventLimit set to 3, five events leave only e3 to e5.
 * After tracking is turned off, e6 is not stored, but the token update still adds
 * push_token_generated, and that new row pushes e3 out.
 */
package app.gardatra.event;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.pritanor.android.Gardatra;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.SelriRoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.notification.PushTokenManager;
import app.notify.db.EventDatabase;
import app.prefs.Preferences;
import app.push.PushProvider;

/** The event table keeps only the newest eventLimit events; with tracking off only the always-kept ids (86 ...) are stored. */
@RunWith(HostRunner.class)
public class EventRulesTest {

    static List<String> names() {
        List<String> names = new ArrayList<>();
        // Ordering by id lists the rows in insertion order, which the list comparisons depend on.
        try (Cursor c = EventDatabase.database.getEventTable().wrapper.rawQuery("SELECT eventName FROM event ORDER BY id", null)) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }

    @Test
    public void oldestEventsGoPastTheLimitAndUntrackedOnesAreDropped() throws Exception {
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication(), null);
        prefs.putInt("eventLimit", 3);
        Gardatra gardatra = SelriRoApplication.gardatra;
        for (int i = 1; i <= 5; i++) {
            gardatra.trackEvent("e" + i, new HashMap<>());
            Thread.sleep(2);
        }
        // e1 and e2 were removed as e4 and e5 arrived.
        assertEquals(List.of("e3", "e4", "e5"), names());

        prefs.setBoolean("SMT_IS_TRACKING_ENABLED", false);
        gardatra.trackEvent("e6", new HashMap<>());
        PushTokenManager.companion.getInstance().updateToken(RuntimeEnvironment.getApplication(), "token-1", PushProvider.FCM);
        assertEquals(List.of("e4", "e5", "push_token_generated"), names());
    }
}
