/*
 * Gives the solution sheet layout a ViewDataBinding base that receives its seventeen views,
 * including two guidelines and two plain divider views, and keeps only rootLayout as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SolutionSheetBase extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The subclass casts each argument from a fixed slot, so this parameter order must stay in
     * step with it; rootLayout is the seventh argument.
     */
    public SolutionSheetBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView bottomSheetClose, android.widget.LinearLayout bottomSheetMistakeButtonHolder, android.view.View divider0, android.view.View divider1, android.widget.TextView incorrectAnswerLabel, android.widget.TextView incorrectAnswerValue, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView questionImage, android.widget.TextView questionLabel, android.widget.TextView questionValue, androidx.constraintlayout.widget.Guideline questionsGuide, android.widget.TextView relearnConcept, android.widget.TextView retestConcept, androidx.constraintlayout.widget.Guideline solutionGuide, android.widget.ImageView solutionImage, android.widget.TextView solutionLabel, android.widget.TextView solutionValue) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
