/*
 * Runnable that shows its stored message as a long toast (duration 1 is Toast.LENGTH_LONG) over
 * the UserProfileFragment's activity.
 */
package app.profile;

import android.widget.Toast;

import com.selriro.stepapp.ui.profile.UserProfileFragment;

public final class ProfileToastTask implements Runnable {
    public final UserProfileFragment fragment;
    public final String message;

    public ProfileToastTask(UserProfileFragment userProfileFragment, String str) {
        this.fragment = userProfileFragment;
        this.message = str;
    }

    @Override
    public final void run() {
        Toast.makeText(this.fragment.getActivity(), this.message, 1).show();
    }
}
