package com.selriro.stepapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.board.ui.PicSelectionFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.StartRunner;
import com.selriro.stepapp.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

/** The registration form (UserProfileFragment) reached from the start through onboarding. */
@RunWith(HostRunner.class)
public class UserProfileFragmentTest {

    static Activity form() throws Exception {
        String mobile = StartRunner.newMobile();
        Activity a = StartRunner.toGrade(StartRunner.toOtp(mobile), mobile);
        return StartRunner.tap(a, StartRunner.item(a, R.id.gridRecyclerView, 0));
    }

    /** The avatar sheet is shown again after a rotation; an avatar picked from the sheet; Save posts the user: the app
     *  lands on the main tabs, logged in, and the next start goes from the splash straight to them (the five tabs the
     *  server's config names). */
    @Test
    public void saveLandsOnMainLoggedIn() throws Exception {
        Activity a = form();
        a.findViewById(R.id.img_profile).performClick();
        ShadowLooper.idleMainLooper();
        StartRunner.current.recreate();                                     // the phone turned while the sheet is shown
        a = StartRunner.current.get();
        ShadowLooper.idleMainLooper();
        assertTrue(picker(a).getDialog().isShowing());
        picker(a).getDialog().findViewById(R.id.back_button).performClick();   // closed (its listener was the old form's) and opened again
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.img_profile).performClick();
        ShadowLooper.idleMainLooper();
        StartRunner.item(picker(a).getDialog().getWindow().getDecorView(), 1).performClick();
        a = StartRunner.saveForm(a, "Asha", "Rao", "asha@example.com");
        assertTrue(a instanceof MainActivity);
        assertTrue(Utils.INSTANCE.isUserLoggedIn());
        assertEquals("Asha", SelriRoApplication.Companion.getInstance().getUserProfile().getFirstName());
        assertEquals("1", SelriRoApplication.Companion.getInstance().getUserProfile().getAvatar());
        a.onBackPressed();
        a = StartRunner.follow(StartRunner.launch());
        assertTrue(a instanceof MainActivity);
        assertEquals(5, ((BottomNavigationView) a.findViewById(R.id.nav_view)).getMenu().size());
    }

    static PicSelectionFragment picker(Activity a) {
        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
        for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof PicSelectionFragment) return (PicSelectionFragment) f;
        }
        return null;
    }

    /** Names take letters only, the e-mail must be an address: each refusal shows its field's error and stays. */
    @Test
    public void namesAndEmailAreValidated() throws Exception {
        Activity a = form();
        a = refused(a, "Asha2", "Rao", "asha@example.com", R.id.tilFirstName);
        a = refused(a, "Asha", "R@o", "asha@example.com", R.id.tilLastName);
        refused(a, "Asha", "Rao", "asha-at-example", R.id.tilEmail);
    }

    static Activity refused(Activity a, String first, String last, String email, int field) throws Exception {
        ((android.widget.EditText) a.findViewById(R.id.tieFirstName)).setText(first);
        ((android.widget.EditText) a.findViewById(R.id.tieLastName)).setText(last);
        ((android.widget.EditText) a.findViewById(R.id.tieEmail)).setText(email);
        a = StartRunner.press(a, a.findViewById(R.id.btnSave));
        assertEquals(R.id.userProfileFragment, StartRunner.where(a));
        assertTrue(((TextInputLayout) a.findViewById(field)).getError().length() > 0);
        return a;
    }
}
