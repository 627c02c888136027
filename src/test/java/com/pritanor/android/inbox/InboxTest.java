package com.pritanor.android.inbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritanor.android.inbox.activity.InboxActivity;
import com.pritanor.android.notification.TokenRefreshTest;
import com.selriro.stepapp.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.gardatra.IdRes;

/** Job 8: the inbox fetches the stand-in server's messages and lists them newest first with their count, each as its type; a tap records the click and hands its link to the app. */
@RunWith(HostRunner.class)
public class InboxTest {

    @Test
    public void inboxListsTheServersMessagesAndATapOpensItsLink() throws Exception {
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(IdRes.notifications_list);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("All notifications (2)", ((TextView) inbox.findViewById(IdRes.all_notiications)).getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Live class this week", ((TextView) list.getChildAt(0).findViewById(IdRes.tv_image_title)).getText().toString());
        assertEquals("Welcome to StepApp", ((TextView) list.getChildAt(1).findViewById(IdRes.tv_simple_title)).getText().toString());

        list.getChildAt(1).performClick();
        TokenRefreshTest.waitFor(46);
        assertEquals(true, TokenRefreshTest.eventIds().contains(46));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent link = sent.stream().filter(b -> "com.gardatra.EVENT_PN_INBOX_CLICK".equals(b.getAction())).findFirst().get();
        assertEquals("stepapp://learn/maths/integers", link.getStringExtra("clickDeepLinkPath"));
    }
}
