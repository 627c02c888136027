/*
 * Passes each value from an observed LiveData into the chapters fragment's navigated flag,
 * treating the value as a Boolean.
 */
package app.ui.edu.listeners;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;

public final class ChaptersFlagObserver<T> implements Observer {
    public final ChaptersFragment fragment;

    public ChaptersFlagObserver(ChaptersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // A value that is not a Boolean throws ClassCastException here.
        this.fragment.setNavigated((Boolean) o);
    }
}
