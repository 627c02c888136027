/*
 * Runnable that shows its message as a long toast over ProfileFragment's activity;
 * UserDetailsUpdateTask passes it to runOnUiThread to report a successful update.
 */
package app.profile;

import android.widget.Toast;

import com.selriro.stepapp.ui.profile.ProfileFragment;

public final class ShowMessageTask implements Runnable {
    public final ProfileFragment fragment;
    public final String message;

    public ShowMessageTask(ProfileFragment profileFragment, String str) {
        this.fragment = profileFragment;
        this.message = str;
    }

    @Override
    public final void run() {
        Toast.makeText(this.fragment.getActivity(), this.message, 1).show();
    }
}
