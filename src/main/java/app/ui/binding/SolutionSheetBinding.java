/*
 * Binds the solution sheet layout, which defines no variables and no binding expressions. The
 * constructors map sixteen ids and the root into an array and pass the views on. After that, the
 * dirty-flag cycle only records whether a pass is pending: invalidateAll sets bit 0x1 and
 * schedules one, and executeBindings clears the bits without writing any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;

public class SolutionSheetBinding extends SolutionSheetBase {
    /**
     * Ids fill slots 1 to 16; slot 0 holds the root ConstraintLayout, which mapBindings places
     * there rather than this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_close, 1);
        sViewsWithIds.put(R.id.question_label, 2);
        sViewsWithIds.put(R.id.questions_guide, 3);
        sViewsWithIds.put(R.id.question_value, 4);
        sViewsWithIds.put(R.id.question_image, 5);
        sViewsWithIds.put(R.id.divider0, 6);
        sViewsWithIds.put(R.id.incorrect_answer_label, 7);
        sViewsWithIds.put(R.id.incorrect_answer_value, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.solution_label, 10);
        sViewsWithIds.put(R.id.solution_guide, 11);
        sViewsWithIds.put(R.id.solution_value, 12);
        sViewsWithIds.put(R.id.solution_image, 13);
        sViewsWithIds.put(R.id.bottom_sheet_mistake_button_holder, 14);
        sViewsWithIds.put(R.id.relearn_concept, 15);
        sViewsWithIds.put(R.id.retest_concept, 16);
    }

    public SolutionSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The 17 slots are the root plus the sixteen ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private SolutionSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example, slot 14,
        // the mistake button holder, goes second, and slot 0, the root, goes seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // After the root's tag is cleared, setRootTag attaches this binding to the root and
        // invalidateAll queues the first, empty pass.
        this.rootLayout.setTag(null);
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
        // With no variables, any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are cleared, which is enough for hasPendingBindings to return false
        // afterwards.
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
