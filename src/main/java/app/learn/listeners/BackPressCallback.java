/*
 * Back-press callback that, while enabled, sends the system back action to the learn fragment's
 * exit confirmation instead of the default back navigation.
 */
package app.learn.listeners;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.edu.learn.LearnFragment;

public class BackPressCallback extends OnBackPressedCallback {
    public final LearnFragment fragment;

    @Override
    public void handleOnBackPressed() {
        this.fragment.showExitConfirmation();
    }

    public BackPressCallback(LearnFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }
}
