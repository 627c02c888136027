package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.model.payment.PlansModel;

/**
 * Base class for the databinding representation of the layout.
 */
public abstract class PlanItemBindingBase extends ViewDataBinding {

  /**
   * Currently bound data objects, the mapping index is defined by the generated Binding class.
   */
  @Bindable
  public PlansModel plans;

  /**
   * In PlanItemBindingImpl this is the only view whose text executeBindings sets.
   */
  @NonNull
  public final TextView planNameTv;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView currentPriceTv;

  @NonNull
  public final TextView subjectsTv;

  @NonNull
  public final CardView subscriptionCard;

  /**
   * The argument order must line up with the casts in PlanItemBindingImpl. academySessionTv,
   * booksStackIv and prevPriceTv are accepted but not stored in fields.
   */
  public PlanItemBindingBase(@NonNull Object _bindingComponent, @NonNull View _root,
                                int _localFieldCount, @NonNull TextView academySessionTv,
                                @NonNull ImageView booksStackIv, @NonNull TextView planNameTv,
                                @NonNull TextView classTv, @NonNull
                                        TextView currentPriceTv, @NonNull TextView prevPriceTv, @NonNull
                                        TextView subjectsTv, @NonNull CardView subscriptionCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planNameTv = planNameTv;
    this.classTv = classTv;
    this.currentPriceTv = currentPriceTv;
    this.subjectsTv = subjectsTv;
    this.subscriptionCard = subscriptionCard;
  }

  /**
   * Set the bound variable {@code plans}.
   *
   * @param plans the variable value to set
   */
  public abstract void setPlans(@Nullable PlansModel plans);
}
