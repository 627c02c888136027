/*
 * Binds one LiveClassesDataDTO to a row by writing its title into the title text; the card, the
 * image and the two other text views are located but left untouched. setLiveClass and
 * invalidateAll mark bits in pendingFlags and request a rebind, and executeBindings consumes them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.feeddata.LiveClassesDataDTO;

/**
 * Binding for a live-class item showing its title.
 */
public class LiveClassItemBinding extends LiveClassBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 2 to 5 of the six-entry bindings array come from these ids; slot 0 (the root) and slot
    // 1 (the title) are found by binding tags.
    viewIdMap.put(R.id.testimonialRailCard, 2);
    viewIdMap.put(R.id.imageView, 3);
    viewIdMap.put(R.id.textViewVersion, 4);
    viewIdMap.put(R.id.text_count, 5);
  }

  public final LinearLayout rootLayout;

  public long pendingFlags = -1;
  public LiveClassItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private LiveClassItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots reach the base constructor out of order: 3 is the image, 2 the card, 5 the count
    // text, 4 the version text and 1 the title.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3], (CardView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]
      , (TextView) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 requests a full rebind and bit 0, set by setLiveClass, marks a new live class;
      // either one passes the 0x3 mask below.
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
    if (6 == variableId) {
      setLiveClass((LiveClassesDataDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveClass(LiveClassesDataDTO LiveClass) {
    this.mLiveClass = LiveClass;
    synchronized(this) {
      pendingFlags |= 1;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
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
        java.lang.String LiveClassTitle = null;
        LiveClassesDataDTO liveClass = this.mLiveClass;

        if ((dirtyFlags & 0x3L) != 0) {

                if (liveClass != null) {
                    // read liveClass.title
                    LiveClassTitle = liveClass.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same title does not reset the view; a null live class clears it.
            TextViewBindingAdapter.setText(this.titleText, LiveClassTitle);
        }
  }
}
