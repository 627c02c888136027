/*
 * Registers a user by posting JSON to the server named in the "stepapp.server" system property,
 * then stores the returned profile and the "token" response header so the app runs as that user.
 * Next it launches EduActivity with Concept-rail InputData for one chapter. Before the activity
 * starts, it loads the learn feed through TopicsViewModel's repository so the chapter's topics
 * reach the database. It then checks that the nav host shows the topics screen and that the path
 * lists the chapter's topics. Clicking an island must open the concepts screen. The idle helper
 * lets background work finish between steps.
 */
package com.selriro.stepapp.ui.edu.eduFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.SelriRo.SelriRo.R;
import com.google.gson.Gson;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.vo.InputData;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.topics.viewmodel.TopicsViewModel;

/** A chapter tapped in the feed (Rail.Concept): EduActivity opens the topics screen with the chapter's islands; an island opens its concepts. */
@RunWith(HostRunner.class)
public class TopicsFragmentTest {
    @Test
    public void chapterOpensItsTopicPath() throws Exception {
        // The property is joined directly to "user", so it must end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("stepapp.server") + "user").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"user_mobile\":\"9876512345\",\"board_name\":\"CBSE\",\"grade_name\":\"7\",\"first_name\":\"Asha\","
            + "\"lang_pref\":\"en\"}").getBytes());
        // getInputStream sends the written body and reads the reply; a failing status throws and
        // fails the test.
        UserProfileDTO user = new Gson().fromJson(new String(c.getInputStream().readAllBytes()), UserProfileDTO.class);
        SelriRoApplication.Companion.getInstance().saveUserProfile(user);
        // commit() writes synchronously, so the token is stored before the activity is created
        // below.
        RuntimeEnvironment.getApplication().getSharedPreferences("SelriRoPref", 0).edit().putString("token", c.getHeaderField("token")).commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EduActivity.class)
            .putExtra("inputData", new InputData("C11", "Integers", "integers", Rail.Concept));
        // Only create() runs here, so the activity's provider exists for the ViewModel while the
        // topics screen is not yet shown.
        ActivityController<EduActivity> controller = Robolectric.buildActivity(EduActivity.class, intent).create();
        // the learn feed (as the learn tab loads it) brings the chapters and topics into the database
        new ViewModelProvider(controller.get(), controller.get().provider).get(TopicsViewModel.class).repository
            .loadLearningContent(user.getGradeName(), user.getBoardName(), "en", "", "", "1", true, "", "1", "FREE").observeForever(r -> { });
        // The empty observer only keeps the LiveData active. Idling lets the load fill the
        // database before start() builds the topics screen.
        idle();
        EduActivity activity = controller.start().postCreate(null).resume().visible().get();
        idle();

        // The destination id comes from the activity's nav host, which sits in fragment_container.
        assertEquals(R.id.topic_fragment, Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId());
        ViewGroup path = activity.findViewById(R.id.zigZagLayout);
        assertEquals(4, path.getChildCount());   // two topics, then Revise and Treasure
        List<String> texts = new ArrayList<>();
        // Collects the text of every TextView under the path, depth-first, so nested island labels
        // are found.
        texts(path, texts);
        // The collected list is the failure message, so a failed run shows the texts that were
        // found.
        assertTrue(texts.toString(), texts.contains("Integers on a Number Line") && texts.contains("Adding Integers"));

        path.getChildAt(path.getChildCount() - 1).performClick();   // the first island (the path is filled from the end)
        idle();
        assertEquals(R.id.concept_fragment, Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId());
    }

    /**
     * Runs 40 rounds, each advancing the paused main looper by 100 ms and sleeping 50 ms. That is
     * about 4 s of looper time and 2 s real, so network and database threads can post back.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Checks views in pre-order; a view that is both a TextView and a ViewGroup is recorded, then
     * searched.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
