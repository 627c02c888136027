/*
 * Back-press handler that, while enabled, takes over the back button and passes each press to the
 * given MoreFragment's onBackPressed instead of the default back behavior.
 */
package app.payment.ui;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.edu.more.MoreFragment;

public final class MoreBackCallback extends OnBackPressedCallback {
    public final MoreFragment fragment;

    public MoreBackCallback(MoreFragment moreFragment, boolean enabled) {
        super(enabled);
        this.fragment = moreFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        this.fragment.onBackPressed();
    }
}
