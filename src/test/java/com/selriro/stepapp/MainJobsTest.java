package com.selriro.stepapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.selriro.stepapp.model.user.UserProfileDTO;

import app.search.UserProfileViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The main tabs' jobs, from MainActivity started for a logged-in user, against the stand-in server. */
@RunWith(HostRunner.class)
public class MainJobsTest {

    /** Registers a user with the server as onboarding does (OTP, then the profile JSON the app builds) and stores it as the app does. */
    public static UserProfileDTO loggedIn(String board, String grade) throws Exception {
        return loggedIn(board, grade, json -> json);
    }

    static UserProfileDTO loggedIn(String board, String grade, java.util.function.UnaryOperator<String> asServed) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String base = System.getProperty("stepapp.server");
        String mobile = "9" + (100000000L + new java.util.Random().nextInt(899999999));
        MediaType json = MediaType.parse("application/json");
        http.newCall(new Request.Builder().url(base + "send/otp-to-verify-mobile")
            .post(RequestBody.create(json, "{\"user_mobile\":\"" + mobile + "\",\"country_code\":\"91\"}")).build()).execute().close();
        UserProfileDTO form = new UserProfileDTO();
        form.setUserMobile(mobile);
        form.setFirstName("Asha");
        form.setLastName("Rao");
        form.setBoardName(board);
        form.setGradeName(grade);
        form.setCountryCode("91");
        form.setUserEmail("asha@example.com");
        form.set_lang("en");
        form.set_ad_id(java.util.UUID.randomUUID().toString());
        String body = new UserProfileViewModel(null, null).buildUserJson(form, true).toString();
        try (Response r = http.newCall(new Request.Builder().url(base + "user").post(RequestBody.create(json, body)).build()).execute()) {
            SelriRoApplication app = SelriRoApplication.Companion.getInstance();
            app.saveToken(r.header("token"));
            UserProfileDTO dto = new Gson().fromJson(asServed.apply(r.body().string()), UserProfileDTO.class);
            app.saveUserProfile(dto);
            app.savePreference("user_logout", "login");
            return dto;
        }
    }

    static void idle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    public static MainActivity main() throws Exception {
        return main(json -> json);
    }

    static MainActivity main(java.util.function.UnaryOperator<String> asServed) throws Exception {
        return main("7", asServed);
    }

    static org.robolectric.android.controller.ActivityController<MainActivity> controller;

    static MainActivity main(String grade, java.util.function.UnaryOperator<String> asServed) throws Exception {
        app.topics.viewmodel.TopicsViewModel.feedContent = null;         // process state: a new process has no feed loaded
        app.topics.viewmodel.TopicsViewModel.feedContentBackup = null;
        loggedIn("CBSE", grade, asServed);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle(3000);
        while (started(main) != null) { }   // the location permission request
        return main;
    }

    /** Taps a bottom-navigation tab as the user does and lets its screen load. */
    static void tab(MainActivity main, int id) throws Exception {
        main.findViewById(R.id.nav_view).findViewById(id).performClick();
        idle(2500);
    }

    /** The list laid out at a large size, so that all its rows (and the rows of its rails) are bound. */
    public static RecyclerView list(View root, int id) {
        return list((RecyclerView) root.findViewById(id));
    }

    static RecyclerView list(RecyclerView rv) {
        for (int i = 0; i < 3; i++) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 2000, 20000);
            ShadowLooper.idleMainLooper();
        }
        return rv;
    }

    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static List<String> texts(View v) {
        return texts(v, new ArrayList<>());
    }

    /** The innermost visible view under root whose own texts include text. */
    static View find(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return root.isClickable() && texts(root).contains(text) ? root : null;
    }

    static Intent started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent waitStarted(Activity a) throws Exception {
        for (int i = 0; i < 100; i++) {
            Intent next = started(a);
            if (next != null) return next;
            idle(50);
        }
        return null;
    }

    /** Job 1: the tabs the profile's tabSequence names show, LIVE among them (the school has "liveclasses"); learn is the start tab; location is asked for; tapping a tab shows its screen and is an event that EventSyncWorker sends; Back asks before leaving. */
    @Test
    public void mainShellShowsTheProfilesTabs() throws Exception {
        MainActivity main = main();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        for (int id : new int[]{R.id.navigation_learn, R.id.navigation_scholarship, R.id.navigation_live_class, R.id.navigation_profile, R.id.More}) {
            assertTrue(nav.getMenu().findItem(id).isVisible());
        }
        assertEquals(R.id.navigation_learn, nav.getSelectedItemId());
        assertTrue(java.util.Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(android.Manifest.permission.ACCESS_FINE_LOCATION));
        tab(main, R.id.More);
        assertEquals(R.id.More, nav.getSelectedItemId());
        List<String> shown = texts(list(main.getWindow().getDecorView(), R.id.recycler_view));
        assertTrue(shown.toString(), shown.contains("Privacy Policy"));
        app.push.worker.SmtWorkerScheduler.companion.getInstance().scheduleSync(main);   // as the library's alarm does
        String[] tapped = {main.getString(R.string.more_screen_launched)};
        String sent = null;
        for (int i = 0; i < 100 && !"3".equals(sent); i++, idle(50)) {   // 3: sent to the server
            try (android.database.Cursor c = app.notify.db.EventDatabase.database.getEventTable().wrapper.rawQuery("SELECT syncStatus FROM event WHERE eventName = ?", tapped)) {
                sent = c.moveToNext() ? c.getString(0) : null;
            }
        }
        assertEquals("3", sent);
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(300);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.textView_yes).performClick();
        assertTrue(main.isFinishing());
    }

    /** Job 2: the learn feed shows the server's rails; a free chapter opens EduActivity on that chapter. */
    @Test
    public void learnFeedOpensAFreeChapter() throws Exception {
        MainActivity main = main();
        RecyclerView feed = list(main.getWindow().getDecorView(), R.id.recycler_view);
        List<String> shown = texts(feed);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Subjects", "Mathematics", "Science", "Integers", "Live classes")));
        find(feed, "Integers").performClick();
        Intent edu = started(main);
        assertEquals(com.selriro.stepapp.ui.edu.EduActivity.class.getName(), edu.getComponent().getClassName());
        com.selriro.stepapp.vo.InputData data = (com.selriro.stepapp.vo.InputData) edu.getSerializableExtra("inputData");
        assertEquals("integers", data.getSlug());
        assertEquals(com.selriro.stepapp.utils.Rail.Chapter, data.getRail());
    }

    /** The user's main screen with the search dialog its search card opens. */
    private static app.search2.SearchDialogFragment openSearch() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.search_card).performClick();
        idle(1000);
        return main.userSession;
    }

    /** Job 3: the search card opens the search dialog; a typed query shows the server's chapter results; a free chapter result opens
     *  its topic path, whose island's quiz ends on its result. */
    @Test
    public void searchFindsAndOpensAChapter() throws Exception {
        app.search2.SearchDialogFragment dialog = openSearch();
        MainActivity main = (MainActivity) dialog.requireActivity();
        TextView query = dialog.requireBinding().searchEditText;
        query.setText("light");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle(2000);
        RecyclerView results = list(dialog.requireBinding().popularRecycler);
        assertTrue(texts(results).toString(), texts(results).contains("Light"));
        find(results, "Light").performClick();
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300, 0));
        com.selriro.stepapp.ui.edu.EduActivity edu = Robolectric.buildActivity(com.selriro.stepapp.ui.edu.EduActivity.class, waitStarted(main)).setup().get();
        com.selriro.stepapp.ui.edu.LearnJobsTest.idle(2000);                // the clock moves on as on a device
        find(edu.findViewById(R.id.zigZagLayout), "Reflection").performClick();
        com.selriro.stepapp.ui.edu.LearnJobsTest.idle(1500);
        com.selriro.stepapp.ui.edu.LearnJobsTest.toQuiz(edu);
        com.selriro.stepapp.ui.edu.LearnJobsTest.answerAll(edu);
        assertTrue(texts(edu.getWindow().getDecorView()).toString(), texts(edu.getWindow().getDecorView()).contains("You completed the Reflection challenge!"));
    }

    /** Job 4: the scholarship tab shows the contest feed of the user's grade. */
    @Test
    public void scholarshipTabShowsTheContestFeed() throws Exception {
        MainActivity main = main();
        tab(main, R.id.navigation_scholarship);
        List<String> shown = texts(list(main.getWindow().getDecorView(), R.id.recycler_view));
        assertTrue(shown.toString(), shown.contains("Mental Ability"));
        assertFalse(shown.contains("Science"));
    }

    /** The scholarship feed that could not load shows the retry card; once the server answers, retry shows the feed and hides the card. */
    @Test
    public void scholarshipRetryShowsTheFeed() throws Exception {
        MainActivity main = main();
        SplashActivityTest.restartServer(null, false);   // the connection drops
        try {
            tab(main, R.id.navigation_scholarship);
        } finally {
            SplashActivityTest.restartServer(null, true);
        }
        View scholarship = main.getSupportFragmentManager().getFragments().stream().flatMap(host -> host.getChildFragmentManager().getFragments().stream())
            .filter(f -> f instanceof com.selriro.stepapp.ui.edu.scholarship.ScholarshipFragment).findFirst().get().requireView();
        assertTrue(scholarship.findViewById(R.id.retry_layout).isShown());
        scholarship.findViewById(R.id.cardview_retry).performClick();
        idle(2500);
        assertTrue(texts(list(scholarship, R.id.recycler_view)).contains("Mental Ability"));
        assertFalse(scholarship.findViewById(R.id.retry_layout).isShown());
    }

    /** Job 5: the live tab lists the grade's classes; a tap opens the room link in a Chrome custom tab. */
    @Test
    public void liveTabOpensTheRoom() throws Exception {
        MainActivity main = main();
        tab(main, R.id.navigation_live_class);
        RecyclerView rows = list(main.getWindow().getDecorView(), R.id.recycler_view);
        assertTrue(texts(rows).toString(), texts(rows).contains("Integers made easy"));
        find(rows, "Integers made easy").performClick();
        Intent room = waitStarted(main);
        assertEquals("com.android.chrome", room.getPackage());
        assertTrue(room.getDataString(), room.getDataString().matches("https://liveclass.example/Room/student/\\w+\\?stepapp_userid=\\d+&username=AshaRao"));
    }

    /** Job 6: the profile tab shows the user and draws the default avatar (a shape); the board/grade editor
     *  lists the grades of the board picked in it; logout clears the stored user and goes back to the splash. */
    @Test
    public void profileTabLogsOut() throws Exception {
        MainActivity main = main();
        tab(main, R.id.navigation_profile);
        View root = main.getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).containsAll(java.util.Arrays.asList("Asha Rao", "English")));
        root.findViewById(R.id.imageView5).draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888)));   // as the system draws the screen
        root.findViewById(R.id.imgEditBoardGrade).performClick();
        idle(500);
        View editor = ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Selection")).getView();
        find(editor.findViewById(R.id.chipBoardContainer), "ICSE").performClick();   // the user is on CBSE
        assertEquals(java.util.Arrays.asList("6", "7", "8"), texts(editor.findViewById(R.id.chipGradeContainer)));
        editor.findViewById(R.id.btnCancel).performClick();
        idle(500);
        root.findViewById(R.id.logout).performClick();
        idle(500);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.textView_yes).performClick();
        idle(500);
        assertEquals(SplashActivity.class.getName(), started(main).getComponent().getClassName());
        assertNull(SelriRoApplication.Companion.getInstance().getUserProfile());
        assertFalse("login".equals(SelriRoApplication.Companion.getInstance().getPreference("user_logout")));
    }

    /** Job 7: the more tab's rows open WebViewScreen with their page; the subscribe card opens the plans (FREE user). */
    @Test
    public void moreTabOpensPagesAndPlans() throws Exception {
        MainActivity main = main();
        tab(main, R.id.More);
        View root = main.getWindow().getDecorView();
        find(list(root, R.id.recycler_view), "Privacy Policy").performClick();
        Intent page = started(main);
        assertEquals(com.selriro.stepapp.ui.webViews.WebViewScreen.class.getName(), page.getComponent().getClassName());
        assertEquals("https://lessons.example/privacy", page.getStringExtra("url"));
        root.findViewById(R.id.subscribe_plan_card).performClick();
        Intent plans = started(main);
        assertEquals(com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment.class.getName(), plans.getComponent().getClassName());
        assertEquals(com.selriro.stepapp.utils.PaymentInvokePoints.MORE, plans.getSerializableExtra("from"));
    }

    /** Job 8: the profile's leaderboard opens LeaderboardActivity with the user's header and the ranks the server computes. */
    @Test
    public void leaderboardShowsRanks() throws Exception {
        MainActivity main = main();
        tab(main, R.id.navigation_profile);
        main.findViewById(R.id.leaderboard).performClick();
        Activity board = Robolectric.buildActivity(com.selriro.stepapp.ui.leaderboard.LeaderboardActivity.class, started(main)).setup().get();
        idle(2000);
        List<String> shown = texts(board.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Class 7,CBSE"));
        assertTrue(shown.toString(), texts(list(board.getWindow().getDecorView(), R.id.recyclerview_leaderboard)).contains("Asha Rao"));
    }

    /** Job 9: a locked chapter opens the premium sheet; its button opens the plans offered for CONCEPTS; a tapped plan opens PaymentOptionsActivity. */
    @Test
    public void lockedChapterLeadsToThePlans() throws Exception {
        MainActivity main = main();
        find(list(main.getWindow().getDecorView(), R.id.recycler_view), "Fractions").performClick();
        idle(500);
        Intent none = started(main);
        assertNull(String.valueOf(none), none);
        View sheet = main.getBottomSheetFragment().getView();
        assertTrue(texts(sheet).contains(main.getString(R.string.premium_payment_sheet_button_text)));
        find(sheet, main.getString(R.string.premium_payment_sheet_button_text)).performClick();
        Intent plans = waitStarted(main);
        assertEquals(com.selriro.stepapp.utils.PaymentInvokePoints.CONCEPTS, plans.getSerializableExtra("from"));
        Activity packages = Robolectric.buildActivity(com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment.class, plans).setup().get();
        idle(2000);
        RecyclerView offered = list(packages.getWindow().getDecorView(), R.id.payment_modes_rv);
        assertTrue(texts(offered).toString(), texts(offered).containsAll(java.util.Arrays.asList("Concepts - 12 months", "All access - 12 months")));
        for (int i = 0; i < offered.getChildCount(); i++) {
            if (texts(offered.getChildAt(i)).contains("Concepts - 12 months")) offered.getChildAt(i).findViewById(R.id.subscription_card).performClick();
        }
        Intent options = started(packages);
        assertEquals(com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity.class.getName(), options.getComponent().getClassName());
        assertEquals("Concepts - 12 months", ((com.selriro.stepapp.model.payment.PlansModel) options.getSerializableExtra("plan")).getName());
    }

    /** Job 10: payment options show the plan; Razorpay checkout and the Paytm page start with the orders the server creates; their failures leave the user unpaid. */
    @Test
    public void paymentFailureLeavesTheUserUnpaid() throws Exception {
        loggedIn("CBSE", "7");
        com.selriro.stepapp.model.payment.PlansModel plan = new Gson().fromJson("{\"id\":1,\"name\":\"Concepts - 12 months\",\"amount\":999,\"plan_details\":\"All concept chapters\"}",
            com.selriro.stepapp.model.payment.PlansModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity.class).putExtra("plan", plan);
        org.robolectric.android.controller.ActivityController<com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity> c =
            Robolectric.buildActivity(com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity.class, intent).setup();
        com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity pay = c.get();
        assertTrue(texts(pay.getWindow().getDecorView()).contains("Concepts - 12 months"));
        pay.findViewById(R.id.card_payment_cv).performClick();
        Intent checkout = waitStarted(pay);
        assertTrue(checkout.getComponent().getClassName(), checkout.getComponent().getClassName().startsWith("com.razorpay."));
        pay.onPaymentError(0, "Payment cancelled by user");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        pay.findViewById(R.id.paytm_payment_cv).performClick();
        Intent paytm = waitStarted(pay);
        assertEquals(com.paytm.pgsdk.PaytmPGActivity.class.getName(), paytm.getComponent().getClassName());
        assertEquals(pay.getOrderId(), paytm.getStringExtra("orderId"));
        Robolectric.buildActivity(com.paytm.pgsdk.PaytmPGActivity.class, paytm).setup();
        idle(500);
        assertEquals(com.selriro.stepapp.utils.UserMembershipType.FREE, com.selriro.stepapp.utils.Utils.INSTANCE.getUserMembershipType());
    }

    // ---- the rules and error paths these jobs rest on

    /** LIVE shows only when the school's products hold "liveclasses"; without CONCEPTS in the sequence the start tab is scholarship. */
    @Test
    public void tabsFollowTheSchoolsProducts() throws Exception {
        MainActivity main = main(json -> json.replace("\"liveclasses\"", "\"webinars\"").replace("\"CONCEPTS\",", ""));
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.navigation_live_class).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.navigation_learn).isVisible());
        assertEquals(R.id.navigation_scholarship, nav.getSelectedItemId());
    }

    /** Searching with an empty query sends nothing and leaves the popular suggestions and the (empty) results as they were. */
    @Test
    public void emptySearchChangesNothing() throws Exception {
        app.search2.SearchDialogFragment dialog = openSearch();
        dialog.requireBinding().searchEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle(1000);
        assertEquals(0, dialog.requireBinding().popularRecycler.getAdapter().getItemCount());
        assertEquals(3, dialog.requireBinding().resultsRecycler.getAdapter().getItemCount());
        assertTrue(dialog.isVisible());
    }

    /** A payment the server never confirms: after the checkout's own success callback the server refuses the confirmation,
     *  PaymentOptionsActivity ends cancelled; even a purchase result the test itself reports as OK to MainActivity
     *  only reloads the profile (the post-purchase refresh), which leaves the user FREE. */
    @Test
    public void unconfirmedPaymentLeavesTheUserFree() throws Exception {
        MainActivity main = main();
        main.showPremiumPackages("concepts");
        idle(500);
        find(main.getBottomSheetFragment().getView(), main.getString(R.string.premium_payment_sheet_button_text)).performClick();
        Intent plans = waitStarted(main);
        com.selriro.stepapp.model.payment.PlansModel plan = new Gson().fromJson("{\"id\":1,\"name\":\"Concepts - 12 months\",\"amount\":999}",
            com.selriro.stepapp.model.payment.PlansModel.class);
        com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity pay = Robolectric.buildActivity(
            com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity.class,
            new Intent(main, com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity.class).putExtra("plan", plan)).setup().get();
        pay.findViewById(R.id.card_payment_cv).performClick();
        assertNotNull(waitStarted(pay));
        pay.onPaymentSuccess("pay_test");
        for (int i = 0; i < 60 && !pay.isFinishing(); i++) idle(50);
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        shadowOf(main).receiveResult(plans, Activity.RESULT_OK, null);
        idle(2000);
        assertEquals(java.util.Collections.singletonList("FREE"), SelriRoApplication.Companion.getInstance().getUserProfile().getEntitlements());
        assertEquals(com.selriro.stepapp.utils.UserMembershipType.FREE, com.selriro.stepapp.utils.Utils.INSTANCE.getUserMembershipType());
    }

    /** The profile's name editor refuses an empty first name: the dialog stays with its error, the stored name is unchanged. */
    @Test
    public void emptyNameIsRefused() throws Exception {
        MainActivity main = main();
        tab(main, R.id.navigation_profile);
        main.findViewById(R.id.edit_person_iv).performClick();
        idle(500);
        View editor = ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Selection")).getView();
        ((TextView) editor.findViewById(R.id.tieFirstName)).setText("");
        editor.findViewById(R.id.btnSave).performClick();
        idle(500);
        assertTrue(editor.isShown());
        assertNotNull(((TextView) editor.findViewById(R.id.tieFirstName)).getError());
        assertEquals("Asha", SelriRoApplication.Companion.getInstance().getUserProfile().getFirstName());
        controller.recreate();                          // the phone turned while the editor is shown: the main screen comes back, the editor closes
        idle(1000);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("Selection"));
        assertTrue(texts(controller.get().getWindow().getDecorView()).contains("Hi Asha, what do you want to learn today?"));
    }

    /** A grade with no live classes today: the server's 404 shows "no live classes" without a retry card. */
    @Test
    public void noLiveClassesOn404() throws Exception {
        MainActivity main = main("6", json -> json);
        tab(main, R.id.navigation_live_class);
        View root = main.getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).contains(main.getString(R.string.no_live_clasees)));
        assertFalse(root.findViewById(R.id.cardview_retry).isShown());
    }

    /** Location granted in the permission dialog: tracking starts and the device's fix becomes the app's location (CoordinateReceiver). */
    @Test
    public void grantedLocationIsTracked() throws Exception {
        MainActivity main = main();
        android.location.LocationManager lm = (android.location.LocationManager) main.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        fix.setLongitude(77.25);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        assertEquals("12.5,77.25", SelriRoApplication.pushToken);
    }
}
