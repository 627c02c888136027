/*
 * Declares the view fields for a two-option question screen: a back image and, for each of options
 * A and B, a button, a layout, a selection mark, a progress bar and a pair of labels, plus a
 * divider. It holds a Question in mQuestion but has no setter or binding logic, so filling these
 * views is left to a subclass or caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.vo.Question;

public abstract class QuestionBaseBinding extends ViewDataBinding {

  /**
   * Public and mutable with no change tracking here, so assigning it does not by itself schedule a
   * rebind.
   */
  public Question mQuestion;
  public final ImageView imageViewBack;
  public final Button optionAButton;
  public final Button optionBButton;
  public final ImageView selectedA;
  public final ImageView selectedB;
  /**
   * percentA is declared as an ImageView while percentB is a plain View, so code updating both
   * must treat them as different types.
   */
  public final ImageView percentA;
  public final ProgressBar progressA;
  public final ProgressBar progressB;
  public final View percentB;
  public final View divider;
  public final ConstraintLayout optionALayout;
  public final ConstraintLayout optionBLayout;
  public final TextView circleOptionA;
  public final TextView circleOptionB;
  public final TextView circleOptionALabel;
  public final TextView circleOptionBLabel;


  /**
   * Arguments are matched purely by position, and many neighbours share a type (five Guidelines,
   * several ImageViews and TextViews), so a caller that reorders them still compiles but binds the
   * wrong views.
   */
  public QuestionBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView imageViewBack,
      Button optionAButton,
      Button optionBButton,
      CardView questionCard,
      Guideline guidelineTop,
      Guideline guidelineBottom,
      Guideline guidelineStart,
      Guideline guidelineEnd,
      Guideline guidelineCenter,
      ImageView iconCorner,
      ImageView selectedA,
      ImageView selectedB,
      ImageView percentA,
      ProgressBar progressA,
      ProgressBar progressB,
      View percentB,
      View divider,
      ConstraintLayout optionALayout,
      ConstraintLayout optionBLayout,
      TextView circleOptionA,
      TextView circleOptionB,
      TextView circleOptionALabel,
      TextView circleOptionBLabel,
      ConstraintLayout footer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.optionAButton = optionAButton;
    this.optionBButton = optionBButton;
    this.selectedA = selectedA;
    this.selectedB = selectedB;
    this.percentA = percentA;
    this.progressA = progressA;
    this.progressB = progressB;
    this.percentB = percentB;
    this.divider = divider;
    this.optionALayout = optionALayout;
    this.optionBLayout = optionBLayout;
    this.circleOptionA = circleOptionA;
    this.circleOptionB = circleOptionB;
    this.circleOptionALabel = circleOptionALabel;
    this.circleOptionBLabel = circleOptionBLabel;
  }
}
