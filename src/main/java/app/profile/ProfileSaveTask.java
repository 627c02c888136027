/*
 * Finishes profile setup in a fixed order. It saves the profile carried by the Resource on the
 * application instance, logs the main-screen analytics event and marks the user as logged in in
 * the SelriRoPref preferences. It then starts MainActivity and finishes the current activity. The
 * task is built from a UserProfileFragment.ProfileSaveCallback, whose fragment supplies the
 * strings and the activity.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.ui.profile.UserProfileFragment;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSaveTask implements Runnable {
    public final UserProfileFragment.ProfileSaveCallback owner;
    public final Resource resource;

    public ProfileSaveTask(UserProfileFragment.ProfileSaveCallback owner, Resource resource) {
        this.owner = owner;
        this.resource = resource;
    }

    @Override
    public final void run() {
        SelriRoApplication.Companion companion = SelriRoApplication.Companion;
        companion.getInstance().saveUserProfile((UserProfileDTO) this.resource.getData());
        Fragment fragment = this.owner.fragment;
        int i = UserProfileFragment.INITIAL_STATE;
        Utils utils = Utils.INSTANCE;
        String string = fragment.getString(R.string.onboarding_starting_main_screen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.onboa…ing_starting_main_screen)");
        utils.trackEvent(string);
        Context applicationContext = companion.getInstance().getApplicationContext();
        if (applicationContext != null) {
            // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so IsLoggedIn is
            // persisted before MainActivity is started below.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("SelriRoPref", 0);
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("IsLoggedIn", true);
                edit.commit();
            }
        }
        fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the task runs. Finishing removes the profile screen, so back does not return to it.
        fragment.requireActivity().finish();
    }
}
