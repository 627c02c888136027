package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.vo.Treasure;

/**
 * Base class for the databinding representation of the layout.
 */
public abstract class TreasureItemBindingBase extends ViewDataBinding {

  /**
   * Currently bound data objects, the mapping index is defined by the generated Binding class.
   */
  @Bindable
  public Treasure treasure;

  @NonNull
  public final TextView questionText;

  /**
   * The image comes first and then the question, matching TreasureItemBindingImpl's slots 2 and 1.
   * Only the question view is kept, as questionText.
   */
  public TreasureItemBindingBase(@NonNull Object _bindingComponent, @NonNull View _root,
                                    int _localFieldCount, @NonNull ImageView topicItemImage,
                                    @NonNull TextView topicItemQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = topicItemQuestion;
  }
}
