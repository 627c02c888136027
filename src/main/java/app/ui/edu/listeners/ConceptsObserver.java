/*
 * Copies each boolean value emitted by a LiveData onto ConceptsFragment.
 */
package app.ui.edu.listeners;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;

public final class ConceptsObserver<T> implements Observer<Object> {
    public final ConceptsFragment fragment;

    public ConceptsObserver(ConceptsFragment conceptsFragment) {
        this.fragment = conceptsFragment;
    }

    /**
     * The value is cast and then unboxed, so a null or non-Boolean emission throws instead of
     * being ignored.
     */
    @Override
    public void onChanged(Object o) {
        Boolean value = (Boolean) o;
        ConceptsFragment conceptsFragment = this.fragment;
        boolean booleanValue = value;
        // Writes the fragment's delegated "fromRails" property
        conceptsFragment.setFromRails(booleanValue);
    }
}
