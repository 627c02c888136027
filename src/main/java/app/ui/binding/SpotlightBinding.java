/*
 * Binds a spotlight item that declares a unit variable but writes nothing to its views.
 * setVariable recognises id 13, invalidateAll sets bit 0x2 and schedules a pass, and
 * executeBindings just clears the bits.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;

public class SpotlightBinding extends SpotlightBase   {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids cover slots 1 to 4; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topicRailCard, 1);
        sViewsWithIds.put(R.id.imageViewx, 2);
        sViewsWithIds.put(R.id.textViewName, 3);
        sViewsWithIds.put(R.id.textViewVersion, 4);
    }

    public SpotlightBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots are the root plus the four ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SpotlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: the image (slot 2), the name (3), the
        // version (4), the card (1), then the root (0).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; the flag mapping gives bit 0x1 to unit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the binding id of the unit variable; its value is only type-checked, never bound
        if (13 == variableId) {
            com.selriro.stepapp.model.feeddata.SpotlightDataDTO unit = (com.selriro.stepapp.model.feeddata.SpotlightDataDTO) variable;
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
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
        // Nothing is bound, so the pass only resets the bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): null
    */
}
