/*
 * Abstract binding for a card that shows a question and its answer. Of the views passed in, only
 * the question and solution text views are stored. The question field holds the value a subclass
 * renders into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.vo.Question;

public abstract class QuestionAnswerBinding extends ViewDataBinding {

    public QuestionAnswerBinding(Object bindingComponent, View root, int localFieldCount, CardView answerCard, LinearLayout answerCardLayout, Guideline answerGuide, ImageView answerImage, TextView answerLabel, TextView solutionText, CardView questionCard, LinearLayout questionCardLayout, Guideline questionGuide, ImageView questionImage, TextView questionLabel, TextView questionText, TextView resultTv, TextView resultValue) {
        super(bindingComponent, root, localFieldCount);
        this.solutionText = solutionText;
        this.questionText = questionText;
    }

    public final TextView solutionText;

    public final TextView questionText;

    /**
     * Public and mutable; the subclass assigns it in setVariable before scheduling a rebind.
     */
    public Question question;

}
