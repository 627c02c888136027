/*
 * Copies each Boolean emitted by the observed LiveData into the revise fragment's from-rails flag.
 */
package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ReviseFlagObserver<T> implements Observer<Boolean> {

    public final ReviseConceptsFragment fragment;

    public ReviseFlagObserver(ReviseConceptsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean value) {
        ReviseConceptsFragment reviseFragment = this.fragment;
        // A null emission throws here, because the Boolean is unboxed into a primitive on the next
        // line.
        Intrinsics.checkNotNullExpressionValue(value, "it");
        boolean fromRails = value;
        reviseFragment.setFromRails(fromRails);
    }

}
