/*
 * Declares the views of a chapter item and the chapter it shows, and leaves setChapter to a
 * subclass that stores the chapter and schedules the rebind that writes its name into a text view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChapterBase extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView imageView;
    public final android.widget.ProgressBar progress;
    public final android.widget.ImageView imgStatus;
    public final android.widget.TextView textView3;
    public final android.widget.TextView txtChapter;
    public final android.widget.TextView txtFree;
    public final android.widget.TextView txtTopic;

    /**
     * The chapter last passed to setChapter, which the binding pass reads; it may be null.
     */
    public com.selriro.stepapp.vo.Chapter mChapter;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the field order;
     * the imageView2 argument is stored as imageView.
     */
    public ChapterBase(Object bindingComponent, View root, int localFieldCount, androidx.cardview.widget.CardView cardView, android.widget.ImageView imageView2, android.widget.ImageView imgStatus, android.widget.ProgressBar progress, android.widget.TextView textView3, android.widget.TextView txtChapter, android.widget.TextView txtFree, android.widget.TextView txtTopic) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView2;
        this.imgStatus = imgStatus;
        this.progress = progress;
        this.textView3 = textView3;
        this.txtChapter = txtChapter;
        this.txtFree = txtFree;
        this.txtTopic = txtTopic;
    }

    public abstract void setChapter(com.selriro.stepapp.vo.Chapter chapter);
}
