/*
 * Binds a chapter item layout: the constructors locate its views, and setting the chapter marks a
 * dirty bit and asks for a rebind. The shared mDirtyFlags bits record what changed, 0x1 for the
 * chapter and 0x2 for a full refresh, and executeBindings takes and clears them under the object's
 * lock before copying the chapter name into txtChapter. Only the flag reads and writes are
 * synchronized; mChapter is written and read outside the lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.SelriRo.SelriRo.R;

public class ChapterBinding extends ChapterBase   {
    /**
     * Maps layout ids to slots of the array that mapBindings returns; slots 0 and 1, the card and
     * txtChapter, are not in this table and are filled from the views' binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.txtFree, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.txtTopic, 5);
        sViewsWithIds.put(R.id.imgStatus, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public ChapterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these two views, then tags the root with
        // this binding and schedules the first bind.
        this.cardView.setTag(null);
        this.txtChapter.setTag(null);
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
        // 7 is the binding id of the chapter variable
        if (7 == variableId) {
            setChapter((com.selriro.stepapp.vo.Chapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(com.selriro.stepapp.vo.Chapter Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable 7 changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(7);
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
            // Taking and zeroing the bits in one locked step means a setChapter that lands during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chapterChapterName = null;
        com.selriro.stepapp.vo.Chapter chapter = mChapter;

        // Bit 0x1 (new chapter) or 0x2 (invalidateAll) triggers the refresh; for example, flags of
        // 0x2 after construction give 0x2 & 0x3 = 2, so the name is bound even before any chapter
        // is set, as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (chapter != null) {
                    // read chapter.chapterName
                    chapterChapterName = chapter.getChapter_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtChapter, chapterChapterName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapter
        flag 1 (0x2L): null
    */
}
