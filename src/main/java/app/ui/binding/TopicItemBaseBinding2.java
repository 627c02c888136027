/*
 * Declares the title text and card of a topic item along with the mTopic slot, which a subclass
 * sets from setVariable and reads when binding the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selriro.stepapp.vo.Topic;

public abstract class TopicItemBaseBinding2 extends ViewDataBinding {

  public Topic mTopic;
  public final TextView title;
  public final CardView card;


  public TopicItemBaseBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView imageView2,
      TextView title,
      CardView card
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.card = card;
  }
}
