/*
 * Forwards each emitted boolean to the fragment's fromRails setter after unboxing it.
 */
package app.ui.edu.listeners;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.edu.eduFragments.LiveClassesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LiveClassesMuteObserver<T> implements Observer<Boolean> {
    public final LiveClassesFragment fragment;

    public LiveClassesMuteObserver(LiveClassesFragment liveClassesFragment) {
        this.fragment = liveClassesFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        LiveClassesFragment liveClassesFragment = this.fragment;
        // A null emission throws here, before the setter is reached.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        liveClassesFragment.setFromRails(booleanValue);
    }
}
