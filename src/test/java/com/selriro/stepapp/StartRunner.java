package com.selriro.stepapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.SelriRo.SelriRo.R;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/**
 * The app's start with Robolectric as the host, against the stand-in server (HostRunner starts it):
 * launches SplashActivity as the launcher does, then each activity the app starts, and prints what each screen
 * shows (the texts of its visible views) as "[screen]" lines; "[user]" lines are the taps a user makes. Run:
 * mvn -o test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false   (add  | grep '^\['  for the screens only)
 * The name does not end in Test, so the build's test run leaves it out. Its steps serve the onboarding jobs' tests.
 */
@RunWith(HostRunner.class)
public class StartRunner {

    /** A fresh install: splash, then the tour; the user taps Skip, the app goes on to onboarding. */
    @Test
    public void freshInstall() throws Exception {
        toOnboarding();
    }

    /** A registered user: onboarding as the user goes through it (the OTP read from the server's log, as from the SMS),
     *  then the app started again, logged in. */
    @Test
    public void registeredUser() throws Exception {
        String mobile = newMobile();
        Activity a = toGrade(toOtp(mobile), mobile);
        user("picks the first grade");
        a = tap(a, item(a, R.id.gridRecyclerView, 0));
        a = saveForm(a, "Asha", "Rao", "asha@example.com");
        user("leaves the app (Back) and opens it again");
        a.onBackPressed();
        follow(launch());
    }

    // ---- the user's steps, as the app's screens offer them

