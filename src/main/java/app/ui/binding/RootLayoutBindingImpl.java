package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.topics.viewmodel.TopicsViewModel;

/**
 * The root view itself is the ConstraintLayout in slot 0 of the mapped views.
 */
public class RootLayoutBindingImpl extends RootLayoutBinding {

    public long dirtyFlags;
    public RootLayoutBindingImpl(b0.l.e _bindingComponent, View _root) {
        super(_bindingComponent,
                _root,
                0,
                (ConstraintLayout) ViewDataBinding.l(_bindingComponent, _root, 1,
                        null,
                        null)[0]);
        // Starts with every bit set. The i() call below replaces this with bit 0x2.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        _root.setTag(b0.l.p.a.dataBinding, this);
        this.i();
    }
    @Override
    public void i() {
        synchronized(this) {
            // Marks the binding pending with bit 0x2 under the same lock that e() uses to read and
            // clear.
            dirtyFlags = 2;
        }
        this.p();
    }
    @Override
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean r(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id returns false.
        if (19 == variableId) {
            setItem((TopicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(TopicsViewModel Item) {
    }
    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
