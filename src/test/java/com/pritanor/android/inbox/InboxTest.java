/*
 * The first test drives the inbox end to end. It waits for the fetched messages, lays out the
 * list, and taps the simple item to check the click event and the broadcast link. It then plays
 * the audio item through its service, swipes the first item away, and follows the link from the
 * main screen to the topic screen. The second test builds a carousel row directly and rebinds it
 * with new, empty and null item lists. A helper supplies the minimal message models that test
 * needs.
 */
package com.pritanor.android.inbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pritanor.android.inbox.activity.InboxActivity;
import com.pritanor.android.inbox.carousel.InboxCarouselView;
import com.pritanor.android.inbox.helpers.SMTInboxAudioPlayerService;
import com.pritanor.android.notification.TokenRefreshTest;
import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.MainJobsTest;
import com.selriro.stepapp.StartRunner;
import com.selriro.stepapp.vo.InputData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gardatra.IdRes;
import app.notification.model.CarouselItem;
import app.notification.model.NotificationModel;

/** Job 8: the inbox fetches the stand-in server's messages and lists them newest first with their count, each as its type; a tap records the click and hands its link to the app, which opens its screen; the audio item plays; a swipe deletes (event 47). */
@RunWith(HostRunner.class)
@Config(qualifiers = "h2000dp")   // tall enough that the window keeps all three items laid out
public class InboxTest {

    @Test
    public void inboxListsTheServersMessagesAndATapOpensItsLink() throws Exception {
        // The main screen is started first so the link handler later has an activity to be
        // followed from.
        MainActivity main = MainJobsTest.main();   // the user's main screen, behind the inbox
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(IdRes.notifications_list);
        // Polls up to 100 times at 50 ms, about 5 s, idling the main looper until the adapter
        // exists and holds three items fetched off the main thread.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("All notifications (3)", ((TextView) inbox.findViewById(IdRes.all_notiications)).getText().toString());
        // Without an explicit measure and layout the RecyclerView creates no children and
        // getChildAt returns null; 1080 by 1920 plus the tall qualifier keeps all three rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Newest first: row 0 is the image message, row 1 the simple one, whose title view has its
        // own id.
        assertEquals("Live class this week", ((TextView) list.getChildAt(0).findViewById(IdRes.tv_image_title)).getText().toString());
        assertEquals("Welcome to StepApp", ((TextView) list.getChildAt(1).findViewById(IdRes.tv_simple_title)).getText().toString());

        list.getChildAt(1).performClick();
        TokenRefreshTest.waitFor(46);
        assertEquals(true, TokenRefreshTest.eventIds().contains(46));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Takes the first broadcast with the inbox-click action; get() fails the test when none
        // was sent.
        Intent link = sent.stream().filter(b -> "com.gardatra.EVENT_PN_INBOX_CLICK".equals(b.getAction())).findFirst().get();
        assertEquals("https://app-primary.example/topic/integers-on-a-number-line", link.getStringExtra("clickDeepLinkPath"));

        // Every media source reports a 3000 ms duration with no preparation delay, so prepare
        // completes on the next looper idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));   // the device's decoder
        list.getChildAt(2).findViewById(IdRes.play_pause).performClick();                           // downloads, then plays
        Intent play = null;
        // getNextStartedService removes each intent it returns, so other started services are
        // skipped until the audio player's appears; i and the 50 ms sleep advance together.
        for (int i = 0; i < 100 && (play == null || !String.valueOf(play.getComponent()).contains("SMTInboxAudioPlayerService")); i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(4, play.getIntExtra("Action", 0));
        // The captured intent is run by hand: onCreate, then onStartCommand with flags 0 and start
        // id 1.
        SMTInboxAudioPlayerService player = Robolectric.buildService(SMTInboxAudioPlayerService.class, play).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, player.audioPlayer.mediaPlayer.isPlaying());

        // ItemTouchHelper keeps its callback in the private field mCallback; attaching the helper
        // added it as item decoration 1, and calling onSwiped directly stands in for a left swipe
        // on row 0.
        Field swipe = ItemTouchHelper.class.getDeclaredField("mCallback");
        swipe.setAccessible(true);
        ((ItemTouchHelper.Callback) swipe.get(list.getItemDecorationAt(1))).onSwiped(list.getChildViewHolder(list.getChildAt(0)), ItemTouchHelper.LEFT);
        TokenRefreshTest.waitFor(47);
        assertEquals(true, TokenRefreshTest.eventIds().contains(47));
        // The header count falls from 3 to 2 after the delete.
        assertEquals("All notifications (2)", ((TextView) inbox.findViewById(IdRes.all_notiications)).getText().toString());

        StartRunner.current = null;
        Activity topic = StartRunner.follow(StartRunner.follow(main));   // the link's handler, then the topic's concepts
        assertEquals(R.id.concept_fragment, StartRunner.where(topic));
        // The slug is the last path segment of the clicked link, "integers-on-a-number-line".
        assertEquals("integers-on-a-number-line", ((InputData) topic.getIntent().getSerializableExtra("inputData")).getSlug());
    }

    /** A carousel row rebound to another message holds that message's layout alone; a carousel with no items binds to an empty row. */
    @Test
    public void carouselRowsRebindToTheirOwnLayout() {
        InboxCarouselView row = new InboxCarouselView(RuntimeEnvironment.getApplication(), null);   // as NotificationAdapter builds it
        // The second call replaces the first message's layout rather than adding to it, so one
        // child remains, showing "Week two".
        row.setNotificationData(carousel("t1", "Week one", new ArrayList<>(Arrays.asList(new CarouselItem(1, "Fractions", "", null, null, "/media/1.png")))));
        row.setNotificationData(carousel("t2", "Week two", new ArrayList<>(Arrays.asList(new CarouselItem(1, "Decimals", "", null, null, "/media/2.png")))));
        assertEquals(1, row.getChildCount());
        assertEquals("Week two", ((TextView) row.findViewById(IdRes.tv_landscape_carousel_title)).getText().toString());
        // An empty item list leaves the row with no children.
        row.setNotificationData(carousel("t3", "Nothing yet", new ArrayList<>()));
        assertEquals(0, row.getChildCount());
        // A null item list must not throw; nothing else is asserted.
        new InboxCarouselView(RuntimeEnvironment.getApplication(), null).setNotificationData(carousel("t4", "No list", null));
    }

    /**
     * Builds a model with only trid, title, the landscape carousel type and its items; every other
     * field keeps its default.
     */
    private static NotificationModel carousel(String trid, String title, ArrayList<CarouselItem> items) {
        NotificationModel m = new NotificationModel();
        m.trid = trid;
        m.title = title;
        m.type = "carousel_landscape";
        m.carouselItems = items;
        return m;
    }
}
