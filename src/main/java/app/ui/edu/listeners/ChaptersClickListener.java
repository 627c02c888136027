/*
 * Click handler that passes the fragment it was built with to
 * ChaptersFragment.Companion.handleBackPressed on every click, whatever view was clicked.
 */
package app.ui.edu.listeners;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;

public final class ChaptersClickListener implements View.OnClickListener {
    public final ChaptersFragment fragment;

    public ChaptersClickListener(ChaptersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChaptersFragment.Companion.handleBackPressed(this.fragment);
    }
}
