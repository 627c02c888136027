package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.WebView;

import com.pritanor.android.SdkStartTest;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.MainJobsTest;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.SplashActivity;
import com.selriro.stepapp.StartRunner;
import com.selriro.stepapp.TourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.notify.db.EventDatabase;
import app.ui.edu.listeners.ReviewSuccessCallback;

/** Job 9: the SDK init stores the server's in-app rule; the app's matching event shows the rule's page (event 41); the page hands
 *  its payload to the app; closing it records 43. */
@RunWith(HostRunner.class)
public class InAppPopupTest {

    /** A signed-up user starts the app; Play's review flow answers (ReviewSuccessCallback): the rule's page in a WebView, half
     *  the screen high in the middle (position 4, HALF_INTERSTIAL); its button's payload reaches SelriRoApplication; Close. */
    @Test
    public void reviewShowsTheRulesPageThatHandsItsPayloadToTheApp() throws Exception {
        MainJobsTest.loggedIn("CBSE", "7");
        StartRunner.current = null;
        TourActivity tour = (TourActivity) StartRunner.follow(SdkStartTest.launch().get());
        tour.onSkip();                                                    // the user taps Skip
        assertTrue(StartRunner.follow(tour) instanceof MainActivity);
        ReviewSuccessCallback.INSTANCE.onSuccess(null);                   // Play's review flow answers
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        for (int i = 0; i < 50 && dispatcher.popupWindow == null; i++) {   // the rule is evaluated off the main thread
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dispatcher.popupWindow.isShowing());
        WebView page = (WebView) dispatcher.popupWindow.getContentView();
        String url = shadowOf(page).getLastLoadedUrl(), html = new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8");
        assertEquals(System.getProperty("stepapp.server") + "inapp/IA-2001", url);
        assertTrue(html.contains("Thank you for rating StepApp!") && html.contains("media/inapp-thanks.png"));
        assertEquals(Gravity.CENTER, ((WindowManager.LayoutParams) page.getRootView().getLayoutParams()).gravity);
        assertEquals(page.getResources().getDisplayMetrics().heightPixels / 2, dispatcher.popupWindow.getHeight());
        InAppPageBridge bridge = (InAppPageBridge) shadowOf(page).getJavascriptInterface("Gardatra");
        Matcher payload = Pattern.compile("var payload = (.*?);").matcher(html);   // the page's script, run as its button runs it
        assertTrue(payload.find());
        bridge.customHTMLCallback(payload.group(1));
        bridge.dismiss();                                                 // its Close
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("custoHtml").get(0).msg.contains("screen=plans"));
        assertFalse(dispatcher.popupWindow.isShowing());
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
