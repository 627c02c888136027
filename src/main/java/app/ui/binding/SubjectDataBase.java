/*
 * Holds a subject card's image, name text and root layout together with the subject data shown in
 * them, and leaves setSubjectData to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SubjectDataBase extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.TextView nameText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public com.selriro.stepapp.model.feeddata.SubjectDataDTO subjectData;

    /**
     * The subclass must pass four views in this order; of these, the image, the name and the root
     * are kept as fields.
     */
    public SubjectDataBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView, android.widget.TextView nameText, androidx.cardview.widget.CardView topicRailCard, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }

    public abstract void setSubjectData(com.selriro.stepapp.model.feeddata.SubjectDataDTO subjectData);
}
