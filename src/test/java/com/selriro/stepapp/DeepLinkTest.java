package com.selriro.stepapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.LinkHandlerActivity;
import com.selriro.stepapp.ui.webViews.WebViewScreen;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.vo.InputData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Deep links as BaseActivity routes them, for a logged-in user whose main screen has loaded the content the links name. */
@RunWith(HostRunner.class)
public class DeepLinkTest {

    static Activity open(Intent link) throws Exception {
        SelriRoApplication.Companion.getInstance().savePreference("onboarding_displayed", "true");   // as onboarding left them
        com.selriro.stepapp.vo.AppPreferences.Companion.setBoard_name("CBSE");
        com.selriro.stepapp.vo.AppPreferences.Companion.setGrade_name("7");
        StartRunner.current = null;
        return StartRunner.follow(StartRunner.launch(link));
    }

    static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** Job 7: an inbox click broadcast reaches the activity in front through DeeplinkReceiver and EventBus and opens the
     *  subject; a VIEW intent to a free chapter goes splash, LinkHandlerActivity, EduActivity on its topic path (a topic's
     *  link on its topic, through the topic's chapter); the push
     *  extra clickDeepLinkPath with a page of an app host opens WebViewScreen on it. */
    @Test
    public void linksOpenTheirScreens() throws Exception {
        MainActivity main = MainJobsTest.main();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.gardatra.EVENT_PN_INBOX_CLICK")
            .putExtra("clickDeepLinkPath", "https://app-primary.example/subject/maths?__sta=inbox"));
        Intent edu = MainJobsTest.waitStarted(main);
        assertEquals(EduActivity.class.getName(), edu.getComponent().getClassName());
        assertEquals(Rail.Subject, ((InputData) edu.getSerializableExtra("inputData")).getRail());
        assertEquals("maths", ((InputData) edu.getSerializableExtra("inputData")).getSlug());

        Activity handler = open(view("https://app-links.example/chapter/integers"));
        assertTrue(String.valueOf(handler), handler instanceof LinkHandlerActivity);
        Activity path = Robolectric.buildActivity(EduActivity.class, MainJobsTest.waitStarted(handler)).setup().get();
        MainJobsTest.idle(2000);
        assertTrue(MainJobsTest.texts(path.findViewById(R.id.zigZagLayout)).containsAll(java.util.List.of("Integers on a Number Line", "Adding Integers")));

        edu = MainJobsTest.waitStarted(open(view("https://app-primary.example/topic/adding-integers")));
        assertEquals(Rail.Topic, ((InputData) edu.getSerializableExtra("inputData")).getRail());
        assertEquals("adding-integers", ((InputData) edu.getSerializableExtra("inputData")).getSlug());

        Activity web = open(new Intent().putExtra("clickDeepLinkPath", "https://app-secondary.example/blog/exam-tips?__sta=push"));
        assertTrue(String.valueOf(web), web instanceof WebViewScreen);
        assertEquals("https://app-secondary.example/blog/exam-tips", web.getIntent().getStringExtra("url"));
    }

    /** The premium check refuses a locked chapter's link: the main screen opens with the subscription sheet for the
     *  chapter's product; a chapter the content does not hold opens the main screen without it. */
    @Test
    public void lockedOrUnknownChapterLinkGoesToMain() throws Exception {
        MainJobsTest.main();
        Intent toMain = MainJobsTest.waitStarted(open(view("https://app-primary.example/learn?chapter=fractions")));
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(toMain.getBooleanExtra("showSubscriptionBottomSheet", false));
        assertEquals("concepts", toMain.getStringExtra("feedType"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        MainJobsTest.idle(1000);
        assertTrue(MainJobsTest.texts(main.getBottomSheetFragment().getView()).contains(main.getString(R.string.premium_payment_sheet_button_text)));

        toMain = MainJobsTest.waitStarted(open(view("https://app-primary.example/chapter/no-such-chapter")));
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertFalse(toMain.hasExtra("showSubscriptionBottomSheet"));
    }
}
