/*
 * Runs one push through the processor twice, first with push opt-in switched off, then with opt-in
 * back on but the SDK marked inactive. It expects both calls to return false and the tray to stay
 * empty.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.pritanor.android.notification.PushReceivedTest;
import com.selriro.stepapp.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.prefs.Preferences;

/** A push is neither shown nor stored while the user has opted out or the server has switched the SDK off. */
@RunWith(HostRunner.class)
public class PushRulesTest {

    @Test
    public void optOutAndInactiveSdkShowNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Preferences prefs = Preferences.getInstance(app, null);
        // Wraps the shared payload in the same two-key envelope FCM delivers.
        String push = "{\"smtSrc\":\"Gardatra\",\"smtPayload\":" + PushReceivedTest.payload("R-1", "simple", null) + "}";
        prefs.setBoolean("opt_in_out_pn", false);
        assertFalse(new NotificationProcessor(new NotificationFactory()).processNotification(app, push, 1, false));
        // Opt-in is restored, so the second call is refused only by the inactive flag.
        prefs.setBoolean("opt_in_out_pn", true);
        prefs.setBoolean("SMT_IS_SDK_ACTIVE", false);
        assertFalse(new NotificationProcessor(new NotificationFactory()).processNotification(app, push, 1, false));
        // posted(0) returns at once, since its size-below-0 wait never holds, so the tray must
        // already be empty.
        assertEquals(0, PushReceivedTest.posted(0).size());
    }
}
