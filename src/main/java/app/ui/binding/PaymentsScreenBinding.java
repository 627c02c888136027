/*
 * Binds the payments screen layout, which has no variables or expressions: the constructors find
 * its seventeen views, and the dirty-flag cycle only tracks whether a refresh is pending.
 * invalidateAll sets bit 0x1 and schedules a pass, hasPendingBindings reports true until
 * executeBindings clears the bits, and no view is written along the way.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;

public class PaymentsScreenBinding extends PaymentsScreenBase {
    /**
     * Sixteen ids fill slots 1 to 16; slot 0, the root FrameLayout, is not listed, and mapBindings
     * places the root there.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_child, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.payment_layout, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.more_button, 5);
        sViewsWithIds.put(R.id.payments_title, 6);
        sViewsWithIds.put(R.id.payment_info, 7);
        sViewsWithIds.put(R.id.subscribe_plan_card, 8);
        sViewsWithIds.put(R.id.card_icon_iv, 9);
        sViewsWithIds.put(R.id.payment_by_card_title, 10);
        sViewsWithIds.put(R.id.payment_card_options_tv, 11);
        sViewsWithIds.put(R.id.other_title, 12);
        sViewsWithIds.put(R.id.other_info, 13);
        sViewsWithIds.put(R.id.payments_card, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.versionCode, 16);
    }

    public PaymentsScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The 17 slots are one per view: the root plus the sixteen ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout, or construction fails with a
     * ClassCastException.
     */
    private PaymentsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root's tag, then tags the root with this binding so it can be looked up from
        // the view, and schedules the first pass.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable ids exist here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is the whole pass; it makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
