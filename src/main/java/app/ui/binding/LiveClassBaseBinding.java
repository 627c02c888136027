/*
 * Declares the view fields and live-class slot shared by live-class row bindings; a subclass
 * inflates the row, passes its views to the constructor and implements setLiveClass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.model.feeddata.LiveClassesDataDTO;

/**
 * Per-row binding for live classes.
 */
public abstract class LiveClassBaseBinding extends ViewDataBinding {

  public final CardView card;
  public final ImageView imageView;
  public final TextView titleText;
  /**
   * Written by the subclass's setLiveClass and read during executeBindings; null leaves the title
   * empty.
   */
  public LiveClassesDataDTO mLiveClass;


  public LiveClassBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView imageView,
      CardView card,
      TextView textCount,
      TextView textViewVersion,
      TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.card = card;
    this.titleText = titleText;
  }

  public abstract void setLiveClass(LiveClassesDataDTO LiveClass);
}
