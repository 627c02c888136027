/*
 * Holds the views of a subject row and the subject bound to it; setSubject is left to a subclass,
 * which stores the subject and requests the rebind that fills in the name.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SubjectBase extends ViewDataBinding {

    public final android.view.View imageView;
    public final android.view.View line;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView textViewName;
    public final android.widget.TextView textViewPer;

    /**
     * Set by setSubject and read by the binding pass; when it is null, a null name is bound.
     */
    public com.selriro.stepapp.vo.Subject mSubject;

    public SubjectBase(Object bindingComponent, View root, int localFieldCount, android.view.View imageView, android.view.View line, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView textViewName, android.widget.TextView textViewPer) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.line = line;
        this.rootLayout = rootLayout;
        this.textViewName = textViewName;
        this.textViewPer = textViewPer;
    }

    public abstract void setSubject(com.selriro.stepapp.vo.Subject subject);
}
