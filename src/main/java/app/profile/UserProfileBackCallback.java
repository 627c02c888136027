/*
 * Handles back presses on the user profile screen while enabled. Every press logs the
 * onboarding_profile_back event, and only in edit mode does it pop the fragment back stack.
 */
package app.profile;

import androidx.activity.OnBackPressedCallback;

import androidx.fragment.app.FragmentActivity;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.profile.UserProfileFragment;
import com.selriro.stepapp.utils.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileBackCallback extends OnBackPressedCallback {
    public final UserProfileFragment fragment;

    public UserProfileBackCallback(UserProfileFragment userProfileFragment, boolean z) {
        super(z);
        this.fragment = userProfileFragment;
    }

    @Override
    public void handleOnBackPressed() {
        UserProfileFragment userProfileFragment = this.fragment;
        int i = UserProfileFragment.INITIAL_STATE;
        Utils utils = Utils.INSTANCE;
        String string = userProfileFragment.getString(R.string.onboarding_profile_back);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.onboarding_profile_back)");
        utils.trackEvent(string);
        UserProfileFragment userProfileFragment2 = this.fragment;
        // When isEdit is false, the press is still consumed by this enabled callback, so nothing
        // navigates and the user stays on the profile screen; only the event is logged.
        if (userProfileFragment2.isEdit) {
            FragmentActivity requireActivity = userProfileFragment2.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            requireActivity.getSupportFragmentManager().popBackStack();
        }
    }
}
