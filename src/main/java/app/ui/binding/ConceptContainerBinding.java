/*
 * Binds a layout that embeds two concept screens through include tags and drives their bindings
 * from this one. The constructor maps the root and both included bindings, registers them as
 * contained, then invalidates everything. executeBindings, hasPendingBindings and invalidateAll
 * each handle this binding's own dirtyFlags under the lock, then forward to both children. A
 * change to field 0 of either child slot sets one dirty bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.vo.Concept;

public class ConceptContainerBinding extends ConceptFragmentBinding2 {

    // Views
    public final ConstraintLayout rootLayout;

    /**
     * Tells mapBindings that the view at index 0 holds two includes. Their bindings land at array
     * indices 1 and 2 and are inflated from the matching layout resources.
     */
    public static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"fragment_concept_one", "fragment_concept_two"},
                new int[] {1, 2}, new int[] {
                        R.layout.fragment_concept_one, R.layout.fragment_concept_two});
    }

    // Binding setup
    public long dirtyFlags = -1L;

    // Init
    public ConceptContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root layout, and 1 and 2 are the included bindings that the
        // superclass stores as conceptOne and conceptTwo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ConceptContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (FragmentConceptsBindingBase) bindings[1],
                (ConceptFragmentBinding) bindings[2]);
        // A null included binding is skipped by setContainedBinding. executeBindings, hasPendingBindings and
        // invalidateAll call both directly, so they need both to be present.
        setContainedBinding(this.conceptOne);
        setContainedBinding(this.conceptTwo);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 from the field initializer with 0x8, invalidates both children and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is accepted and cast, so a value of the wrong type throws ClassCastException.
        // Nothing is stored or marked dirty, and every other id returns false.
        if(7 == variableId) {
            // Only type-checked; the concept is not bound in this layout
            Concept concept = (Concept) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

        executeBindingsOn(this.conceptOne);
        executeBindingsOn(this.conceptTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; if they are clear, pending work in either child still
            // counts as pending.
            if(dirtyFlags != 0) return true;
        }
        if(this.conceptOne.hasPendingBindings()) {
            return true;
        } else if(this.conceptTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }

        this.conceptOne.invalidateAll();
        this.conceptTwo.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 belongs to conceptTwo and slot 1 to conceptOne. Only field id 0 of either marks a
        // change, setting bit 0x1 or 0x2, and any other slot returns false.
        switch(localFieldId) {
            case 0 : {
                ConceptFragmentBinding binding = (ConceptFragmentBinding) object;
                return onChangeConceptTwo(fieldId);
            }
            case 1 : {
                FragmentConceptsBindingBase binding = (FragmentConceptsBindingBase) object;
                return onChangeConceptOne(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeConceptOne(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            } return true;
        } return false;
    }

    public final boolean onChangeConceptTwo(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            } return true;
        } return false;
    }
}
