package com.selriro.stepapp.ui.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.topics.viewmodel.TopicsViewModel;
import app.ui.edu.listeners.TranslationBottomSheet;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;
import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import com.selriro.stepapp.ui.edu.eduFragments.LiveClassesFragment;
import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.ui.edu.eduFragments.TestimonialFragment;
import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.vo.InputData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The learning jobs against the stand-in server, each reached as the app reaches it: EduActivity started
 * with the intent its callers build (feed taps, the profile's bookmarks button) or through LinkHandlerActivity for a
 * topic link, for a user signed in with the server, after the feed of the user's board and grade is in the database.
 */
@RunWith(HostRunner.class)
public class LearnJobsTest {

    /** A subject tap: the chapters of the subject; a paid chapter shows the payment sheet, whose button opens the plans;
     *  the free chapter opens its topics. */
    @Test
    public void chapters() throws Exception {
        EduActivity a = open(new InputData("S1", "Mathematics", "maths", Rail.Subject, 3), "chaptersFragment");
        row(a, R.id.recycler_view, 1).performClick();                       // Fractions, SVOD, user on FREE
        idle(500);
        TranslationBottomSheet sheet = a.getBottomSheetFragment();
        sheet.getDialog().findViewById(R.id.btn_close).performClick();
        idle(500);
        assertEquals(PremiumPackagesFragment.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
        row(a, R.id.recycler_view, 0).performClick();                       // Integers, AVOD
        idle(1500);
        assertEquals("topic_fragment", where(a));
        assertTrue(texts(a).containsAll(List.of("Integers on a Number Line", "Adding Integers")));
    }

    /** A chapter tap in the feed: the topic path of the chapter; an open island opens its concepts, a concept is
     *  shared with its link, and back asks first, then returns to the path. */
    @Test
    public void topics() throws Exception {
        EduActivity a = open(new InputData("C11", "Integers", "integers", Rail.Chapter), "topicsFragment");
        assertEquals("topic_fragment", where(a));
        assertEquals(View.VISIBLE, island(a, "Adding Integers").findViewById(R.id.topic_item_lock).getVisibility());
        assertEquals(View.GONE, island(a, "Integers on a Number Line").findViewById(R.id.topic_item_lock).getVisibility());
        island(a, "Integers on a Number Line").performClick();
        idle(1500);
        assertEquals("concept_fragment", where(a));
        a.findViewById(R.id.fragment_concept_next_button).performClick();
        idle(500);
        a.findViewById(R.id.fragment_concept_share_button).performClick();
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/integers/integers-on-a-number-line"));
        a.getOnBackPressedDispatcher().onBackPressed();
        idle(300);
        ConceptsFragment f = (ConceptsFragment) current(a);
        assertTrue(f.confirmationBottomSheetDialog.isShowing());
        f.confirmationBottomSheetDialog.findViewById(R.id.textView_yes).performClick();
        idle(1500);
        assertEquals("topic_fragment", where(a));
    }

    /** A topic link: the concept pager (blank first and last pages around the concepts), a bookmark added with its
     *  note and removed again in the database, then on to the quiz from the last page. */
    @Test
    public void concepts() throws Exception {
        EduActivity a = topicLink("integers-on-a-number-line");
        assertEquals("concept_fragment", where(a));
        ConceptsFragment f = (ConceptsFragment) current(a);
        androidx.viewpager2.widget.ViewPager2 pager = a.findViewById(R.id.fragment_concept_viewpager);
        for (int i = 0; i < 50 && pager.getAdapter().getItemCount() < 4; i++) idle(100);   // the chapter fetched
        assertEquals(4, pager.getAdapter().getItemCount());                 // blank, 2 concepts, last page
        a.findViewById(R.id.fragment_concept_next_button).performClick();
        idle(1000);
        assertTrue(texts(a).contains("Reading the number line"));
        assertTrue(f.getExoPlayer().getCurrentMediaItem().playbackProperties.uri.toString().endsWith("media/K1111.wav"));
        a.findViewById(R.id.fragment_concept_bookmark_button).performClick();
        ((android.widget.EditText) f.bookmarkBottomSheetDialog.findViewById(R.id.bookmark_edit_text)).setText("left is less");
        f.bookmarkBottomSheetDialog.findViewById(R.id.bookmark_save).performClick();
        idle(500);
        assertEquals("left is less", bookmarks(f).get(0).getNotes());
        a.findViewById(R.id.fragment_concept_bookmark_button).performClick();   // bookmarked: removes it
        idle(500);
        assertTrue(bookmarks(f).isEmpty());
        toQuiz(a);
        assertEquals("quiz_fragment", where(a));
    }

    /** Quiz of a topic reached from its last concept page after paging through its two concepts, every answer right
     *  (each graded against the question's T/F; a wrong one would end the round): the result screen, the topic in the
     *  profile, and the learning records (the round and the concepts viewed) sent to the server by LRSWorker through
     *  WorkManager once the device is online. */
    @Test
    public void quiz() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300, 0));   // the device plays its sounds
        EduActivity a = topicLink("integers-on-a-number-line");
        idle(1500);                                                         // a while on the start page
        for (int i = 0; i < 2; i++) { a.findViewById(R.id.fragment_concept_next_button).performClick(); idle(500); }
        toQuiz(a);
        answerAll(a);
        assertTrue(texts(a).containsAll(List.of("You completed the Integers challenge!", "100")));
        QuizFragment q = (QuizFragment) current(a);
        a.findViewById(R.id.layout_report).performClick();                  // the performance report: the round's answers
        idle(500);
        androidx.viewpager2.widget.ViewPager2 review = q.reviewAnswersBottomSheet.findViewById(R.id.fragment_review_viewpager);
        assertTrue(q.reviewAnswersBottomSheet.isShowing());
        assertEquals(q.getQuestions().size(), review.getAdapter().getItemCount());   // a page for each question of the round
        assertTrue(texts(review).containsAll(List.of(q.getQuestions().get(0).getQuetions(), "Your answer is correct")));
        androidx.work.WorkManager wm = androidx.work.WorkManager.getInstance(a);
        for (int i = 0; i < 200 && !wm.getWorkInfosByTag("Sync").get().stream().allMatch(w -> w.getState().isFinished()); i++) { online(); idle(100); }   // told again: WorkManager may start listening later
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, wm.getWorkInfosByTag("Sync").get().get(0).getState());
        idle(1000);
        UserProfileDTO u = SelriRoApplication.Companion.getInstance().getUserProfile();
        assertTrue(!u.getSubjectDetails().isEmpty());                       // the topic recorded in the profile
        assertEquals(100.0, u.getSubjectDetails().get(0).getLearningCurrency(), 0);   // and its currency
        String sent = get("lrs?lastSyncDate=0&verb=completed:experienced&user_id=" + u.getId() + "&board_name=CBSE&grade_name=7");
        assertTrue(sent, sent.contains("\"verb\":\"completed\"") && sent.contains("\"learn_object_id\":\"integers-on-a-number-line\""));
        assertTrue(sent, sent.contains("\"learn_object_id\":\"K1111\"") && sent.contains("\"learn_object_id\":\"K1112\""));
        assertEquals(sent, 3, sent.split("\"learn_object_id\"").length - 1);   // each once
        java.util.Map<String, Long> read = new java.util.HashMap<>();
        org.json.JSONArray body = new org.json.JSONObject(sent).getJSONArray("body");
        for (int i = 0; i < body.length(); i++) read.put(body.getJSONObject(i).getString("learn_object_id"), body.getJSONObject(i).getJSONObject("result").getLong("duration"));
        assertTrue(sent, read.get("K1112") < read.get("K1111"));           // the second concept's time counts from the page before, not from the screen's start
    }

    /** A testimonial and a live class tapped in the feed: the player plays the item's media (the class's stream) full
     *  screen, mutes, and back returns to the main screen. */
    @Test
    public void testimonialAndLiveClass() throws Exception {
        MainActivity main = com.selriro.stepapp.MainJobsTest.main();
        View feed = com.selriro.stepapp.MainJobsTest.list(main.getWindow().getDecorView(), R.id.recycler_view);
        inRow(feed, "The island path made practice a game, and my maths marks went up.", R.id.testimonialRailPlayCard).performClick();
        EduActivity a = open(shadowOf(main).getNextStartedActivity());
        TestimonialFragment t = (TestimonialFragment) current(a);
        assertEquals(System.getProperty("stepapp.server") + "media/testimonial-meera.wav", t.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        plays(t.getPlayer());
        a.findViewById(R.id.mute_button).performClick();
        assertEquals(0f, t.getPlayer().getVolume(), 0f);
        a.getOnBackPressedDispatcher().onBackPressed();
        idle(300);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        inRow(feed, "Integers made easy", R.id.testimonialRailCard).performClick();
        a = open(shadowOf(main).getNextStartedActivity());
        LiveClassesFragment l = (LiveClassesFragment) current(a);
        plays(l.getPlayer());
        a.findViewById(R.id.mute_button).performClick();
        assertEquals(0f, l.getPlayer().getVolume(), 0f);
    }

    /** The view of the id in the feed row that shows the text (the cards' listeners sit on untitled views). */
    static View inRow(View v, String text, int id) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return ((View) v.getParent()).findViewById(id);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = inRow(((ViewGroup) v).getChildAt(i), text, id);
            if (hit != null) return hit;
        }
        return null;
    }

    /** The player loads its media and plays it (through to its end, with no decoder on this host), with no error. */
    static void plays(com.google.android.exoplayer2.Player p) throws InterruptedException {
        for (int i = 0; i < 100 && p.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_BUFFERING; i++) idle(50);
        org.junit.Assert.assertNull(p.getPlayerError());
        assertTrue(String.valueOf(p.getPlaybackState()), p.getPlaybackState() >= com.google.android.exoplayer2.Player.STATE_READY);
    }

    /** Bookmarks from the profile (a concept bookmarked first): the subjects that have bookmarks, the chapters of one
     *  with their filter, the bookmark player once the storage permission is granted; Back from each returns to the
     *  screen before it. */
    @Test
    public void bookmarks() throws Exception {
        EduActivity c = topicLink("integers-on-a-number-line");
        c.findViewById(R.id.fragment_concept_next_button).performClick();
        idle(500);
        c.findViewById(R.id.fragment_concept_bookmark_button).performClick();
        ((ConceptsFragment) current(c)).bookmarkBottomSheetDialog.findViewById(R.id.bookmark_save).performClick();
        idle(500);
        EduActivity a = open(new Intent(RuntimeEnvironment.getApplication(), EduActivity.class)
            .putExtra("inputData", new InputData("", "", "", Rail.BookmarksSubject)).putExtra("eduFragmentKey", "bookmarksSubjectFragment"));
        View subject = row(a, R.id.recyclerView, 0);
        assertEquals(List.of("Mathematics", "1"), texts(subject));                 // the subject and its number of bookmarks
        subject.performClick();
        idle(1500);
        com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment cf = (com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment)
            a.getSupportFragmentManager().findFragmentByTag("bookmarksChapterFragment");
        cf.requireView().findViewById(R.id.search_card).performClick();   // the chapter filter: the one chapter unticked
        androidx.recyclerview.widget.RecyclerView filter = cf.filterBottomSheetDialog.findViewById(R.id.recycler_view);
        row(filter, 0).findViewById(R.id.checkbox).performClick();
        cf.filterBottomSheetDialog.findViewById(R.id.apply_filter).performClick();
        assertEquals(0, cf.mBinding.recyclerView.getAdapter().getItemCount());
        cf.requireView().findViewById(R.id.search_card).performClick();   // ticked again and applied
        row(filter, 0).findViewById(R.id.checkbox).performClick();
        cf.filterBottomSheetDialog.findViewById(R.id.apply_filter).performClick();
        assertTrue(!cf.filterBottomSheetDialog.isShowing());
        View chapter = row(a, R.id.recyclerView, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);   // the user allows it
        chapter.performClick();
        idle(1500);
        BookmarksFragment b = (BookmarksFragment) a.getSupportFragmentManager().findFragmentByTag("bookmarksFragment");
        assertTrue(texts(a).contains("Numbers grow to the right and shrink to the left."));
        assertTrue(b.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString().endsWith("media/K1111.wav"));
        a.getOnBackPressedDispatcher().onBackPressed();                     // back from the player: the chapters again
        idle(1500);
        assertTrue(texts(a).toString(), cf.isVisible() && texts(a).contains("Mathematics"));   // under the subject's title
        a.getOnBackPressedDispatcher().onBackPressed();                     // and from the chapters: the subjects
        idle(1500);
        assertEquals(List.of("Mathematics", "1"), texts(row(a, R.id.recyclerView, 0)));
    }

    /** The concept screen starts the media pre-cache with its concepts' media; each URL is checked and cached into the
     *  app's SimpleCache. */
    @Test
    public void mediaPreCache() throws Exception {
        EduActivity a = topicLink("integers-on-a-number-line");
        Intent service = null;
        for (Intent i; (i = shadowOf(a).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().endsWith("ExoPreCachingService") && !i.getStringArrayListExtra(com.selriro.stepapp.utils.Constants.MEDIA_LIST_KEY).isEmpty()) service = i;
        }
        List<String> media = List.of(System.getProperty("stepapp.server") + "media/K1111.wav", System.getProperty("stepapp.server") + "media/K1112.wav");
        assertEquals(media, service.getStringArrayListExtra(com.selriro.stepapp.utils.Constants.MEDIA_LIST_KEY));
        Robolectric.buildService(com.selriro.stepapp.service.ExoPreCachingService.class, service).create().startCommand(0, 1);
        for (int i = 0; i < 50 && SelriRoApplication.Companion.getHttpCache().getKeys().size() < 2; i++) idle(100);
        assertEquals(new java.util.HashSet<>(media), SelriRoApplication.Companion.getHttpCache().getKeys());
    }

    /** A wrong answer: the round stops on "Incorrect" with the question's solution; Relearn goes through the topic
     *  review, which with no finished round to review returns to the topic's concepts; the quiz again all right, then
     *  the path's Revise shows the concept of the mistake. */
    @Test
    public void wrongAnswer() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300, 0));
        EduActivity a = open(new InputData("C11", "Integers", "integers", Rail.Chapter), "topicsFragment");
        island(a, "Integers on a Number Line").performClick();
        idle(1500);
        toQuiz(a);
        QuizFragment q = (QuizFragment) current(a);
        com.selriro.stepapp.vo.Question asked = q.getQuestions().get(q.getCurrentQuestionIndex());
        a.findViewById("T".equals(asked.getAnswer()) ? R.id.button_quiz_no : R.id.button_quiz_yes).performClick();
        idle(1000);
        assertTrue(texts(a).containsAll(List.of("Incorrect", asked.getSolution())));
        a.findViewById(R.id.button_relearn).performClick();
        idle(2000);
        assertEquals("concept_fragment", where(a));
        toQuiz(a);
        answerAll(a);
        a.findViewById(R.id.button_learn).performClick();
        idle(3000);
        a.getOnBackPressedDispatcher().onBackPressed();
        idle(2000);
        ((ViewGroup) a.findViewById(R.id.zigZagLayout)).getChildAt(1).performClick();   // Revise
        idle(3000);
        assertEquals("revise_concepts_fragment", where(a));
        List<com.selriro.stepapp.vo.Concept> revised = ((com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment) current(a)).conceptsAdapter.concepts;
        assertEquals(3, revised.size());                                    // blank, the concept of the mistake, blank
        assertEquals(asked.getConcept_id(), revised.get(1).getConcept_id());
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(a); host.callActivityOnStop(a);            // the user leaves the app a while
        idle(500);
        host.callActivityOnRestart(a); host.callActivityOnStart(a); host.callActivityOnResume(a);   // and comes back to Revise
        idle(500);
        a.findViewById(R.id.fragment_concept_next_button).performClick();
        idle(1000);
        assertTrue(texts(a).contains(revised.get(1).getName()));
        a.findViewById(R.id.mute_button).performClick();
        assertEquals(0f, ((com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment) current(a)).getExoPlayer().getVolume(), 0f);
    }

    /** A chapter's path: Revise with no rounds yet says "Nothing to revise"; after a round of a topic, Learn opens
     *  its review with the stored record; back on the path, the treasure asks every question of the chapter in one
     *  round, scored in knowledge currency. */
    @Test
    public void reviseReviewAndTreasure() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300, 0));
        EduActivity a = open(new InputData("C11", "Integers", "integers", Rail.Chapter), "topicsFragment");
        ViewGroup path = a.findViewById(R.id.zigZagLayout);                 // laid out last first: Treasure, Revise, ...
        path.getChildAt(1).performClick();
        idle(2000);
        assertEquals("revise_concepts_fragment", where(a));
        assertTrue(texts(a).contains("Nothing to revise"));
        a.getOnBackPressedDispatcher().onBackPressed();
        idle(1500);
        island(a, "Integers on a Number Line").performClick();
        idle(1500);
        toQuiz(a);
        answerAll(a);
        a.findViewById(R.id.button_learn).performClick();
        idle(3000);
        assertEquals("topic_review_fragment", where(a));
        assertTrue(texts(a).containsAll(List.of("Integers on a Number Line", "2/2", "No mistakes in this island")));
        a.getOnBackPressedDispatcher().onBackPressed();
        idle(2000);
        ((ViewGroup) a.findViewById(R.id.zigZagLayout)).getChildAt(0).performClick();
        idle(3000);
        assertEquals(5, ((QuizFragment) current(a)).getQuestions().size());
        answerAll(a);
        assertTrue(texts(a).containsAll(List.of("Performance report", "Knowledge currency", "100")));
    }

    /** Answers every question of the round right (each graded against the question's T/F). */
    public static void answerAll(EduActivity a) throws InterruptedException {
        QuizFragment q = (QuizFragment) current(a);
        while (q.getCurrentQuestionIndex() < q.getQuestions().size()) {
            a.findViewById("T".equals(q.getQuestions().get(q.getCurrentQuestionIndex()).getAnswer()) ? R.id.button_quiz_yes : R.id.button_quiz_no).performClick();
            idle(1000);
        }
    }

    /** A topic deep link as LinkHandlerActivity resolves it (its chapter fetched, the entitlement checked). */
    static EduActivity topicLink(String slug) throws Exception {
        signIn();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), LinkHandlerActivity.class)
            .putExtra("deepLinkType", "topic").putExtra("deepLinkAttribute", slug);
        ActivityController<LinkHandlerActivity> handler = Robolectric.buildActivity(LinkHandlerActivity.class, link).create();
        feed(handler.get().viewModel);
        handler.start().resume();
        idle(2000);
        return open(shadowOf(handler.get()).getNextStartedActivity());
    }

    /** The last concept page's quiz card, once the topic's concepts and question ids are in. */
    public static void toQuiz(EduActivity a) throws InterruptedException {
        ConceptsFragment f = (ConceptsFragment) current(a);
        androidx.viewpager2.widget.ViewPager2 pager = a.findViewById(R.id.fragment_concept_viewpager);
        for (int i = 0; i < 50 && (pager.getAdapter().getItemCount() < 4 || f.getQuestionIds().isEmpty()); i++) idle(100);
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
        idle(500);
        a.findViewById(R.id.next_practice_cv).performClick();
        idle(1500);
    }

    static List<com.selriro.stepapp.vo.Bookmark> bookmarks(ConceptsFragment f) throws InterruptedException {
        List<com.selriro.stepapp.vo.Bookmark> out = new ArrayList<>();
        f.viewModel.repository.fetchAllBookmarks().observeForever(r -> { if (r.getData() != null) { out.clear(); out.addAll(r.getData()); } });
        idle(300);
        return out;
    }

    static androidx.fragment.app.Fragment current(EduActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static View island(Activity a, String name) {
        ViewGroup path = a.findViewById(R.id.zigZagLayout);
        for (int i = 0; i < path.getChildCount(); i++) if (texts(path.getChildAt(i)).contains(name)) return path.getChildAt(i);
        throw new AssertionError("no island " + name);
    }

    static View row(Activity a, int id, int position) {
        return row((androidx.recyclerview.widget.RecyclerView) a.findViewById(id), position);
    }

    static View row(androidx.recyclerview.widget.RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String where(EduActivity a) {
        androidx.navigation.NavDestination d = androidx.navigation.Navigation.findNavController(a, R.id.fragment_container).getCurrentDestination();
        return d == null ? "-" : a.getResources().getResourceEntryName(d.getId());
    }

    /** Signs in, starts EduActivity with the intent MainActivity.startEduActivity builds, and lets the feed load as
     *  the learn tab does (LearningRepository.loadLearningContent for the user's board and grade). */
    static EduActivity open(InputData input, String key) throws Exception {
        signIn();
        return open(new Intent(RuntimeEnvironment.getApplication(), EduActivity.class).putExtra("inputData", input).putExtra("eduFragmentKey", key));
    }

    static EduActivity open(Intent intent) throws Exception {
        ActivityController<EduActivity> c = Robolectric.buildActivity(EduActivity.class, intent).create();
        feed(new ViewModelProvider(c.get(), c.get().provider).get(TopicsViewModel.class));
        c.start().postCreate(null).resume().visible();
        idle(2000);
        return c.get();
    }

    /** The feed of the user's board and grade in the database, as the learn tab loads it (MainActivity, under). */
    static void feed(TopicsViewModel viewModel) throws InterruptedException {
        UserProfileDTO u = SelriRoApplication.Companion.getInstance().getUserProfile();
        androidx.lifecycle.LiveData<?> feed = viewModel.repository.loadLearningContent(u.getGradeName(), u.getBoardName(), "en", "", "", "1", true, "", "1", "FREE");
        androidx.lifecycle.Observer<Object> tab = r -> {};
        feed.observeForever(tab);
        idle(2000);
        feed.removeObserver(tab);                                           // the user leaves the learn tab
    }

    public static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50); }
    }

    /** What the app keeps after a login: the profile the server returns for POST user, and its session token. */
    static void signIn() throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("stepapp.server") + "user").openConnection();
        c.setRequestMethod("POST"); c.setDoOutput(true); c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"user_mobile\":\"98765" + (10000 + new java.util.Random().nextInt(89999))
            + "\",\"board_name\":\"CBSE\",\"grade_name\":\"7\",\"first_name\":\"Asha\",\"lang_pref\":\"en\"}").getBytes());
        String body = new String(c.getInputStream().readAllBytes());
        UserProfileDTO u = new com.google.gson.Gson().fromJson(body, UserProfileDTO.class);
        SelriRoApplication.Companion.getInstance().saveUserProfile(u);
        RuntimeEnvironment.getApplication().getSharedPreferences("SelriRoPref", 0).edit().putString("token", c.getHeaderField("token")).commit();
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static List<String> texts(View v) {
        List<String> t = new ArrayList<>();
        texts(v, t);
        return t;
    }

    /** The host's part: the device is on a connected network, and says so to those who listen (WorkManager). */
    static void online() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
            android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        for (android.net.ConnectivityManager.NetworkCallback c : shadowOf(cm).getNetworkCallbacks()) c.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
    }

    static String get(String path) throws Exception {
        return new String(new java.net.URL(System.getProperty("stepapp.server") + path).openStream().readAllBytes());
    }

    static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
