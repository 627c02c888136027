/*
 * Binds a treasure list item to a Treasure by copying its question text into questionText. The
 * layout is mapped into a 3-slot array: the root at slot 0, the question text view at slot 1 from
 * its binding tag, and the image at slot 2 from the id table. Setting variable 7 stores the
 * treasure, sets dirty bit 0x1 and schedules a rebind, and executeBindings later writes the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.vo.Treasure;

public class TreasureItemBindingImpl extends TreasureItemBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_item_image, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TreasureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TreasureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image in slot 2 is passed to the base but not kept; slot 1 becomes questionText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and question view have their binding tags cleared once captured.
        this.mboundView0.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit; assigning it replaces any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The base declares no setter for treasure, so the field is assigned here directly. The
        // same steps follow: set bit 0x1 under the lock, notify property 7 and queue the rebind.
        if (7 == variableId) {
            this.treasure = (Treasure) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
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
        // Reading and clearing together under the lock keeps a concurrent setVariable's bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String treasureQuestionText = null;
        com.selriro.stepapp.vo.Treasure treasure = this.treasure;

        // 0x3 covers a new treasure and a full invalidation. A null treasure leaves the text null,
        // and that null is written to the view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (treasure != null) {
                // read treasure.getQuestionText()
                treasureQuestionText = treasure.getQuestionText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.questionText, treasureQuestionText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): treasure
        flag 1 (0x2L): null
    flag mapping end*/
}
