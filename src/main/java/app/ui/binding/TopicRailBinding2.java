/*
 * Binding for a topic rail layout that locates its root, card and RecyclerView but binds no data.
 * It stores no variables, executeBindings only clears the pending flags, and it never sets an
 * adapter on the RecyclerView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;

/**
 * Binding for the topic-rail carousel.
 */
public class TopicRailBinding2 extends TopicRailBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 1 and 2 come from these ids; slot 0, the root ConstraintLayout, is found by its
    // binding tag.
    viewIdMap.put(R.id.topicRailCard, 1);
    viewIdMap.put(R.id.recycler_view_topic, 2);
  }

  public final ConstraintLayout rootLayout;

  public long pendingFlags = -1;
  public TopicRailBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  private TopicRailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2], (CardView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough here; hasPendingBindings stays true until executeBindings clears
      // it.
      pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and keeps nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }
}
