/*
 * Back-press callback that sends each back press to ChaptersFragment's companion handler for its
 * fragment; the enabled flag decides whether the dispatcher calls it.
 */
package app.ui.edu.listeners;

import androidx.activity.OnBackPressedCallback;

import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;

public final class ChaptersBackCallback extends OnBackPressedCallback {
    public final ChaptersFragment fragment;

    public ChaptersBackCallback(ChaptersFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        ChaptersFragment.Companion.handleBackPressed(this.fragment);
    }
}
