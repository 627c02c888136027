/*
 * Abstract base that holds the two included concept bindings as final fields so a subclass can
 * reach them; the subclass decides how they are bound and refreshed.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConceptFragmentBinding2 extends ViewDataBinding {

    public ConceptFragmentBinding2(Object bindingComponent, View root, int localFieldCount, FragmentConceptsBindingBase conceptOne, ConceptFragmentBinding conceptTwo) {
        super(bindingComponent, root, localFieldCount);
        this.conceptOne = conceptOne;
        this.conceptTwo = conceptTwo;
    }

    public final FragmentConceptsBindingBase conceptOne;

    public final ConceptFragmentBinding conceptTwo;

}
