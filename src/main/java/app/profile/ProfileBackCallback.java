/*
 * Intercepts back presses on the profile screen while enabled and shows the fragment's exit
 * confirmation instead of leaving directly.
 */
package app.profile;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.profile.ProfileFragment;

public final class ProfileBackCallback extends OnBackPressedCallback {
    public final ProfileFragment fragment;

    public ProfileBackCallback(ProfileFragment profileFragment, boolean z) {
        super(z);
        this.fragment = profileFragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.showExitConfirmation();
    }
}
