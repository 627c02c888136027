/*
 * Declares the chapter list item's views that callers use directly, together with the chapter
 * being shown and the abstract setter that binds it. The constructor stores its view arguments in
 * final fields once ViewDataBinding is set up. In ChapterItemBinding, setChapter writes the
 * chapter field and executeBindings reads it, so the field and setter together form the item's
 * data input.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ChapterItemBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topicLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView statusImage;
    @NonNull
    public final android.widget.ImageView subjectImage;
    @NonNull
    public final android.widget.TextView subjectNameText;
    @NonNull
    public final android.widget.TextView chapterNameText;
    @NonNull
    public final android.widget.TextView freeLabel;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    public ChapterItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , android.widget.ImageView statusImage
            , android.widget.ImageView subjectImage
            , android.widget.ProgressBar progressBar
            , android.widget.TextView subjectNameText
            , android.widget.TextView chapterNameText
            , androidx.cardview.widget.CardView topicRailCard
            , androidx.constraintlayout.widget.ConstraintLayout topicLayout
            , android.widget.TextView freeLabel
        ) {
                super(_bindingComponent, _root, _localFieldCount);
                    this.imageView = imageView;
                    this.statusImage = statusImage;
                    this.subjectImage = subjectImage;
                    this.progressBar = progressBar;
                    this.subjectNameText = subjectNameText;
                    this.chapterNameText = chapterNameText;
                    this.topicLayout = topicLayout;
                    this.freeLabel = freeLabel;
    }
    /**
     * Null is accepted, and in ChapterItemBinding a null chapter leaves both name views empty
     * after the next rebind.
     */
    public abstract void setChapter(@Nullable com.selriro.stepapp.model.feeddata.ChapterDataDTO Chapter);
    @Nullable
    public  com.selriro.stepapp.model.feeddata.ChapterDataDTO chapter;

}
