/*
 * Passes only the binding component, root and local field count up to ViewDataBinding and exposes
 * no view fields of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopicRailBaseBinding extends ViewDataBinding {

  public TopicRailBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView recyclerViewTopic,
      CardView topicRailCard
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
