/*
 * Binds a chapter list item by writing the chapter's subject name and chapter name into two text
 * views. setChapter, which setVariable reaches through id 3, stores the chapter, sets dirty bit
 * 0x1, notifies property 3 and requests a rebind. executeBindings takes and clears the flags under
 * the lock, and when bit 0x1 or 0x2 is set it reads both names and applies them through
 * TextViewBindingAdapter. Construction resolves nine views, clears the tags used to find three of
 * them, and calls invalidateAll so that a first rebind is queued before any chapter is set.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;

public class ChapterItemBinding extends ChapterItemBaseBinding   {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 3 to 8. Slots 0 to 2, the root layout and the two name texts, are found
        // by tag instead, which is why those three views have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topicRailCard, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.imgStatus, 5);
        sViewsWithIds.put(R.id.imgSubject, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.txtFree, 8);
    }

    public ChapterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ChapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: slot 1 goes to subjectNameText and
        // slot 2 to chapterNameText. A change on one side must be mirrored on the other, or the
        // names land in the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
        );
        this.subjectNameText.setTag(null);
        this.chapterNameText.setTag(null);
        this.topicLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still passes the 0x3 test, so the first rebind runs with a null
                // chapter and writes null to both texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setChapter((com.selriro.stepapp.model.feeddata.ChapterDataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(@Nullable com.selriro.stepapp.model.feeddata.ChapterDataDTO Chapter) {
        this.chapter = Chapter;
        synchronized(this) {
            // The OR keeps a pending 0x2, so after construction followed by setChapter the flags
            // are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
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
        // Both names default to null, so a null chapter writes null text to both views instead of
        // leaving the previous item's names in place.
        java.lang.String chapterChapterName = null;
        java.lang.String chapterSubjectName = null;
        com.selriro.stepapp.model.feeddata.ChapterDataDTO chapter = this.chapter;

        if ((dirtyFlags & 0x3L) != 0) {
                if (chapter != null) {
                    // read chapter.chapterName
                    chapterChapterName = chapter.getChapterName();
                    // read chapter.subject_name
                    chapterSubjectName = chapter.getSubject_name();
                }
            // TextViewBindingAdapter.setText skips the write when the text has not changed, so
            // rebinding the same chapter leaves the views as they are.
            TextViewBindingAdapter.setText(this.subjectNameText, chapterSubjectName);
            TextViewBindingAdapter.setText(this.chapterNameText, chapterChapterName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
