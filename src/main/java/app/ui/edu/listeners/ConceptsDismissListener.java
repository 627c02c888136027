/*
 * Closes the fragment's confirmation bottom sheet when the attached view is clicked; the clicked
 * view is ignored.
 */
package app.ui.edu.listeners;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;

public final class ConceptsDismissListener implements View.OnClickListener {
    public final ConceptsFragment fragment;

    public ConceptsDismissListener(ConceptsFragment conceptsFragment) {
        this.fragment = conceptsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses whatever dialog the getter returns, without checking whether it is showing.
        this.fragment.getConfirmationBottomSheetDialog().dismiss();
    }
}
