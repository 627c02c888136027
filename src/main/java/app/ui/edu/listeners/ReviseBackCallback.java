/*
 * Back-press callback for the revise concepts screen: a back press first leaves fullscreen if the
 * fragment is in it, and only otherwise runs the fragment's own back handling.
 */
package app.ui.edu.listeners;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;

public final class ReviseBackCallback extends OnBackPressedCallback {

    public final ReviseConceptsFragment fragment;

    public ReviseBackCallback(ReviseConceptsFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.fragment.isFullscreen()) {
            this.fragment.exitFullscreen();
        } else {
            this.fragment.handleBack();
        }
    }
}
