/*
 * Binds an article list item by resolving its views once at construction and then tracking pending
 * work in one dirty-flag word. Creation runs mapBindings, passes the resulting view array to the
 * base constructor, clears the root's tag and calls invalidateAll, which queues a rebind.
 * executeBindings later resets the flags without writing to any view. setVariable recognises
 * variable id 1 and returns false for every other id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.SelriRo.SelriRo.R;

public class ArticleItemBinding extends ArticleItemBaseBinding   {

    /**
     * Maps layout ids to their slots in the array that mapBindings fills. Slot 0 is missing
     * because the root layout is found by its tag instead of its id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.postRailCard, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.txtArtName, 3);
        sViewsWithIds.put(R.id.txtArtDesc, 4);
    }

    public ArticleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested, indices 0 to 4, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The root layout was located through its tag, so once the reference is held the tag is
        // cleared.
        this.articleLayout.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds all ones from its field initializer, and
        // invalidateAll replaces that value with 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 falls to the else branch and returns false, which tells the caller
        // this binding has no such variable.
        if (1 == variableId) {
            // the value is only cast, not stored
            com.selriro.stepapp.model.feeddata.ArticleDataDTO article = (com.selriro.stepapp.model.feeddata.ArticleDataDTO) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.selriro.stepapp.model.feeddata.ArticleDataDTO Article) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags here is what makes hasPendingBindings report false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
