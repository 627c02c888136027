/*
 * Binds a subject row: setSubject stores the subject, sets dirty bit 0x1 and schedules a pass,
 * while invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and, when
 * either bit is set, copies the subject name into textViewName; the other views are only located.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SelriRo.SelriRo.R;

public class SubjectBinding extends SubjectBase   {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 4; slot 0 is the root layout and slot 1 is textViewName, both found
        // from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textViewPer, 3);
        sViewsWithIds.put(R.id.line, 4);
    }

    public SubjectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is imageView (slot 2), line (4), the root (0), the name (1), then
        // textViewPer (3).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the two tags used for lookup, tags the root with this binding and queues the
        // first pass.
        this.rootLayout.setTag(null);
        this.textViewName.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 is the binding id of the subject variable
        if (15 == variableId) {
            // A value of any other type throws a ClassCastException here.
            setSubject((com.selriro.stepapp.vo.Subject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubject(com.selriro.stepapp.vo.Subject Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 15 is the same id that setVariable accepts, so property-change callbacks hear about the
        // subject under that id.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectSubjectName = null;
        com.selriro.stepapp.vo.Subject subject = mSubject;

        // For example, after setSubject the bits are 0x1, and 0x1 & 0x3 is nonzero, so
        // getSubject_name is read; with a null subject the name stays null, and null is bound.
        if ((dirtyFlags & 0x3L) != 0) {
                if (subject != null) {
                    // read subject.subjectName
                    subjectSubjectName = subject.getSubject_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewName, subjectSubjectName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subject
        flag 1 (0x2L): null
    */
}
