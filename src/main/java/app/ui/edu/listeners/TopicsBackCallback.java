/*
 * Sends system back presses to the topics fragment's own back handling while the callback is
 * enabled.
 */
package app.ui.edu.listeners;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;

public final class TopicsBackCallback extends OnBackPressedCallback {
    public final TopicsFragment fragment;

    /**
     * enabled sets the starting state; while the callback is disabled, back presses go to other
     * handlers.
     */
    public TopicsBackCallback(TopicsFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.handleBackPressed();
    }
}
