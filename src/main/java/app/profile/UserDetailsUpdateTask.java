/*
 * Completes a successful profile update for ProfileFragment. It queues a success toast on the UI
 * thread and saves the returned profile on the application instance. When the observer's
 * refreshProfile flag is set, it also reapplies that profile to the fragment.
 */
package app.profile;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.ui.profile.ProfileFragment;
import com.selriro.stepapp.vo.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetailsUpdateTask implements Runnable {
    public final ProfileFragment.ProfileUpdateObserver observer;
    public final Resource resource;

    public UserDetailsUpdateTask(ProfileFragment.ProfileUpdateObserver observer, Resource resource) {
        this.observer = observer;
        this.resource = resource;
    }

    @Override
    public final void run() {
        ProfileFragment profileFragment = this.observer.fragment;
        String string = profileFragment.getString(R.string.user_details_successful);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.user_details_successful)");
        // runOnUiThread runs the toast at once when already on the UI thread and posts it
        // otherwise, so the toast may appear after the save below.
        profileFragment.requireActivity().runOnUiThread(new ShowMessageTask(profileFragment, string));
        SelriRoApplication.Companion.getInstance().saveUserProfile((UserProfileDTO) resource.getData());
        ProfileFragment.ProfileUpdateObserver updateObserver = this.observer;
        if (updateObserver.refreshProfile) {
            ProfileFragment.applyProfile(updateObserver.fragment, false, (UserProfileDTO) resource.getData());
        }
    }
}
