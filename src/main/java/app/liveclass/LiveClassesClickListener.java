/*
 * Click handler that reloads the live classes list by calling loadLiveClasses on its fragment,
 * whatever view was clicked.
 */
package app.liveclass;

import android.view.View;

import com.selriro.stepapp.ui.edu.liveClass.LiveClassesListFragment;

public final class LiveClassesClickListener implements View.OnClickListener {
    public final LiveClassesListFragment fragment;

    @Override
    public final void onClick(View view) {
        LiveClassesListFragment liveClassesListFragment = this.fragment;
        int i = LiveClassesListFragment.DEFAULT_VALUE;
        liveClassesListFragment.loadLiveClasses();
    }

    public LiveClassesClickListener(LiveClassesListFragment liveClassesListFragment) {
        this.fragment = liveClassesListFragment;
    }
}
