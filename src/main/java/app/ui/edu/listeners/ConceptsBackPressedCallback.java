/*
 * Back-press handler for the concepts screen. While the fragment is fullscreen a back press only
 * leaves fullscreen; otherwise it goes to the fragment's own back handling. The constructor flag
 * sets whether the callback starts enabled.
 */
package app.ui.edu.listeners;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;

public final class ConceptsBackPressedCallback extends OnBackPressedCallback {
    public final ConceptsFragment fragment;

    public ConceptsBackPressedCallback(ConceptsFragment conceptsFragment, boolean enabled) {
        super(enabled);
        this.fragment = conceptsFragment;
    }

    @Override
    public void handleOnBackPressed() {
        ConceptsFragment conceptsFragment = this.fragment;
        if (conceptsFragment.isFullscreen()) {
            conceptsFragment.exitFullscreen();
        } else {
            conceptsFragment.handleBack();
        }
    }
}
