/*
 * Binds a tip card layout. Three ids map to slots 1 to 3, the card and both text views go to
 * CardBaseBinding, and the LinearLayout root at slot 0 is kept here. Variable id 17 takes a
 * TipsRailDTO, so mDirtyFlags only moves from 0x2 after invalidateAll to 0 in executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.feeddata.TipsRailDTO;

public class TipCardBinding extends CardBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipsCard, 1);
        sViewsWithIds.put(R.id.txtTipTitle, 2);
        sViewsWithIds.put(R.id.txtTipText, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public TipCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root at 0 and ids 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TipCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CardBaseBinding's parameter order, so slot 3 (txtTipText) comes before
        // slot 2 (txtTipTitle). CardBaseBinding keeps none of these views.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (17 == variableId) {
            // the value is only type-checked; this layout binds nothing from it
            TipsRailDTO tip = (TipsRailDTO) variable;
        }
        else {
            // Other ids return false; a non-null value of another type for id 17 throws
            // ClassCastException.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
