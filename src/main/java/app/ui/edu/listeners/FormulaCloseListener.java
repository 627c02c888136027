/*
 * Dismisses the TopicsFragment's formula bottom sheet when the close control is clicked.
 */
package app.ui.edu.listeners;

import android.app.Dialog;
import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FormulaCloseListener implements View.OnClickListener {

    public FormulaCloseListener(TopicsFragment topicsFragment) {
        this.fragment = topicsFragment;
    }

    public final TopicsFragment fragment;

    @Override
    public final void onClick(View it) {
        Dialog sheet = fragment.formulaBottomSheet;
        // If the sheet was never assigned, this throws Kotlin's uninitialized-property exception,
        // the same as a lateinit access, rather than a NullPointerException.
        if (sheet != null) {
            sheet.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formulaBottomSheet");
            throw null;
        }
    }
}
