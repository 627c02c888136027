/*
 * Dispatches clicks for a ReviseConceptsFragment: kind 0 runs the fragment's back handling, kind 1
 * calls observeConcepts with true, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.ReviseConceptsFragment;

public final class ReviseConceptsClickListener2 implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public ReviseConceptsClickListener2(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReviseConceptsFragment reviseConceptsFragment = (ReviseConceptsFragment) this.host;
                reviseConceptsFragment.handleBack();
                return;
            case 1:
                ((ReviseConceptsFragment) this.host).observeConcepts(true);
                return;
            default:
                throw null;
        }
    }
}
