package app.payments.plans;

import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;

/**
 * Back handler for PremiumPackagesFragment. a() leaves the screen through exitWithTracking and
 * asks for no confirmation first.
 */
public final class PremiumBackCallback extends b0.a.b {
    public final PremiumPackagesFragment fragment;

    public PremiumBackCallback(PremiumPackagesFragment premiumPackagesFragment, boolean z) {
        super(z);
        this.fragment = premiumPackagesFragment;
    }

    @Override
    public void a() {
        int i = PremiumPackagesFragment.RESULT_CANCELLED;
        this.fragment.exitWithTracking();
    }
}