    public static Activity launch() throws Exception {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    public static String newMobile() {
        return "98765" + (10000 + new java.util.Random().nextInt(89999));
    }

    /** From the launcher through the tour (Skip) to onboarding's phone entry. */
    public static Activity toOnboarding() throws Exception {
        Activity a = follow(launch());
        if (a instanceof TourActivity) { user("taps Skip"); ((TourActivity) a).onSkip(); a = follow(a); }
        return a;
    }

    /** ... then the number typed and Get OTP tapped. */
    public static Activity toOtp(String mobile) throws Exception {
        Activity a = toOnboarding();
        user("types " + mobile + ", taps Get OTP");
        ((EditText) a.findViewById(R.id.edt_login)).setText(mobile);
        return tap(a, a.findViewById(R.id.cardview_login));
    }

    /** ... then the OTP typed and Verify tapped. */
    public static Activity verify(Activity a, String otp) throws Exception {
        user("types the OTP " + otp + ", taps Verify");
        ((OtpTextView) a.findViewById(R.id.otp_view)).setOtp(otp);
        return tap(a, a.findViewById(R.id.cardview_login));
    }

    /** From the OTP screen: the code from the SMS (the server's log), then the first language and the first board. */
    public static Activity toGrade(Activity a, String mobile) throws Exception {
        a = verify(a, issuedOtp(mobile));
        user("picks the first language");
        a = tap(a, item(a, R.id.gridRecyclerView, 0));
        user("picks the first board");
        return tap(a, item(a, R.id.boardRecyclerView, 0));
    }

    public static Activity saveForm(Activity a, String first, String last, String email) throws Exception {
        user("types " + first + " " + last + ", " + email + ", taps Save");
        ((EditText) a.findViewById(R.id.tieFirstName)).setText(first);
        ((EditText) a.findViewById(R.id.tieLastName)).setText(last);
        ((EditText) a.findViewById(R.id.tieEmail)).setText(email);
        return tap(a, a.findViewById(R.id.btnSave));
    }

    /** The code the server issued (its log shows it); read from the server HostRunner started, outside the sandbox. */
    public static String issuedOtp(String mobile) throws Exception {
        return (String) ClassLoader.getSystemClassLoader().loadClass(StandInServer.class.getName())
            .getMethod("issuedOtp", String.class).invoke(null, mobile);
    }

    static void user(String what) {
        System.out.println("[user] " + what);
    }

    /** Taps the view where the app is to keep the screen: runs it a moment and shows the screen and its last toast. */
    public static Activity press(Activity a, View v) throws Exception {
        v.performClick();
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
        show(current.get());
        System.out.println("[screen]   toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        return current.get();
    }

    /** Taps the view; runs the app until the screen changes (another activity or nav destination) and shows it. */
    public static Activity tap(Activity a, View v) throws Exception {
        Object before = where(a);
        v.performClick();
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = nextStarted(a);
            if (next != null) return start(next);
            Activity now = current.get();
            if (now != a || !java.util.Objects.equals(before, where(a))) { show(now); return now; }
            Thread.sleep(50);
        }
        System.out.println("[host] the screen did not change");
        show(a);
        return a;
    }

    public static Object where(Activity a) {
        if (!(a instanceof androidx.fragment.app.FragmentActivity)) return a;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.navigation.fragment.NavHostFragment) {
                androidx.navigation.NavDestination d = ((androidx.navigation.fragment.NavHostFragment) f).getNavController().getCurrentDestination();
                return d == null ? null : d.getId();
            }
        }
        return a;
    }

    public static View item(Activity a, int recyclerId, int position) {
        return item(a.getWindow().getDecorView().findViewById(recyclerId), position);
    }

    /** The item at the position of the RecyclerView that is (or is the first one inside) the view. */
    public static View item(View in, int position) {
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView rv = recycler(in);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static androidx.recyclerview.widget.RecyclerView recycler(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    // ---- the host's part: start an activity, run its main thread while the app's network calls come back, show it

    /** The activity in front (an activity the app recreates is a new instance in the same controller). */
    public static ActivityController<? extends Activity> current;

    @org.junit.Before
    public void newProcess() {
        current = null;
    }

    public static Activity launch(Intent intent) throws Exception {
        intent.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        return start(intent);
    }

    /** The next activity of the app that was started; what the app asks of other apps (the phone number hint picker
     *  ...) finds no one to answer here. */
    static Intent nextStarted(Activity from) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || (next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) return next;
            System.out.println("[host] no app here answers " + next);
        }
        return null;
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (current != null) {   // the one it leaves goes to the back (or away, if it finished)
            current.pause().stop();
            if (current.get().isFinishing()) current.destroy();
        }
        current = Robolectric.buildActivity(c, intent).setup();
        Activity a = current.get();
        show(a);
        return a;
    }

    /** Runs the app until it starts its next activity (or 20 s pass), shows that one and returns it. */
    public static Activity follow(Activity from) throws Exception {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = nextStarted(from);
            if (next != null) return start(next);
            if (from.isFinishing()) break;
            Thread.sleep(50);
        }
        System.out.println("[host] " + from.getClass().getSimpleName() + " stays" + (from.isFinishing() ? " (finishing)" : ""));
        show(from);
        return from;
    }

    static void show(Activity a) {
        ShadowLooper.idleMainLooper();
        Object where = where(a);
        String dest = where instanceof Integer ? " / " + a.getResources().getResourceEntryName((Integer) where) : "";
        List<String> texts = new ArrayList<>();
        texts(a.getWindow().getDecorView(), texts);
        System.out.println("[screen] " + a.getClass().getSimpleName() + dest + ": " + texts);
        if (!(a instanceof androidx.fragment.app.FragmentActivity)) return;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof androidx.fragment.app.DialogFragment)) continue;
            android.app.Dialog d = ((androidx.fragment.app.DialogFragment) f).getDialog();
            List<String> dt = new ArrayList<>();
            if (d != null && d.isShowing()) texts(d.getWindow().getDecorView(), dt);
            System.out.println("[screen]   dialog " + f.getTag() + ": " + dt);
            if ("GooglePlayServicesErrorDialog".equals(f.getTag())) {   // this host has no Play services
                System.out.println("[user] closes it");
                ((androidx.fragment.app.DialogFragment) f).dismissAllowingStateLoss();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    static void texts(View v, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;   // hidden, or off the window (pager pages)
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof com.google.android.material.bottomnavigation.BottomNavigationView) {   // tab icons; the labels show for the selected one
            android.view.Menu menu = ((com.google.android.material.bottomnavigation.BottomNavigationView) v).getMenu();
            List<String> tabs = new ArrayList<>();
            for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).isVisible()) tabs.add(String.valueOf(menu.getItem(i).getTitle()));
            out.add("tabs " + tabs);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
