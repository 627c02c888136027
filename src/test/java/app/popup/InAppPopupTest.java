package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import com.pritanor.android.SdkStartTest;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.SplashActivity;
import com.selriro.stepapp.TourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.notify.db.EventDatabase;

/** Job 9: the SDK init stores the server's in-app rule; the app's matching event shows its popup (event 41), dismissing it records 43. */
@RunWith(HostRunner.class)
public class InAppPopupTest {

    @Test
    public void serversRuleShowsItsPopupOnTheMatchingEvent() throws Exception {
        ActivityController<SplashActivity> splash = SdkStartTest.launch();
        Robolectric.buildActivity(TourActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();   // where the splash went
        try (Cursor c = EventDatabase.database.getInAppRulesTable().wrapper.rawQuery("SELECT rule_id, event_name FROM InAppRule", null)) {
            assertTrue(c.moveToNext());
            assertEquals("IA-2001", c.getString(0));
            assertEquals("App Review Successful", c.getString(1));
        }
        SelriRoApplication.gardatra.trackEvent("App Review Successful", new HashMap<>());   // what Utils.trackEvent hands on
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        for (int i = 0; i < 50 && dispatcher.popupWindow == null; i++) {   // the rule is evaluated off the main thread
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dispatcher.popupWindow.isShowing());
        assertEquals(System.getProperty("stepapp.server") + "media/inapp-thanks.png",
                ((TextView) dispatcher.popupWindow.getContentView()).getText().toString());
        dispatcher.popupWindow.dismiss();
        assertFalse(dispatcher.shouldDispatch);
        List<Integer> ids = new ArrayList<>();
        try (Cursor c = EventDatabase.database.getEventTable().wrapper.rawQuery("SELECT eventId FROM event WHERE eventId IN (41, 42, 43) ORDER BY id", null)) {
            while (c.moveToNext()) ids.add(c.getInt(0));
        }
        assertEquals(List.of(41, 43), ids);
    }

    /** A rule awaiting an earlier event (whomTo.events): that event was recorded with the values the rule filters
     *  on (the event's own fields), so the rule's own event shows no popup. */
    @Test
    public void awaitedEventWithMatchingValuesHoldsThePopup() throws Exception {
        com.selriro.stepapp.SplashActivityTest.serveDataWith("\"segIds\": [], \"listIds\": []}", "\"segIds\": [], \"listIds\": [], \"events\": {\"targetRule\": \"all\", \"rules\": "
            + "[{\"eventName\": \"Quiz Completed\", \"filters\": [{\"key\": \"osName\", \"value\": \"android\", \"operator\": \"equals\"}]}]}}");
        try {
            ActivityController<SplashActivity> splash = SdkStartTest.launch();
            Robolectric.buildActivity(TourActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
            SelriRoApplication.gardatra.trackEvent("Quiz Completed", new HashMap<>());
            Thread.sleep(500);
            SelriRoApplication.gardatra.trackEvent("App Review Successful", new HashMap<>());
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(EventDispatcher.getInstance().popupWindow == null);
        } finally {
            com.selriro.stepapp.SplashActivityTest.restartServer(null, true);
        }
    }
}
