/*
 * Binds one SubjectDataDTO to a card by writing its subject name into the name text; the card and
 * image views are located but not updated. setSubjectData and invalidateAll mark bits in
 * pendingFlags and request a rebind, which executeBindings consumes. The name text, root layout
 * and subjectData slot are inherited from SubjectDataBase.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.feeddata.SubjectDataDTO;

/**
 * Binding for the per-subject card showing the subject name.
 */
public class SubjectCardBinding extends SubjectDataBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 2 and 3 of the four-entry bindings array come from these ids; slot 0 (the root
    // ConstraintLayout) and slot 1 (the name text) are found by binding tags.
    viewIdMap.put(R.id.topicRailCard, 2);
    viewIdMap.put(R.id.imageView, 3);
  }

  public long pendingFlags = -1;
  public SubjectCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private SubjectCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[3], (TextView) bindings[1], (CardView) bindings[2], (ConstraintLayout) bindings[0]
      );
    this.nameText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 asks for a full rebind and bit 0 marks a new subject; both fall inside the 0x3 mask
      // checked in executeBindings.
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
    if (15 == variableId) {
      setSubjectData((SubjectDataDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubjectData(SubjectDataDTO SubjectData) {
    this.subjectData = SubjectData;
    synchronized(this) {
      pendingFlags |= 1;
    }
    notifyPropertyChanged(15);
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
      // The flags are taken and cleared together under the lock, so a setter racing with this pass
      // schedules another one.
      pendingFlags = 0;
    }
        java.lang.String SubjectDataSubjectName = null;
        SubjectDataDTO subjectData = this.subjectData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null subject leaves the name null, so the text is cleared.
                if (subjectData != null) {
                    // read subjectData.subject_name
                    SubjectDataSubjectName = subjectData.getSubjectName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, SubjectDataSubjectName);
        }
  }
}
