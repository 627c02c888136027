/*
 * Binds a subscription plan list item to a PlansModel, showing only the plan's name. setPlans
 * stores the model, sets dirty bit 0x1 and schedules a rebind, and executeBindings then copies the
 * name into planNameTv. The views come from a 9-slot array filled by mapping the inflated layout:
 * the root is at slot 0, planNameTv at slot 1, and the rest come from the id table at slots 2 to
 * 8.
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
import com.selriro.stepapp.model.payment.PlansModel;

public class PlanItemBindingImpl extends PlanItemBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription_card, 2);
        sViewsWithIds.put(R.id.class_tv, 3);
        sViewsWithIds.put(R.id.current_price_tv, 4);
        sViewsWithIds.put(R.id.prev_price_tv, 5);
        sViewsWithIds.put(R.id.subjects_tv, 6);
        sViewsWithIds.put(R.id.academy_session_tv, 7);
        sViewsWithIds.put(R.id.books_stack_iv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slot 1 has no entry in the id table, so it is found by its binding tag and passed as
     * planNameTv. Slot 0 is the root layout, kept here as mboundView0 because the base has no
     * field for it.
     */
    private PlanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // planNameTv and the root were captured by binding tags, which are cleared after capture.
        this.planNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit. It is assigned rather than ORed, so it replaces any
                // pending bits.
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
        // Id 7 is the plans variable, the same number setPlans uses for its property change
        // notification.
        if (7 == variableId) {
            setPlans((PlansModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlans(@Nullable PlansModel Plans) {
        this.plans = Plans;
        synchronized(this) {
            // ORs in the plans bit so a pending full refresh stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under one lock, so bits set by a concurrent setPlans go
        // into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PlansName = null;
        com.selriro.stepapp.model.payment.PlansModel plans = this.plans;

        // 0x3 is the plans bit together with the all-dirty bit, so either a new model or a full
        // invalidation refreshes the name. A null model leaves PlansName null, and the text view
        // is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (plans != null) {
                // read plans.getName()
                PlansName = plans.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.planNameTv, PlansName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plans
        flag 1 (0x2L): null
    flag mapping end*/
}
