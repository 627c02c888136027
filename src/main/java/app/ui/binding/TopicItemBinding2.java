/*
 * Writes a Topic's name into the title of a topic card; the image is located but not updated.
 * setVariable stores the topic directly and marks bit 0, invalidateAll marks bit 1, and
 * executeBindings acts on either.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.vo.Topic;

/**
 * Binding for a single topic card.
 */
public class TopicItemBinding2 extends TopicItemBaseBinding2 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Only slot 2 comes from an id; slot 0 is the root card and slot 1 the title, both found by
    // binding tags.
    viewIdMap.put(R.id.imageView2, 2);
  }

  public long pendingFlags = -1;
  public TopicItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  private TopicItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2], (TextView) bindings[1], (CardView) bindings[0]
      );
    this.title.setTag(null);
    // The card is the root view here, so its binding tag is cleared along with the title's.
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 2;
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
    if (7 == variableId) {
      // This branch does the setter's work inline: it stores the topic, raises bit 0, notifies the
      // same id and schedules the rebind.
      this.mTopic = (Topic) variable;
      synchronized(this) {
        pendingFlags |= 1;
      }
      notifyPropertyChanged(7);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
        java.lang.String TopicTopicName = null;
        Topic topic = this.mTopic;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null topic leaves the name null, which clears the title text.
                if (topic != null) {
                    // read topic.topic_name
                    TopicTopicName = topic.getTopic_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, TopicTopicName);
        }
  }
}
