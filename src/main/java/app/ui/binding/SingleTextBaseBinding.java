/*
 * Holds one TextView for a layout whose only bound view is that text; it adds no variables or
 * binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

  public final TextView text;


  public SingleTextBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView text
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
