/*
 * Dismisses the fragment's formula bottom sheet on click, reading the field directly rather than
 * through a getter.
 */
package app.ui.edu.listeners;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.TopicReviewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FormulaSheetCloseListener implements View.OnClickListener {
    public final TopicReviewFragment fragment;

    public FormulaSheetCloseListener(TopicReviewFragment topicReviewFragment) {
        this.fragment = topicReviewFragment;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.app.AppCompatDialog bottomSheet = this.fragment.formulaBottomSheet;
        // If the sheet was never set, the click throws an uninitialized-property exception instead
        // of doing nothing.
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formulaBottomSheet");
            throw null;
        }
    }
}
