/*
 * Binds a Treasure to a topic row by showing its question text in the title view. setVariable with
 * id 7 stores the treasure and sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads the
 * text when either bit is set. treasure and titleView are inherited fields, and the image view is
 * only located, never bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.vo.Treasure;

public class TopicItemBinding extends TreasureItemBinding {

    // Views
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image gets an id slot (2); the title view is found through its tag in slot 1,
        // and the root fills slot 0.
        sViewsWithIds.put(R.id.topic_item_image, 2);
    }

    // Binding setup
    public long dirtyFlags = -1L;

    // Init
    public TopicItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x2, so the first pass clears the title if no treasure has been
        // set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value that is not a Treasure throws ClassCastException.
        if(7 == variableId) {
            treasure = (Treasure) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setVariable from
            // being lost, because its bit survives into the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Treasure treasure = this.treasure;
        final long MASKED_FLAGS = dirtyFlags & 0x3L;
        String treasureTitle = null;

        if(MASKED_FLAGS != 0) {
            // A null treasure leaves treasureTitle null, which empties the title view.
            if(treasure != null) {
                treasureTitle = treasure.getQuestionText();
            }
        }

        if((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleView, treasureTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
