package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;

public final class ConceptsBackPressedCallback extends b0.a.b {
    public final ConceptsFragment fragment;

    public ConceptsBackPressedCallback(ConceptsFragment conceptsFragment, boolean enabled) {
        super(enabled);
        this.fragment = conceptsFragment;
    }

    @Override // b0.a.b
    public void a() {
        ConceptsFragment conceptsFragment = this.fragment;
        // In fullscreen, back only leaves fullscreen. The regular back handling runs on the next
        // press.
        if (conceptsFragment.isFullscreen) {
            conceptsFragment.exitFullscreen();
        } else {
            conceptsFragment.handleBack();
        }
    }
}
