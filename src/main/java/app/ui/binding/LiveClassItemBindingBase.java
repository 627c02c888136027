/*
 * Declares the live class list item binding. It keeps the card and its topic image, topic, name
 * and subject views, and holds the Response object the layout binds. A subclass supplies the views
 * from the mapped layout and implements setResponse.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.model.liveClass.Response;

/**
 * Base class for the databinding representation of the layout.
 */
public abstract class LiveClassItemBindingBase extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  /**
   * Currently bound data objects, the mapping index is defined by the generated Binding class.
   */
  @Bindable
  public Response response;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final ImageView cardTopicImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subjectTv;

  /**
   * Takes every view of the item layout in a fixed order but keeps only five of them in fields.
   * The parameter named cardTopicImageIv is stored as cardTopicImage.
   */
  public LiveClassItemBindingBase(@NonNull Object _bindingComponent, @NonNull View _root,
                                     int _localFieldCount, @NonNull TextView topicText,
                                     @NonNull ImageView cardTopicImageIv, @NonNull
                                     ConstraintLayout childLayout, @NonNull TextView dotTv,
                                     @NonNull TextView liveTv, @NonNull TextView onGoingClass, @NonNull
                                     CardView card, @NonNull ImageView profileImageIv, @NonNull
                                     ImageView redDotIndicatorIv, @NonNull TextView nameText,
                                     @NonNull TextView subjectTv) {
    // ViewDataBinding receives the root and field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.topicText = topicText;
    this.cardTopicImage = cardTopicImageIv;
    this.card = card;
    this.nameText = nameText;
    this.subjectTv = subjectTv;
  }

  /**
   * Set the bound variable {@code response}.
   *
   * @param response the variable value to set
   */
  public abstract void setResponse(@Nullable Response response);
}
