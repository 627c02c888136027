/*
 * Routes the system back press on the premium packages screen to the fragment's exitWithTracking
 * while the callback is enabled; the constructor flag sets its initial enabled state.
 */
package app.payments.plans;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;

public final class PremiumBackCallback extends OnBackPressedCallback {
    public final PremiumPackagesFragment fragment;

    public PremiumBackCallback(PremiumPackagesFragment premiumPackagesFragment, boolean z) {
        super(z);
        this.fragment = premiumPackagesFragment;
    }

    @Override
    public void handleOnBackPressed() {
        int i = PremiumPackagesFragment.RESULT_CANCELED;
        this.fragment.exitWithTracking();
    }
}
